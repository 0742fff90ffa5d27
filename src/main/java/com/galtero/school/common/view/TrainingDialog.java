/*
 * A confirm/cancel dialog built from the dialog_training layout with a title and a message.
 * Builder.create inflates the layout into a non-cancelable dialog using DialogTheme, fills the two
 * text views, and sends both buttons to one OnButtonClickListener, which tells them apart by
 * position: 0 for cancel, 1 for confirm, with the title passed as content on confirm. Neither
 * button dismisses the dialog itself, so the listener decides when it closes.
 */
package com.galtero.school.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtero.school.R;

public class TrainingDialog extends Dialog {
      private static TrainingDialog personDialog;
    /**
     * Only the one-argument constructor stores this; dialogs made by Builder use the themed
     * constructor, so there it stays null.
     */
    private Context context;

    public TrainingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TrainingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set this before the dialog is shown: both click handlers call it without a null check.
         */
        private OnButtonClickListener mOnButtonClickListener = null;


        public void setOnButtonClickListener(OnButtonClickListener mOnButtonClickListener) {
            this.mOnButtonClickListener = mOnButtonClickListener;
        }





        public TrainingDialog create(final String title, String message) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TrainingDialog dialog = new TrainingDialog(context, R.style.DialogTheme);
            // With cancelable off, back presses and taps outside do not close the dialog.
            dialog.setCancelable(false);
            View layout = layoutInflater.inflate(R.layout.dialog_training, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tv_content  =  layout.findViewById(R.id.tv_content);
            TextView tv_title  = layout.findViewById(R.id.tv_title);
            tv_content.setText(message);
            tv_title.setText(title);



            //取消
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   mOnButtonClickListener.onItemClick(v,"",0);
                }
            });
            //确定
            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // title is final so this anonymous listener can capture it; a null title would
                    // throw at toString.
                    mOnButtonClickListener.onItemClick(v,title.toString(),1);
                }
            });


            dialog.setContentView(layout);
            return dialog;
        }
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String content, int position);
    }
}
