/*
 * Creates and updates a centered upload-progress dialog from the dialog_uploading layout.
 * createDialog builds the dialog, stores it in a static field and returns it. The setMessage
 * overloads then act on that stored instance and return it for chaining, so they affect the most
 * recently created dialog.
 */
package com.galtero.school.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtero.school.R;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.CustomProgressBar;

public class UploadingDialog extends Dialog {
	private static UploadingDialog uploadingDialog;

	private Context context;

	public UploadingDialog(Context context) {
		super(context);
		this.context = context;
	}

	public UploadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public static UploadingDialog createDialog(Context context) {
		uploadingDialog = new UploadingDialog(context, R.style.DialogTheme);
		uploadingDialog.setContentView(R.layout.dialog_uploading);
		uploadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		WindowManager.LayoutParams params = uploadingDialog.getWindow()
				.getAttributes();
		// The window width in pixels is getScreenW(context) minus 40, e.g. 1080 gives 1040, with
		// the height fitting the content and a light 0.2 background dim.
		params.width = Utils.getScreenW(context) - 40;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.dimAmount = 0.2f;
		uploadingDialog.getWindow().setAttributes(params);
		return uploadingDialog;
	}

	public UploadingDialog setTitile(String strTitle) {
		return uploadingDialog;
	}

	public UploadingDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) uploadingDialog
				.findViewById(R.id.message_tv);
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return uploadingDialog;
	}
	/**
	 * Takes a percentage, e.g. 45 sets the progress bar to 45 and the text to the upload label
	 * followed by 45%.
	 */
	public UploadingDialog setMessage(int strMessage) {
		TextView tvMsg = (TextView) uploadingDialog
				.findViewById(R.id.message_tv);
		CustomProgressBar progressBar=(CustomProgressBar)uploadingDialog.findViewById(R.id.c_progressbar);
		if (tvMsg != null) {
			progressBar.setProgress(strMessage);
			tvMsg.setText("正在上传："+strMessage+"%");
		}
		return uploadingDialog;
	}
}
