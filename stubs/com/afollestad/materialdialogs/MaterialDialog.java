// Stand-in for Material Dialogs 0.9.x (com.afollestad.materialdialogs.MaterialDialog), over the platform
// AlertDialog: title, icon, text and two buttons whose callbacks get the dialog and the button.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /**
     * The library's MaterialDialog extends the platform Dialog; this stub is not a Dialog. It
     * wraps a platform AlertDialog, so show and dismiss only forward to it, and the dialog has the
     * platform's layout and theme rather than the library's own.
     */
    private final AlertDialog dialog;

    private MaterialDialog(final Builder b) {
        AlertDialog.Builder ab = new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setMessage(b.content)
                .setCancelable(b.cancelable);
        if (b.iconRes != 0) ab.setIcon(b.iconRes);
        if (b.positiveText != null) ab.setPositiveButton(b.positiveText, null);
        if (b.negativeText != null) ab.setNegativeButton(b.negativeText, null);
        dialog = ab.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface di) {
                // Like the original, a button with no autoDismiss setting closes the dialog after its callback.
                bind(dialog.getButton(AlertDialog.BUTTON_POSITIVE), b.onPositive, DialogAction.POSITIVE);
                bind(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), b.onNegative, DialogAction.NEGATIVE);
                Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (negative != null && b.negativeColor != null) negative.setTextColor(b.negativeColor);
            }
        });
    }

    private void bind(Button button, final SingleButtonCallback callback, final DialogAction action) {
        if (button == null) return;
        button.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (callback != null) callback.onClick(MaterialDialog.this, action);
                dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private boolean cancelable = true;
        private int iconRes;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private Integer negativeColor;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog d = build();
            d.show();
            return d;
        }
    }
}
