/*
 * Builds a non-cancelable confirmation dialog from the dialog_authen layout, showing a title, a
 * message and a circular image. A caller creates a Builder, registers an OnButtonClickListener
 * with setOnButtonClickListener, then calls create. create wires the confirm view to report the
 * click with the title and index 1, and wires the close icon to dismiss the dialog.
 */
package com.galtero.school.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.common.utils.imageloader.ImageLoader;

public class AuthenDialog extends Dialog {
	private static AuthenDialog bandCardDialog;
	private Context context;

	public AuthenDialog(Context context) {
		super(context);
		this.context = context;
	}

	public AuthenDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private OnButtonClickListener mOnButtonClickListener = null;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Inflates the layout, fills its views and attaches the click handlers; the listener field
		 * is read when the confirm view is clicked, not when create runs, so it can be set before
		 * or after create.
		 */
		public AuthenDialog create(final String title, String content, int imageRes){
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final AuthenDialog dialog = new AuthenDialog(context, R.style.DialogTheme);
			// Back presses and outside taps do not close the dialog, so it closes through the
			// close icon or through whatever the listener does.
			dialog.setCancelable(false);
			View layout = inflater.inflate(R.layout.dialog_authen, null);

			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			ImageView iv_top = (ImageView)layout.findViewById(R.id.iv_top);
			TextView tv_content = (TextView)layout.findViewById(R.id.tv_content);
			TextView tv_title = (TextView)layout.findViewById(R.id.tv_title);
			ImageLoader.getInstance().loadCircleImage(context,imageRes,iv_top);

			tv_content.setText(content);
			tv_title.setText(title);

			layout.findViewById(R.id.tv_comfir)
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mOnButtonClickListener.onItemClick(v,title.toString(),1 );
						}
					});
			layout.findViewById(R.id.iv_diss)
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
			dialog.setContentView(layout);
			return dialog;
		}


		public void setOnButtonClickListener(OnButtonClickListener listener) {
			this.mOnButtonClickListener = listener;
		}
	}

	public interface OnButtonClickListener {
		public abstract void onItemClick(View view, String title, int index);
	}

}
