/*
 * Builds a plain Dialog around dialog_clock. Builder.create inflates the layout, fills the time
 * and message text views, makes the OK view dismiss that same dialog, and sets the layout as the
 * dialog's content. It returns the dialog unshown, for the caller to show.
 */
package com.galtero.school.teacher.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galtero.school.R;

/**
 * 打卡成功的提示框：显示打卡时间和提示语，点击“知道了”关闭
 */
public class ClockDialog extends Dialog {

    public ClockDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ClockDialog create(String time, String message) {
            final ClockDialog dialog = new ClockDialog(context);
            // Inflated with a null parent, so layout params on the root view are not applied.
            // setContentView below attaches the view.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_clock, null);
            ((TextView) view.findViewById(R.id.tv_clock_time)).setText(time);
            ((TextView) view.findViewById(R.id.tv_clock_msg)).setText(message);
            view.findViewById(R.id.tv_clock_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
