package com.veldelia.android.sea.shell.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.veldelia.android.sea.shell.R;

/**
 * The privacy consent dialog. It cannot be cancelled, so it stays until a choice dismisses it.
 */
public class PrivateDialog {
    private static final PrivateDialog instance = new PrivateDialog();
    private Dialog dialog;
    private OnTipItemClickListener listener;

    public static PrivateDialog getInstance() {
        return instance;
    }

    public void showConnectDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_private, null);
        // The listener is read when a click happens, because callers set it after showing.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> listener.cancelClick());
        view.findViewById(R.id.dialog_sure).setOnClickListener(v -> listener.sureClick());
        view.findViewById(R.id.dialog_privacy).setOnClickListener(v -> listener.userClick());
        view.findViewById(R.id.dialog_terms).setOnClickListener(v -> listener.termsClick());
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnTipItemClickListener {
        void cancelClick();

        void sureClick();

        void userClick();

        void termsClick();
    }
}
