/*
 * Shows one homework entry passed in the "data" extra: teacher name, subject, content and up to
 * three photos. The entry's workPhoto text is parsed as a JSON array of objects. Each object's
 * "path" is appended to Api.IMAGE_DOMAIN_URL, and Glide loads the result into one of the three
 * image views. Tapping a photo sets Global.BigPictureShow to a new one-item list holding that
 * photo's URL and opens PicturePreviewActivity at index 0.
 */
package com.galtero.school.student.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.activity.PicturePreviewActivity;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.teacher.model.HomeWorkModel;

import java.util.ArrayList;

public class HomeWorkDetailActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_photo_two)
    ImageView ivPhotoTwo;
    @BindView(R.id.iv_photo_three)
    ImageView ivPhotoThree;
    /**
     * The entry comes from the intent and is read after binding and before initView;
     * startActivity(Context, DataBean) is what puts it there.
     */
    private HomeWorkModel.DataBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeworkdetail);
        ButterKnife.bind(this);
        dataBean = getIntent().getParcelableExtra("data");
        initView();
    }

    private void initView() {
        titleTv.setText("作业详情");
        // Parsed once and declared final so that the three click listeners below share the same
        // array.
        final JSONArray jsonArray = parseWorkPhoto(dataBean.getWorkPhoto());
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when the array is empty.
                if (jsonArray.size() > 0) {
                    final JSONObject json = (JSONObject) jsonArray.get(0);
                    // Each tap assigns a new one-item list, so the preview only ever gets the
                    // tapped photo, at index 0.
                    Global.BigPictureShow = new ArrayList<>();
                    Global.BigPictureShow.clear();
                    // Example: a "path" value p gives IMAGE_DOMAIN_URL followed directly by p,
                    // with no separator added.
                    final String url = Api.IMAGE_DOMAIN_URL + json.get("path");
                    Global.BigPictureShow.add(url);
                    LogUtil.e("tag", url);
                    if (Global.BigPictureShow.size() > 0) {
                        PicturePreviewActivity.startActivity(HomeWorkDetailActivity.this, 0);
                    }
                }
            }
        });
        // Works like the first photo but uses the array's second object.
        ivPhotoTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jsonArray.size() > 0) {
                    final JSONObject json = (JSONObject) jsonArray.get(1);
                    Global.BigPictureShow = new ArrayList<>();
                    Global.BigPictureShow.clear();
                    final String url = Api.IMAGE_DOMAIN_URL + json.get("path");
                    Global.BigPictureShow.add(url);
                    LogUtil.e("tag", url);
                    if (Global.BigPictureShow.size() > 0) {
                        PicturePreviewActivity.startActivity(HomeWorkDetailActivity.this, 0);
                    }
                }
            }
        });
        // Works the same way again with the array's third object.
        ivPhotoThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jsonArray.size() > 0) {
                    final JSONObject json = (JSONObject) jsonArray.get(2);
                    Global.BigPictureShow = new ArrayList<>();
                    Global.BigPictureShow.clear();
                    final String url = Api.IMAGE_DOMAIN_URL + json.get("path");
                    Global.BigPictureShow.add(url);
                    LogUtil.e("tag", url);
                    if (Global.BigPictureShow.size() > 0) {
                        PicturePreviewActivity.startActivity(HomeWorkDetailActivity.this, 0);
                    }
                }
            }
        });
        // TextUtils.isEmpty is true for both null and "", so an entry without photos hides all
        // three views.
        if (TextUtils.isEmpty(dataBean.getWorkPhoto())) {
            ivPhoto.setVisibility(View.GONE);
            ivPhotoTwo.setVisibility(View.GONE);
            ivPhotoThree.setVisibility(View.GONE);
        } else {
            // An exception here, such as an element that is not a JSON object, is caught and
            // ignored, so the text fields below are still filled.
            try {
                // The count decides how many views are filled: 1 shows only the first, 2 the first
                // two, 3 all three. Any other count, including 0 from a parse failure, loads
                // nothing and leaves visibility as the layout set it.
                final int size = jsonArray.size();
                if (size == 1) {
                    final JSONObject json = (JSONObject) jsonArray.get(0);
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL + json.get("path")).into(ivPhoto);
                    ivPhoto.setVisibility(View.VISIBLE);
                    ivPhotoTwo.setVisibility(View.GONE);
                    ivPhotoThree.setVisibility(View.GONE);
                } else if (size == 2) {
                    final JSONObject json = (JSONObject) jsonArray.get(0);
                    final JSONObject json1 = (JSONObject) jsonArray.get(1);
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL + json.get("path")).into(ivPhoto);
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL + json1.get("path")).into(ivPhotoTwo);
                    ivPhoto.setVisibility(View.VISIBLE);
                    ivPhotoTwo.setVisibility(View.VISIBLE);
                    ivPhotoThree.setVisibility(View.GONE);
                } else if (size == 3) {
                    final JSONObject json = (JSONObject) jsonArray.get(0);
                    final JSONObject json1 = (JSONObject) jsonArray.get(1);
                    final JSONObject json2 = (JSONObject) jsonArray.get(2);
                    Log.i("==dizhi", Api.IMAGE_DOMAIN_URL + json.get("path"));
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL + json.get("path")).into(ivPhoto);
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL + json1.get("path")).into(ivPhotoTwo);
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL + json2.get("path")).into(ivPhotoThree);
                    ivPhoto.setVisibility(View.VISIBLE);
                    ivPhotoTwo.setVisibility(View.VISIBLE);
                    ivPhotoThree.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        }
        // The creator's name is shown with the suffix "老师" (teacher).
        tvTeacherName.setText(dataBean.getCreateName() + "老师");
        tvSubjectName.setText(dataBean.getSubject() + "老师");
        // The subject fills both tvSubjectName, with the suffix, and the title.
        tvTitle.setText(dataBean.getSubject());
        tvContent.setText(dataBean.getWorkContent());
    }

    /**
     * Returns what fastjson's parseArray gives, or an empty array when parsing throws, so
     * malformed text loads no photos.
     */
    private static JSONArray parseWorkPhoto(String workPhoto) {
        try {
            return JSONArray.parseArray(workPhoto);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * Back closes the screen; the right-hand button is bound but does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.layout_right:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Stores the entry under "data", the key that onCreate reads back with getParcelableExtra.
     */
    public static void startActivity(Context mContext, HomeWorkModel.DataBean dataBean) {
        Intent intent = new Intent(mContext, HomeWorkDetailActivity.class);
        intent.putExtra("data", dataBean);
        mContext.startActivity(intent);
    }


}
