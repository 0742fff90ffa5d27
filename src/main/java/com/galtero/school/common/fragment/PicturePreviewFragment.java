/*
 * Shows one image in a zoomable view for a preview pager and loads it lazily. onCreate inflates
 * the root view once and, if this page's serial matches the selected tab position, posts a message
 * whose handler calls initData the first time. Otherwise a caller can set the tab position and
 * call sendMessage later. initData loads web addresses through Glide as a bitmap and other strings
 * as a URI, and tapping the image finishes the host activity.
 */
package com.galtero.school.common.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtero.school.R;
import com.galtero.school.common.utils.Finder;
import com.galtero.school.common.utils.LogUtil;
import com.galtero.school.common.utils.Utils;

public class PicturePreviewFragment extends BaseFragment {
    private View mRootView;
    SubsamplingScaleImageView       imageView;
    private int serial=0;//记录当前位置
    private int mTabPos = 0;//选中的tab位置
    private boolean IS_LOADED = false;//是否已加载
    private String imageData;
    public PicturePreviewFragment() {

    }

    public PicturePreviewFragment(int serial,String imageData) {
       this();
        this.serial=serial;
        this.imageData=imageData;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView = Finder.inflate(getActivity(), R.layout.fragment_picture_preview);
        initView();
        // Both positions default to 0, so the first page loads on creation unless setTabPos is
        // called with another value before onCreate; e.g. serial 2 with mTabPos 0 waits for
        // sendMessage.
        if (mTabPos == serial) {
            sendMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is built once in onCreate and reused, so it is detached from any earlier
        // parent before being returned again.
        ViewGroup vp = (ViewGroup) mRootView.getParent();
        if (vp != null) {
            vp.removeView(mRootView);
        }
        return mRootView;
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    /**
     * 懒加载 如果数据未加载 先初始化数据
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("IS_LOADED="+IS_LOADED);
            if (!IS_LOADED)
                initData();
        }
    };


    private void initView() {
        imageView = (SubsamplingScaleImageView) mRootView.findViewById(R.id.imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=getActivity()&&!getActivity().isFinishing()){
                    getActivity().finish();
                }
            }
        });
    }

    private void initData() {
        // Set before the empty check, so a page with no image is marked loaded and never retried.
        IS_LOADED = true;
        if (Utils.isEmpty(imageData)) {
            return;
        }
        LogUtil.e("tag11",imageData);
        if(imageData.contains("http://") || imageData.contains("https://")){
            Glide
                    .with(this)
                    .asBitmap()
                    .load(imageData)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            imageView.setImage(ImageSource.bitmap(resource));
                        }
                    });
        }else{

            imageView.setImage(ImageSource.uri(imageData));
        }

    }


}
