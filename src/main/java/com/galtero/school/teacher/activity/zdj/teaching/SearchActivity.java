/*
 * Shows the saved search history for courses (type 1) or files (type 2) and hands a keyword back
 * to the screen that opened it. onCreate reads the type, builds the list, then fetches history for
 * the current user and that type. A tapped history row, or the typed text, is returned under the
 * "fileName" extra with RESULT_OK before the screen finishes. Deleting one entry asks the server
 * and then reloads the list, while deleting all entries clears the list locally once the server
 * reports success. seachList is the one list shared by the adapter and the item click handler, so
 * adapter positions index into it.
 */
package com.galtero.school.teacher.activity.zdj.teaching;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.listener.MyClickListener;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.Constants;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.utils.KeyboardUtils;
import com.galtero.school.common.utils.Utils;
import com.galtero.school.common.view.FullyLinearLayoutManager;
import com.galtero.school.common.view.ItemDivider;
import com.galtero.school.teacher.adapter.SeachAdapter;
import com.galtero.school.teacher.model.SearchModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {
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
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rl_search_list)
    RecyclerView rlSearchList;

    /**
     * Read from the "type" extra with a default of -1. Any value other than 1 or 2 sets no hint,
     * yet it is still sent to the server as a string.
     */
    private int type;//类型  1课程  2文件
    /**
     * Always the same list instance. The callbacks clear and refill it in place and pass it to the
     * adapter, so row positions line up with its indices.
     */
    private List<SearchModel.DataBean> seachList = new ArrayList<>();
    private SeachAdapter seachAdapter;
    /**
     * Set from the edit text when the keyboard's search action fires.
     */
    private String keywordStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // -1 when the caller passed no "type" extra.
        type = getIntent().getIntExtra("type", -1);
        initView();
        // initView must run first, because the success callback calls seachAdapter.setItems and
        // the adapter is created in initView.
        getSearchList();
    }

    private void initView() {
        etSearchName.setText("");
        if (type == 1) {
            etSearchName.setHint("请输入课程名称");
        } else if (type == 2) {
            etSearchName.setHint("请输入文件名称");
        }
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true. Other actions return
                // false, so the default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(etSearchName);
                    keywordStr = etSearchName.getText().toString();
                    return true;
                }
                return false;
            }
        });
        // myClickListener is a field initializer, so it is already built when the instance is
        // constructed and is not null here.
        seachAdapter = new SeachAdapter(this, myClickListener);
        rlSearchList.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider width of half a dip is converted to pixels for the current screen density.
        rlSearchList.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xFFDDDDDD));
        rlSearchList.setAdapter(seachAdapter);
    }

    /**
     * 获取列表
     */
    private void getSearchList() {
        GetRequest mRequest = OkGo.get(Api.GET_SEARCH_LIST);
        // The request is tagged with this activity so OkGo can find it by tag. userId comes from
        // the logged-in user data, and type is sent as text, for example "1".
        mRequest.tag(this)
                .params("userId", Global.netUserData.getId())
                .params("type", "" + type)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchModel seachJson = null;
                        // A body that fails to parse leaves seachJson null. In that case nothing
                        // changes on screen and no toast is shown.
                        try {
                            seachJson = FastJsonUtils.parseObject(response.body(), SearchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            seachJson = null;
                        }
                        if (seachJson != null) {
                            if (seachJson.getCode() == Api.SUCCESS_CODE) {
                                // Null or empty data also clears the list, so old rows do not stay
                                // visible after the server returns nothing.
                                if (seachJson.getData() != null && seachJson.getData().size() > 0) {
                                    seachList.clear();
                                    seachList.addAll(seachJson.getData());
                                    seachAdapter.setItems(seachList);
                                } else {
                                    seachList.clear();
                                    seachAdapter.setItems(seachList);
                                }
                            } else {
                                // A response that parses but has a non-success code shows the
                                // server's code and message instead of touching the list.
                                JksyApplication.showCodeToast(SearchActivity.this, seachJson.getCode(), seachJson.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback handles the error first, then the app shows a toast
                        // built from the failed response.
                        super.onError(response);
                        JksyApplication.showResultToast(SearchActivity.this, response);
                    }
                });
    }

    /**
     * 删除列表项
     */
    private void delPosition(String id) {
        // Deletes one history entry, identified by the id of the row sent as "shId".
        DeleteRequest mRequest = OkGo.delete(Api.DEL_SEARCH_BY_ID);
        mRequest.tag(this)
                .params("shId", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchModel seachJson = null;
                        try {
                            seachJson = FastJsonUtils.parseObject(response.body(), SearchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            seachJson = null;
                        }
                        if (seachJson != null) {
                            if (seachJson.getCode() == Api.SUCCESS_CODE) {
                                // The list is reloaded from the server instead of removing the row
                                // locally, so the rows and their positions match the server's
                                // state.
                                getSearchList();
                            } else {
                                JksyApplication.showCodeToast(SearchActivity.this, seachJson.getCode(), seachJson.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(SearchActivity.this, response);
                    }
                });
    }

    /**
     * 删除全部
     */
    private void delAll() {
        // Deletes every entry for this user and type. Unlike the other two requests, the loading
        // callback here is built without the request text constant.
        DeleteRequest mRequest = OkGo.delete(Api.DEL_SEARCH_LIST);
        mRequest.tag(this)
                .params("userId", Global.netUserData.getId())
                .params("type", "" + type)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchModel seachJson = null;
                        try {
                            seachJson = FastJsonUtils.parseObject(response.body(), SearchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            seachJson = null;
                        }
                        if (seachJson != null) {
                            if (seachJson.getCode() == Api.SUCCESS_CODE) {
                                // On success the list is emptied locally with no reload, because
                                // the server has just removed everything for this type.
                                seachList.clear();
                                seachAdapter.setItems(seachList);
                            } else {
                                JksyApplication.showCodeToast(SearchActivity.this, seachJson.getCode(), seachJson.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JksyApplication.showResultToast(SearchActivity.this, response);
                    }
                });
    }


    /**
     * Reached through the click listeners that the binding class attaches to these three views.
     */
    @OnClick({R.id.linear_back, R.id.linear_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.linear_search:
                Intent intent = new Intent();
                // The typed text is returned as it is, which can be an empty string when the field
                // is blank.
                intent.putExtra("fileName", etSearchName.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                // The field is cleared and the hint restored to match the type before the screen
                // closes.
                etSearchName.setText("");
                if (type == 1) {
                    etSearchName.setHint("请输入课程名称");
                } else if (type == 2) {
                    etSearchName.setHint("请输入文件名称");
                }
                finish();
                break;
            case R.id.tv_clear:
                delAll();
                break;
        }
    }

    /**
     * Receives clicks from adapter rows. position must be a valid index into seachList at the
     * moment of the click.
     */
    MyClickListener myClickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            switch (v.getId()) {
                case R.id.iv_search_del:
                    // Removes the tapped entry using its id. The list only changes after the
                    // reload in delPosition completes.
                    delPosition(seachList.get(position).getId());
                    break;
                case R.id.tv_search_name:
                    Intent intent = new Intent();
                    // The entry's content uses the same "fileName" key as a typed search, so the
                    // caller handles both results the same way.
                    intent.putExtra("fileName", seachList.get(position).getContent());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    };
}
