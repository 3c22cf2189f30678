/*
 * Notice screen contract on BaseView, taking a LineStatus, an ActionImage or plain text.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.LineStatus;

public interface NoticeView extends BaseView {

    void onNoticeEmpty();
    void showStatement(LineStatus lineStatus);
    void showNotice(ActionImage actionImage);
    void showNoticeText(String notice);

}
