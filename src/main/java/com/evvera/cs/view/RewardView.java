/*
 * BaseView contract showing a FilterLists, plus an empty callback.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.FilterLists;

public interface RewardView extends BaseView {

    void showPolicy(FilterLists filterLists);
    void onPolicyEmpty();

}
