/*
 * Shows one article. The title and date passed in the intent appear at once. getDetail then
 * fetches the full record by id, replaces the title and date only when the reply has non-empty
 * values, and loads the HTML body into a WebView. Before loading, every image is set to the full
 * page width, and relative paths resolve against Api.IMAGE_DOMAIN_URL. startActivity writes four
 * extras that initView reads back under the same keys, so the two must change together.
 */
package com.galtero.school.student.activity.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Shows one article (news, club life, school introduction). The list's title and date show at once;
 * the body is fetched by id and shown as HTML. typeTitle is the heading of the screen.
 */
public class WebViewActivity extends BaseActivity {

    private TextView titleTv;
    private TextView tvWebTitle;
    private TextView tvWebDate;
    private WebView webview;
    /**
     * Set in initView from the "id" extra and sent by getDetail as mcId, so initView must run
     * before getDetail.
     */
    private String id;

    /**
     * The extra keys written here are the ones initView reads; renaming one on only one side
     * leaves that value null.
     */
    public static void startActivity(Context context, String id, String title, String createDate, String typeTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("createDate", createDate);
        intent.putExtra("typeTitle", typeTitle);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initView();
        // Runs after initView, which sets id and finds the views that the callback fills.
        getDetail();
    }

    private void initView() {
        titleTv = findViewById(R.id.title_tv);
        tvWebTitle = findViewById(R.id.tv_web_title);
        tvWebDate = findViewById(R.id.tv_web_date);
        webview = findViewById(R.id.webview);
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This is null when the caller did not put the extra.
        id = getIntent().getStringExtra("id");
        titleTv.setText(getIntent().getStringExtra("typeTitle"));
        tvWebTitle.setText(getIntent().getStringExtra("title"));
        tvWebDate.setText(getIntent().getStringExtra("createDate"));
        // Links open inside this page.
        webview.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView that this method handled the URL, and the loadUrl
            // call is what loads it.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Images take the page width. If parsing throws, the input is used unchanged.
     */
    private String getNewContent(String htmltext) {
        // For example, an img tag with a src attribute gains width="100%" and height="auto". Jsoup
        // wraps a fragment in html and body tags, so the result is a whole document.
        try {
            Document doc = Jsoup.parse(htmltext);
            for (Element element : doc.getElementsByTag("img")) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    private void getDetail() {
        OkGo.<String>get(Api.GET_MICROCONTENT_DETAIL).tag(this)
                .params("mcId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, result stays null and the method returns, leaving the
                        // intent's title and date and an empty WebView.
                        JSONObject result = null;
                        try {
                            result = FastJsonUtils.parseObject(response.body(), JSONObject.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result == null) {
                            return;
                        }
                        // getIntValue gives 0 when "code" is absent, so a reply without a code
                        // goes to the toast branch unless 0 is the success code.
                        if (result.getIntValue("code") == Api.SUCCESS_CODE) {
                            JSONObject data = result.getJSONObject("data");
                            // With no data object, the intent's title and date stay and no body is
                            // loaded.
                            if (data == null) {
                                return;
                            }
                            // Each field is replaced only when the server sends a non-empty value,
                            // so an empty server title keeps the title from the intent.
                            if (!TextUtils.isEmpty(data.getString("title"))) {
                                tvWebTitle.setText(data.getString("title"));
                            }
                            if (!TextUtils.isEmpty(data.getString("createDate"))) {
                                tvWebDate.setText(data.getString("createDate"));
                            }
                            // With empty content nothing is loaded, and the WebView stays blank.
                            if (!TextUtils.isEmpty(data.getString("content"))) {
                                // Relative image paths resolve against the image address.
                                webview.loadDataWithBaseURL(Api.IMAGE_DOMAIN_URL, getNewContent(data.getString("content")),
                                        "text/html", "UTF-8", null);
                            }
                        } else {
                            // A failing code shows the server's code and msg and leaves the page
                            // as it is.
                            JksyApplication.showCodeToast(WebViewActivity.this, result.getIntValue("code"), result.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs before the result toast.
                        super.onError(response);
                        JksyApplication.showResultToast(WebViewActivity.this, response);
                    }
                });
    }
}
