/*
 * Copies an invitation message to the system clipboard and confirms with a short toast. The
 * message is built from the current user's bank record (formatted mobile and invitation code) plus
 * the URL the app config returns for type 23.
 */
package com.evvera.cs.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.format.FormatUtils;
import android.widget.Toast;

final class CreditCoinInviteCodeCopyClickListener implements View.OnClickListener {

    private final CreditCoinInviteCodeFragment fragment;

    CreditCoinInviteCodeCopyClickListener(CreditCoinInviteCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a bank record there is no mobile number or invitation code to share, so a long
        // toast is shown and nothing is copied.
        if (null == fragment.userManager.getBank()) {
            ToastUtils.show(Toast.LENGTH_LONG, "复制失败");
            return;
        }
        // Builds the invitation text and copies it to the clipboard
        String invite = "我是" + FormatUtils.format(fragment.userManager.getBank().mobile) + "," +
                "邀请您加入信用星球，邀请码：" + fragment.userManager.getBank().invitationCode + ", 赶紧加入吧～" +
                fragment.appConfig.getUrlForType(23);

        // The literal service name "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager cmb = (ClipboardManager)fragment.getActivity().getSystemService(
                "clipboard");
        cmb.setPrimaryClip(ClipData.newPlainText("Label", invite));

        ToastUtils.show(Toast.LENGTH_SHORT, "复制成功，快去黏贴吧");
    }
}
