/*
 * BaseView contract showing or removing an AssetList.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.AssetList;

public interface TransferView extends BaseView {

    void showTransferLoan(AssetList list);
    void removeTransferLoan(AssetList list);

}
