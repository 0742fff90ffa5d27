/*
 * Shows one message in detail. A caller launches it through startActivity with a type, a message
 * id and a status. onCreate reads those three extras into fields, and initView picks one of two
 * GET requests by the type. Both requests parse the JSON body into a MessageDetailModel and fill
 * the title, date, sender name, sender avatar, header photo and an HTML body rendered in the
 * WebView, after getNewContent rewrites the body's img tags. When the status extra is "0", a
 * successful load posts a MessageEvent on the default EventBus, and the back layout closes the
 * screen.
 */
package com.galtero.school.teacher.activity.zdj.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.eventbus.MessageEvent;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.imageloader.GlideRoundTransform;
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.teacher.model.MessageDetailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MessageDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.iv_message_user_head)
    ImageView ivMessageUserHead;
    @BindView(R.id.tv_message_user)
    TextView tvMessageUser;
    @BindView(R.id.tv_message_date)
    TextView tvMessageDate;
    @BindView(R.id.iv_message_bg_photo)
    ImageView ivMessageBgPhoto;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Glide options for the sender avatar in the student branch: center crop, empty_photo as both
     * placeholder and error image, and rounded corners via GlideRoundTransform(5). Only the
     * student success callback reads it, so it must be built before that callback runs.
     */
    private RequestOptions roundOptions;
    /**
     * 1 selects the student endpoint and 2 the teacher endpoint. It is -1 when the extra is
     * absent, and any value other than 1 or 2 sends no request, leaving only the title bar text
     * set.
     */
    private int mType;
    /**
     * Message id from the launcher, sent as cmId to the student endpoint and as annId to the
     * teacher endpoint.
     */
    private String cmId;
    /**
     * Passed through unchanged as the status request parameter; when it equals "0", a successful
     * load posts MessageEvent("1001").
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // Must follow setContentView, because binding looks the views up in the layout just
        // inflated.
        ButterKnife.bind(this);
        // The extras are read before initView because it branches on mType and both requests send
        // cmId and status.
        mType = getIntent().getIntExtra("mType", -1);
        cmId = getIntent().getStringExtra("cmId");
        status = getIntent().getStringExtra("status");
        initView();
    }

    private void initView() {
        titleTv.setText("消息详情");
        titleTv.setTextColor(getResources().getColor(R.color.black));
        //点击链接不跳转浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Chooses the endpoint; the request returns at once and its callback fills the views
        // later.
        if (mType == 1) {
            getMessageDetail();
        } else if (mType == 2) {
            getMessageTeacherDetail();
        }


        roundOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.empty_photo)
                .error(R.drawable.empty_photo)
                .priority(Priority.NORMAL)
                .transform(new GlideRoundTransform(5));
    }

    /**
     * 通过jsoup将图片宽度设为100%,高度自适应
     */
    public String getNewContent(String htmlContent) {
        // Example: <p><img src="a.png"></p> gains width="100%" and height="auto" on the img.
        // doc.toString() returns the whole parsed document, so a fragment comes back wrapped in
        // html, head and body elements.
        try {
            Document doc = Jsoup.parse(htmlContent);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                // attr overwrites any width or height already on the tag, so fixed sizes sent by
                // the server are replaced.
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            // Any parse failure returns the input unchanged, so the WebView still shows the
            // original HTML.
            return htmlContent;
        }
    }

    /*学生消息详情*/
    private void getMessageDetail() {
        // Global.netUserData must be set before this screen opens, since its id is read here for
        // the stuId parameter.
        OkGo.<String>get(Api.GET_MESSAGE_DETAIL)
                .tag(this)
                .params("stuId", Global.netUserData.getId())
                .params("cmId", cmId)
                .params("status", status)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageDetailModel model = null;
                        try {
                            // A body that fails to parse only prints the stack trace; model stays
                            // null, so nothing is shown and no toast appears.
                            model = FastJsonUtils.parseObject(response.body(), MessageDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            // Any code other than Api.SUCCESS_CODE shows the server's code and msg
                            // through showCodeToast. A success with null data changes nothing on
                            // screen.
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (null != model.getData()) {
                                    // Each field is written only when non-empty, so an empty field
                                    // keeps whatever text the view already had.
                                    if (!TextUtils.isEmpty(model.getData().getTitle())) {
                                        tvMessageTitle.setText(model.getData().getTitle());
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getContent())) {
                                        //点击链接不跳转浏览器
                                        webview.setWebViewClient(new WebViewClient() {
                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                view.loadUrl(url);
                                                return true;
                                            }
                                        });
                                        webview.loadDataWithBaseURL(null, getNewContent(model.getData().getContent()), "text/html", "UTF-8", null);
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getCreateDate())) {
                                        tvMessageDate.setText(model.getData().getCreateDate());
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getCreateName())) {
                                        tvMessageUser.setText(model.getData().getCreateName());
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getCreatePhoto())) {
                                        // The avatar path is relative and gets
                                        // Api.IMAGE_DOMAIN_URL prefixed: a path "a.jpg" loads
                                        // IMAGE_DOMAIN_URL + "a.jpg". roundOptions supplies the
                                        // rounded corners and the empty_photo fallback.
                                        Glide.with(MessageDetailActivity.this)
                                                .load(Api.IMAGE_DOMAIN_URL + model.getData().getCreatePhoto())
                                                .apply(roundOptions)
                                                .into(ivMessageUserHead);
                                    }
                                    // The header photo is shown only when a path is present;
                                    // otherwise it is set GONE so it takes no space.
                                    if (!TextUtils.isEmpty(model.getData().getPhoto())) {
                                        Glide.with(MessageDetailActivity.this)
                                                .load(Api.IMAGE_DOMAIN_URL + model.getData().getPhoto())
                                                .into(ivMessageBgPhoto);
                                        ivMessageBgPhoto.setVisibility(View.VISIBLE);
                                    } else {
                                        ivMessageBgPhoto.setVisibility(View.GONE);
                                    }
                                    // Posted only after data has loaded, so a failed, unparsable
                                    // or empty response posts nothing.
                                    if (!TextUtils.isEmpty(status) && "0".equals(status)) {
                                        EventBus.getDefault().post(new MessageEvent("1001"));
                                    }
                                }
                            } else {
                                JksyApplication.showCodeToast(MessageDetailActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first, then a toast built from the failed response is
                        // shown.
                        super.onError(response);
                        JksyApplication.showResultToast(MessageDetailActivity.this, response);
                    }
                });
    }

    /*教师消息详情*/
    private void getMessageTeacherDetail() {
        // Same flow as the student request, but with a different endpoint and parameter names:
        // userId for the user id and annId for the message id.
        OkGo.<String>get(Api.GET_TEACHER_MESSAGE_DETAIL)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("annId", cmId)
                .params("status", status)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MessageDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            if (model.getCode() == Api.SUCCESS_CODE) {
                                if (null != model.getData()) {
                                    if (!TextUtils.isEmpty(model.getData().getTitle())) {
                                        tvMessageTitle.setText(model.getData().getTitle());
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getContent())) {
                                        //点击链接不跳转浏览器
                                        webview.setWebViewClient(new WebViewClient() {
                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                view.loadUrl(url);
                                                return true;
                                            }
                                        });
                                        webview.loadDataWithBaseURL(null, getNewContent(model.getData().getContent()), "text/html", "UTF-8", null);
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getCreateDate())) {
                                        tvMessageDate.setText(model.getData().getCreateDate());
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getCreateName())) {
                                        tvMessageUser.setText(model.getData().getCreateName());
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getCreatePhoto())) {
                                        // The avatar goes through ImageLoader.loadRoundCornerImage
                                        // rather than roundOptions, so this branch does not read
                                        // that field.
                                        ImageLoader.getInstance().loadRoundCornerImage(MessageDetailActivity.this,
                                                Api.IMAGE_DOMAIN_URL + model.getData().getCreatePhoto()
                                                , ivMessageUserHead);
                                    }
                                    // Visibility is not touched here, so the header photo keeps
                                    // its current visibility whether or not a path is present.
                                    if (!TextUtils.isEmpty(model.getData().getPhoto())) {
                                        Glide.with(MessageDetailActivity.this)
                                                .load(Api.IMAGE_DOMAIN_URL + model.getData().getPhoto())
                                                .into(ivMessageBgPhoto);
                                    }
                                    if (!TextUtils.isEmpty(status) && "0".equals(status)) {
                                        EventBus.getDefault().post(new MessageEvent("1001"));
                                    }
                                }
                            } else {
                                JksyApplication.showCodeToast(MessageDetailActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(MessageDetailActivity.this, response);
                    }
                });
    }

    /**
     * Only layout_back is bound to this handler, so the switch has a single case, and finish
     * closes this screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * The extra keys must match those read in onCreate. mType 1 or 2 chooses the endpoint, and
     * status "0" makes a successful load post the event.
     */
    public static void startActivity(Context context, int mType, String cmId, String status) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("mType", mType);
        intent.putExtra("cmId", cmId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * Supplies BaseActivity with a color resource id for the status bar, here white.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
