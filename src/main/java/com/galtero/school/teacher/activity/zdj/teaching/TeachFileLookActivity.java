/*
 * Opens a file-preview screen with a fixed title and a back control that closes it. Callers use
 * the static startActivity helper, which stores the URL under "fileUrl", and onCreate reads that
 * extra once the views are bound.
 */
package com.galtero.school.teacher.activity.zdj.teaching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;

/**
 * 文件预览
 */
public class TeachFileLookActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    /**
     * Taken from the "fileUrl" extra. It is null when the extra is absent.
     */
    private String fileUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_file_look);
        // Views must be bound before initView, which writes to titleTv.
        ButterKnife.bind(this);
        fileUrl = getIntent().getStringExtra("fileUrl");
        initView();
    }

    private void initView() {
        titleTv.setText("文件预览");
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * The argument named videoUrl is stored under "fileUrl", the same key that onCreate reads.
     */
    public static void startActivity(Context mActivity, String videoUrl) {
        Intent intent = new Intent(mActivity, TeachFileLookActivity.class);
        intent.putExtra("fileUrl", videoUrl);
        mActivity.startActivity(intent);
    }
}
