/*
 * Shows one leave application read-only. onCreate binds the layout, reads the application id from
 * the launching intent, sets up a photo list and an approver list, then requests the details from
 * the server. The response is parsed into LeaveDetailModel, and setData copies its text fields
 * into the views and hands the photo and approver lists to their adapters. startActivity stores
 * the id under the "id" extra that onCreate reads back.
 */
package com.galtero.school.teacher.activity.sjy.activity.leave;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.teacher.adapter.GridViewAdapter;
import com.galtero.school.teacher.adapter.LeaveProcessAdapter;
import com.galtero.school.teacher.model.LeaveDetailModel;
import com.galtero.school.teacher.model.UploadImageModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：请假申请详情
 */
public class LeaveDetailActivity extends BaseActivity {
	@BindView(R.id.back_iv)
	ImageView            backIv;
	@BindView(R.id.layout_back)
	LinearLayout         layoutBack;
	@BindView(R.id.title_tv)
	TextView             titleTv;
	@BindView(R.id.right_tv)
	TextView             rightTv;
	@BindView(R.id.layout_right)
	LinearLayout         layoutRight;
	@BindView(R.id.tv_type)
	TextView             tvType;
	@BindView(R.id.ll_type)
	LinearLayout         llType;
	@BindView(R.id.tv_leave_start)
	TextView             tvLeaveStart;
	@BindView(R.id.tv_leave_end)
	TextView             tvLeaveEnd;
	@BindView(R.id.tv_leave_day)
	TextView             tvLeaveDay;
	@BindView(R.id.linear_day)
	LinearLayout         linearDay;
	@BindView(R.id.tv_reason)
	TextView             tvReason;
	@BindView(R.id.tv_addimg)
	TextView             tvAddimg;
	@BindView(R.id.ll_photo)
	LinearLayout         llPhoto;
	@BindView(R.id.rl_photo)
	RecyclerView         rlPhoto;
	@BindView(R.id.rl_process)
	RecyclerView         rlProcess;
	/**
	 * Application id from the "id" extra; it is null if the activity was started without it, and
	 * it is sent as ApplyApprovalId.
	 */
	private String id;
	private GridViewAdapter                       gvAdapter;
	private LeaveProcessAdapter                   lpAdapter;
	/**
	 * Both lists start empty so the adapters have items before the response arrives; setData
	 * replaces them with the parsed lists.
	 */
	private List<UploadImageModel.DataBean>       mPhotoList = new ArrayList<>();
	private List<LeaveDetailModel.DataBean.ApproverListBean> lpList     = new ArrayList<>();
	@Override
	protected int setStatusBarColor() {
		return R.color.white;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_detail);
		ButterKnife.bind(this);
		id = getIntent().getStringExtra("id");
		// initView must run before getData so the adapters exist when the response reaches
		// setData.
		initView();
		getData();
	}
	//初始化View
	private void initView() {
		titleTv.setText("请假");
		gvAdapter = new GridViewAdapter(this);
		rlPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// Spaces the horizontal photo strip with 5dp white dividers, converted to pixels for this
		// screen.
		rlPhoto.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
		rlPhoto.setAdapter(gvAdapter);
		rlPhoto.setItemAnimator(new DefaultItemAnimator());
		gvAdapter.setShowDeleteIcon(false);
		gvAdapter.setItems(mPhotoList);
		gvAdapter.setActivityType(1);
		
		lpAdapter = new LeaveProcessAdapter(this);
		rlProcess.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rlProcess.setAdapter(lpAdapter);
		lpAdapter.setItems(lpList);
	}
	//获取数据
	private void getData() {
		// Sends the current user's id and the application id; the request is tagged with this
		// activity, and the callback shows a loading dialog while it runs.
		OkGo.<String>get(Api.GET_APPLY_DETAIL)
				.tag(this)
				.params("userId", Global.netUserData.getId())
				.params("ApplyApprovalId", id)
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
					@Override
					public void onSuccess(Response<String> response) {
						// A parse failure only prints the stack trace and leaves model null, so
						// the screen stays empty with no message. A non-success code shows the
						// server's message, and a success with null data changes nothing.
						LeaveDetailModel model = null;
						try {
							model = FastJsonUtils.parseObject(response.body(), LeaveDetailModel.class);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (model != null) {
							if (model.getCode() == Api.SUCCESS_CODE) {
								if (model.getData() != null) {
									setData(model.getData());
								}
							} else {
								JksyApplication.showCodeToast(LeaveDetailActivity.this, model.getCode(), model.getMsg());
							}
						}
					}
					
					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						JksyApplication.showResultToast(LeaveDetailActivity.this, response);
					}
				});
	}
	
	//设置数据
	private void setData(LeaveDetailModel.DataBean data) {
		// Each text field is set only when the server sent a non-empty value, so a missing value
		// keeps the layout's default text.
		if (!TextUtils.isEmpty(data.getLeaveType())) {
			tvType.setText(data.getLeaveType());
		}
		if (!TextUtils.isEmpty(data.getLeaveTime())) {
			// leaveTime holds start and end separated by a comma: "A,B" sets start A and end B,
			// while "A" alone sets start A and clears the end. Text after a second comma is
			// ignored.
			String[] times = data.getLeaveTime().split(",");
			tvLeaveStart.setText(times[0]);
			tvLeaveEnd.setText(times.length > 1 ? times[1] : "");
		}
		if (!TextUtils.isEmpty(data.getLeaveDuration())) {
			tvLeaveDay.setText(data.getLeaveDuration());
		}
		if (!TextUtils.isEmpty(data.getLeaveCause())) {
			tvReason.setText(data.getLeaveCause());
		}
		if (!TextUtils.isEmpty(data.getAttachment())) {
			// Attachment is a JSON array string parsed into photo items; the field gets a new list
			// rather than being filled, so the adapter must be given the new list.
			mPhotoList = FastJsonUtils.parseArray(data.getAttachment(), UploadImageModel.DataBean.class);
			gvAdapter.setItems(mPhotoList);
		}
		// An empty or missing approver list leaves the adapter showing the initial empty list.
		if (data.getApproverList() != null && data.getApproverList().size() > 0) {
			lpList = data.getApproverList();
			lpAdapter.setItems(lpList);
		}
	}
	@OnClick({R.id.layout_back, R.id.layout_right})
	public void onViewClicked(View view) {
		// layout_right is routed here too but matches no case, so clicking it does nothing; only
		// back closes the screen.
		switch (view.getId()) {
			case R.id.layout_back:
				finish();
				break;
		}
	}
	
	public static void startActivity(Context context, String id) {
		Intent intent = new Intent(context, LeaveDetailActivity.class);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}
}
