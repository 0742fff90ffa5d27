/*
 * Fills a homework child row with teacher and subject text, the work content, and up to three
 * photo thumbnails. The thumbnails come from a JSON array of objects, each with a "path" field.
 * bindView looks up the views again on each call, parses the photo list once, and shares that
 * parsed array with three click handlers. A tap on a thumbnail puts that photo's full URL alone
 * into the shared Global.BigPictureShow list and opens PicturePreviewActivity. Images load through
 * Glide from Api.IMAGE_DOMAIN_URL followed by the path.
 */
package com.galtero.school.teacher.adapter.homeadapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galtero.school.R;
import com.galtero.school.common.activity.PicturePreviewActivity;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.teacher.model.HomeWorkModel;

import java.util.ArrayList;

public class ChildViewHolder extends BaseViewHolder {

    private TextView tv_teacher_name, tv_subject_name, tv_title, tv_content;
    private View view;
    private Context mContext;
    private ImageView iv_photo, iv_photo_two, iv_photo_three;
    /**
     * Keeps the context for Glide and for starting the preview, and keeps the row view for the
     * lookups in bindView.
     */
    public ChildViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.view = itemView;
    }

    /**
     * Replaces the click listeners of all three thumbnails on every bind, so a recycled row's taps
     * use the photo list of the entry now bound to it.
     */
    public void bindView(final HomeWorkModel.DataBean worksModel, int position) {

        tv_teacher_name = view.findViewById(R.id.tv_teacher_name);
        tv_subject_name = view.findViewById(R.id.tv_subject_name);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_subject_name = view.findViewById(R.id.tv_subject_name);
        iv_photo = view.findViewById(R.id.iv_photo);
        iv_photo_three = view.findViewById(R.id.iv_photo_three);
        iv_photo_two = view.findViewById(R.id.iv_photo_two);

        // Parsed once here and captured by all three listeners, so the array cannot change between
        // a bind and a later tap.
        final JSONArray jsonArray = JSONArray.parseArray(worksModel.getWorkPhoto());
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsonArray.size() > 0) {
                    JSONObject object3 = (JSONObject) jsonArray.get(0);
                    // A new list replaces the shared global one, so the preview receives only the
                    // tapped photo's URL and nothing left over from an earlier tap.
                    Global.BigPictureShow = new ArrayList<>();
                    Global.BigPictureShow.clear();
                    String s = Api.IMAGE_DOMAIN_URL + object3.get("path");
                    Global.BigPictureShow.add(s);
                    LogUtil.e("tag", s);
                    if (Global.BigPictureShow.size() > 0) {
                        PicturePreviewActivity.startActivity(mContext, 0);
                    }
                }
            }
        });
        iv_photo_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsonArray.size() > 0) {
                    // The second slot reads index 1; the switch below makes this slot visible only
                    // when the array has at least two photos.
                    JSONObject object3 = (JSONObject) jsonArray.get(1);
                    Global.BigPictureShow = new ArrayList<>();
                    Global.BigPictureShow.clear();
                    String s = Api.IMAGE_DOMAIN_URL + object3.get("path");
                    Global.BigPictureShow.add(s);
                    LogUtil.e("tag", s);
                    if (Global.BigPictureShow.size() > 0) {
                        PicturePreviewActivity.startActivity(mContext, 0);
                    }
                }
            }
        });
        iv_photo_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsonArray.size() > 0) {
                    // The third slot reads index 2; the switch below makes it visible only for
                    // three or more photos.
                    JSONObject object3 = (JSONObject) jsonArray.get(2);
                    Global.BigPictureShow = new ArrayList<>();
                    Global.BigPictureShow.clear();
                    String s = Api.IMAGE_DOMAIN_URL + object3.get("path");
                    Global.BigPictureShow.add(s);
                    LogUtil.e("tag", s);
                    if (Global.BigPictureShow.size() > 0) {
                        PicturePreviewActivity.startActivity(mContext, 0);
                    }
                }
            }
        });
        // An empty array hides all three slots; three or more photos show the first three.
        // Parse or cast errors are caught and dropped, so the row
        // still gets its text.
        if (!TextUtils.isEmpty(worksModel.getWorkPhoto())) {
            try {
                int size = jsonArray.size();
                // The size decides how many slots get an image. For two photos, case 2 loads paths
                // 0 and 1 into the first two slots and hides the third.
                switch (size) {
                    case 0:
                        iv_photo.setVisibility(View.GONE);
                        iv_photo_two.setVisibility(View.GONE);
                        iv_photo_three.setVisibility(View.GONE);
                        break;
                    case 1:
                        // Each element is cast to a JSON object and read for "path". If the key is
                        // missing, get returns null and the URL ends in the text "null".
                        JSONObject object = (JSONObject) jsonArray.get(0);
                        Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + object.get("path")).into(iv_photo);
                        iv_photo.setVisibility(View.VISIBLE);
                        iv_photo_two.setVisibility(View.GONE);
                        iv_photo_three.setVisibility(View.GONE);
                        break;
                    case 2:
                        JSONObject object1 = (JSONObject) jsonArray.get(0);
                        JSONObject object2 = (JSONObject) jsonArray.get(1);
                        Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + object1.get("path")).into(iv_photo);
                        Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + object2.get("path")).into(iv_photo_two);
                        iv_photo.setVisibility(View.VISIBLE);
                        iv_photo_two.setVisibility(View.VISIBLE);
                        iv_photo_three.setVisibility(View.GONE);
                        break;
                    default:
                        JSONObject object3 = (JSONObject) jsonArray.get(0);
                        JSONObject object4 = (JSONObject) jsonArray.get(1);
                        JSONObject object5 = (JSONObject) jsonArray.get(2);
                        Log.i("==dizhi", Api.IMAGE_DOMAIN_URL + object3.get("path"));
                        Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + object3.get("path")).into(iv_photo);
                        Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + object4.get("path")).into(iv_photo_two);
                        Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + object5.get("path")).into(iv_photo_three);
                        iv_photo.setVisibility(View.VISIBLE);
                        iv_photo_two.setVisibility(View.VISIBLE);
                        iv_photo_three.setVisibility(View.VISIBLE);
                        break;
                }
            } catch (Exception e) {
            }
        } else {
            // Null or empty photo text hides all three slots without using the parsed array.
            iv_photo.setVisibility(View.GONE);
            iv_photo_two.setVisibility(View.GONE);
            iv_photo_three.setVisibility(View.GONE);
        }
        // The subject appears twice: with the 老师 suffix in tv_subject_name, and plain as the
        // title.
        tv_teacher_name.setText(worksModel.getCreateName() + "老师");
        tv_subject_name.setText(worksModel.getSubject() + "老师");
        tv_title.setText(worksModel.getSubject());
        tv_content.setText(worksModel.getWorkContent());
    }

}
