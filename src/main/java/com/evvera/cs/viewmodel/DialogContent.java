/*
 * Holds the texts of a dialog as CharSequences, plus a listener interface with confirm, cancel,
 * dismiss and retry callbacks.
 */
package com.evvera.cs.viewmodel;

public final class DialogContent {

    public CharSequence title;
    public CharSequence message;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public CharSequence hint;
    public CharSequence footer;

    public interface DialogListener {

        void onConfirm();
        void onCancel();
        void onDismiss();
        void onRetry();
    }
}
