/*
 * Opens a bare leave-editing screen: onCreate only sets the activity_leave_edit layout, with no
 * bound views, data loading or click handling.
 */
package com.galtero.school.teacher.activity.sjy.activity.leave;

import android.os.Bundle;

import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;

/**
 * 描述：编辑请假
 */
public class LeaveEditActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_edit);
	}
}
