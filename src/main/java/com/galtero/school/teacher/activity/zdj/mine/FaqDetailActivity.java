/*
 * Shows one FAQ entry fetched by the id in the launching intent: a title, HTML content in a
 * WebView, an optional rounded image and an optional video player. onCreate binds views, sets up
 * the WebView and issues the detail request. The success callback fills each part only when its
 * field is non-empty, and it hides the image and video boxes otherwise. When a video path is
 * present, a PlayerView is built and started, and a Timer task records its position every second
 * into currentTime. The lifecycle callbacks pass pause, resume, destroy, configuration and back
 * events on to the player.
 */
package com.galtero.school.teacher.activity.zdj.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.galtero.school.common.utils.imageloader.ImageLoader;
import com.galtero.school.common.view.PlayerView;
import com.galtero.school.teacher.model.FaqDetailModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class FaqDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_faq_title)
    TextView tvFaqTitle;
    @BindView(R.id.iv_faq_bg_photo)
    ImageView ivFaqBgPhoto;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.app_video_box)
    RelativeLayout appVideoBox;
    /**
     * FAQ id from the intent, sent as the hfId parameter.
     */
    private String id;
    @BindView(R.id.linear_playend)
    LinearLayout linear_playend;
    @BindView(R.id.tv_playend)
    TextView tv_playend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        getFaqDetail();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    private void initView() {
        titleTv.setText("详情");
        titleTv.setTextColor(getResources().getColor(R.color.black));
        // Links tapped inside the content load in this same WebView; returning true tells the
        // WebView the app handled the URL.
        webview.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


    }

    /**
     * Sets width 100% and height auto on every img tag so images scale to the WebView width; e.g.
     * an img with a fixed width ends up with width="100%". Jsoup wraps the text in a full
     * html/head/body document, and that whole document is returned; if parsing throws, the
     * original text is returned unchanged.
     */
    public String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }

            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }

    }


    /**
     * Fetches the entry for id and fills the views; a parse failure only shows a short toast.
     */
    private void getFaqDetail() {
        GetRequest<String> request = OkGo.<String>get(Api.GET_FAQ_DETAIL)
                .tag(this);
        request.params("hfId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FaqDetailModel data = null;

                        try {
                            data = FastJsonUtils.parseObject(response.body(), FaqDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(FaqDetailActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }

                        if (data != null) {
                            if (data.getCode() == Api.SUCCESS_CODE) {
                                if (data.getData() != null){
                                    // Title, content, photo and video are applied independently,
                                    // so a missing field affects only its own view.
                                    if (!TextUtils.isEmpty(data.getData().getTitle())){
                                        tvFaqTitle.setText(data.getData().getTitle());
                                    }
                                    if (!TextUtils.isEmpty(data.getData().getContent())){
                                        webview.setWebViewClient(new WebViewClient() {

                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                view.loadUrl(url);
                                                return true;
                                            }
                                        });
                                        // The prepared markup is rendered directly as UTF-8 HTML
                                        // with no base URL.
                                        webview.loadDataWithBaseURL(null, getNewContent(data.getData().getContent()), "text/html", "UTF-8", null);
                                    }
                                    if (!TextUtils.isEmpty(data.getData().getPhotoPath())){
                                        // Photo and video paths are joined to Api.IMAGE_DOMAIN_URL
                                        // before loading.
                                        ImageLoader.getInstance().loadRoundCornerImage(FaqDetailActivity.this, Api.IMAGE_DOMAIN_URL+data.getData().getPhotoPath(), ivFaqBgPhoto);
                                        ivFaqBgPhoto.setVisibility(View.VISIBLE);
                                    }else{
                                        ivFaqBgPhoto.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(data.getData().getVideoPath())){
                                        // initVideo must run first because it creates the player
                                        // used on the next line; the position timer then starts.
                                        initVideo(Api.IMAGE_DOMAIN_URL+data.getData().getVideoPath());
                                        player.seekToposition(0);
                                        starTask();
                                        appVideoBox.setVisibility(View.VISIBLE);
                                    }else{
                                        appVideoBox.setVisibility(View.GONE);
                                    }
                                }


                            } else {
                                JksyApplication.showCodeToast(FaqDetailActivity.this, data.getCode(), data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or server errors only show a toast; the views keep their layout
                        // defaults.
                        JksyApplication.showResultToast(FaqDetailActivity.this, response);
                    }

                });

    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }
    /**
     * Null until a video path arrives, which is why each lifecycle callback checks it.
     */
    private PlayerView player;

    /**
     * Creates a player for url, configures its controls and scaling through the chained setters,
     * then sets the source and starts playback.
     */
    private void initVideo(String url) {
        player = new PlayerView(this)
                .setScaleType(0).hideFullscreen(true).hideMenu(true).hideControlPanl(false)
                .forbidTouch(false).hideSteam(true).setAutoReConnect(true,5000)
                .setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                        mp.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(IMediaPlayer mp) {

                            }
                        });
                        // Returning false reports that this listener did not consume the info
                        // event.
                        return false;
                    }
                })
                .setPlaySource(url).startPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(player!=null){
            player.onPause();
        }
        // A recorded position from 1 to 999 is raised to 1000; e.g. 450 becomes 1000, while 0 and
        // 1500 are kept.
        if(currentTime>0&&currentTime<1000){
            currentTime=1000;
        }
        // The activity finishes whenever it is paused, so leaving this screen closes it rather
        // than keeping it in the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the polling task before the player is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);

        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance at the back key; the activity handles it only when the
        // player returns false.
        if (player != null && player.onBackPressed()) {
            return;
        } else {
            super.onBackPressed();
        }

    }
    /**
     * Last polled playback position, written from the Timer's background thread.
     */
    private long currentTime;
    private Timer timer;
    private TimerTask task;
    /**
     * Creates the Timer once and cancels any earlier task before scheduling a new one, so repeated
     * calls keep a single polling task; the task runs at once and then every 1000 ms.
     */
    public void starTask(){
        if(timer==null){
            timer=new Timer();
        }
        if(timer!=null&&task!=null){
            task.cancel();
        }
        task=new TimerTask() {
            @Override
            public void run() {
                currentTime=player.getPisition();
                Log.i("==当前时2间",currentTime+"");
            }
        };
        timer.schedule(task,0,1000);

    }
    /**
     * Stores the id under the same extra key that onCreate reads.
     */
    public static void startActivity(Context mContext, String id){
        Intent intent=new Intent(mContext,FaqDetailActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }
}
