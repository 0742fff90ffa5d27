/*
 * Lets the user edit a shortcut menu: a header section shows the current favourites, and a list
 * below shows the other available functions. getMenueList loads both lists from the server for the
 * current user. initEvents then builds a list adapter for the unchecked items and wraps it in a
 * header adapter for the checked ones. The right title button turns edit mode on and off in both
 * adapters. In edit mode, tapping a list item moves it into the favourites; deleting from the
 * header moves an item back, and dragging reorders it. After each such change, sortMenu sends the
 * full ordered list of favourite ids to the server.
 */
package com.galtero.school.teacher.activity.sjy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtero.school.R;
import com.galtero.school.common.JksyApplication;
import com.galtero.school.common.activity.BaseActivity;
import com.galtero.school.common.loadinglayout.LoadingLayout;
import com.galtero.school.common.okhttp.LoadingDialogCallback;
import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.common.utils.Global;
import com.galtero.school.common.view.recyclerview.OnRecyclerItemClickListener;
import com.galtero.school.teacher.activity.sjy.adapter.MenuHeaderRecyclerGridAdapter;
import com.galtero.school.teacher.activity.sjy.adapter.MenuRecyclerListAdapter;
import com.galtero.school.teacher.activity.sjy.adapter.MenuRecyclerListHeaderWrapper;
import com.galtero.school.teacher.activity.sjy.adapter.model.EditItem;
import com.galtero.school.teacher.model.MenuModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换快捷设置
 */
public class MoreMenuActivity extends BaseActivity implements MenuHeaderRecyclerGridAdapter.OnDeleteClickListener {

    /**
     * Hosts the header wrapper adapter, laid out as a vertical list.
     */
    @BindView(R.id.edit)
    RecyclerView mRecyclerView;

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    private boolean hasChangedListData;

    /**
     * Upper limit on favourites; the add check allows one more when any favourite has view type 1.
     */
    static final int MAX_SLOTS = 7;
    private List<MenuModel.DataBean.CheckBean> mFavList;
    /**
     * Unchecked items, shown as the only group of the lower list.
     */
    private List<MenuModel.DataBean.CheckBean> mColdList;
    /**
     * Follows the right button's label: true while the label reads 完成.
     */
    private boolean isEdit = false;

    private MenuRecyclerListAdapter mListAdapter;
    private MenuRecyclerListHeaderWrapper mListHeaderWrapper;
    private List<EditItem> mEditList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        titleTv.setText("更多功能");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("编辑");
        // Created here so that sortMenu always has a buffer to reuse.
        isStringList = new StringBuilder();
        // The adapters are built only when this request succeeds, so they stay null until then.
        getMenueList();
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Ignores the toggle until the menu has loaded and the adapters exist.
                if (mListHeaderWrapper == null || mListAdapter == null) {
                    break;
                }
                // The button label decides the mode: if it reads 完成, editing is on and this tap
                // turns it off.
                if (rightTv.getText().equals("完成")) {
                    rightTv.setText("编辑");
                    isEdit = false;
                } else {
                    isEdit = true;
                    rightTv.setText("完成");
                }
                // Both adapters get the same flag, so the header and the list switch modes
                // together.
                mListHeaderWrapper.setEditStatus(isEdit);
                mListAdapter.setEdit(isEdit);
                break;
        }
    }

    private void initEvents(MenuModel.DataBean dataBean) {
        mFavList = dataBean.getCheck();
        mColdList = dataBean.getUnCheck();
        // mEditList gets a single group here, the 其他功能 list, which the add and remove helpers
        // reach as index 0.
        mEditList = new ArrayList<EditItem>();
        EditItem editItem2 = new EditItem("其他功能", "其他功能", mColdList, 1);
        mEditList.add(editItem2);
        mListAdapter = new MenuRecyclerListAdapter(mEditList, this, false);
        mListAdapter.setChildItemClickListener(new ListChildItemClickListener());
        mListHeaderWrapper = new MenuRecyclerListHeaderWrapper(mListAdapter, this, false);
        // The header wrapper gets the same limit as the add check.
        mListHeaderWrapper.setMaxSlots(MAX_SLOTS);
        mListHeaderWrapper.setOnChildItemClickListener(new HeaderChildItemClickListener());
        // Header delete clicks reach this activity through onDeleteClick.
        mListHeaderWrapper.setOnDeleteClickListener(this);
        // The header section holds the favourites under the 当前展示 title.
        editItem = new EditItem("当前展示", "当前展示", mFavList);
        mListHeaderWrapper.addHeader(editItem);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mListHeaderWrapper);

        // Each reported drag move sends the header's current order to the server.
        mListHeaderWrapper.setOnDragChangeListener(new MenuRecyclerListHeaderWrapper.OnDragChangeListener() {
            @Override
            public void onItemDrag(int fromPosition, int toPosition) {
                List<MenuModel.DataBean.CheckBean> list = MoreMenuActivity.this.mListHeaderWrapper.getList();
                sortMenu(list);
            }
        });
    }

    private EditItem editItem;

    private StringBuilder isStringList;

    /**
     * Builds a comma-separated string of ids in list order (for example, ids 3, 8 and 5 give
     * "3,8,5") and sends it with a PUT together with the user id; a non-success code shows the
     * server's message in a toast.
     */
    private void sortMenu(List<MenuModel.DataBean.CheckBean> list) {
        // Clears the shared buffer so that ids from the previous call are not sent again.
        isStringList.delete(0, isStringList.length());
        for (int i = 0; i < list.size(); i++) {
            isStringList.append(list.get(i).getId() + ",");
        }
        // drop the trailing comma
        if (isStringList.length() > 0) {
            isStringList.setLength(isStringList.length() - 1);
        }
        // For an empty list nothing is trimmed, and shortIds is sent as an empty string.
        Log.i("==排序", isStringList.toString());
        OkGo.<String>put(Api.SORT_MENU_DIRECTION)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .params("shortIds", isStringList.toString())
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MenuModel menuModel = null;
                        // If parsing fails, menuModel stays null and the response is ignored.
                        try {
                            menuModel = FastJsonUtils.parseObject(response.body(), MenuModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (menuModel == null) {
                            return;
                        }
                        // Only a non-success code is shown to the user, as a toast with the
                        // server's code and message.
                        if (menuModel.getCode() == Api.SUCCESS_CODE) {
                            if (menuModel.getData() != null) {
                                MenuModel.DataBean data = menuModel.getData();
                            }
                        } else {
                            JksyApplication.showCodeToast(MoreMenuActivity.this, menuModel.getCode(), menuModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * Fetches both menu lists for the user. On success it picks the loading-layout state from the
     * number of favourites and builds the adapters.
     */
    private void getMenueList() {
        OkGo.<String>get(Api.GET_MENUE_LIST)
                .tag(this)
                .params("userId", Global.netUserData.getId())
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MenuModel menuModel = null;
                        try {
                            menuModel = FastJsonUtils.parseObject(response.body(), MenuModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (menuModel == null) {
                            return;
                        }
                        if (menuModel.getCode() == Api.SUCCESS_CODE) {
                            if (menuModel.getData() != null) {
                                if (menuModel.getData() != null) {
                                    MenuModel.DataBean data = menuModel.getData();
                                    // Zero favourites selects the empty state, but initEvents runs
                                    // in either case.
                                    if (data.getCheck().size() == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    initEvents(menuModel.getData());
                                }
                            }
                        } else {
                            JksyApplication.showCodeToast(MoreMenuActivity.this, menuModel.getCode(), menuModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // the wrapper only exists once the menu list has loaded
        if (mListHeaderWrapper != null) {
            // Releases the wrapper's drag manager before the activity is torn down.
            mListHeaderWrapper.releaseDragManager();
            mListHeaderWrapper.isHasDragChanged();
        }
        super.onDestroy();
    }

    /**
     * Handles taps on the lower list. It acts only in edit mode: if room remains, it moves the
     * tapped item into the favourites and then saves the new order.
     */
    private class ListChildItemClickListener
            implements OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> {

        @Override
        public void onItemClick(final View view, final MenuModel.DataBean.CheckBean item, final int position,
                                final int extra) {
            if (isEdit) {
                // Example: with MAX_SLOTS at 7 and no favourite of view type 1, an add is refused
                // once mFavList holds 7 items; if one favourite has view type 1, the limit becomes
                // 8, while the toast still says 7.
                int max = MAX_SLOTS;
                boolean hasFav = false;
                for (int i = 0, size = mFavList.size(); i < size; ++i) {
                    int type = mFavList.get(i).getViewType();
                    if (type == 1) {
                        hasFav = true;
                        break;
                    }
                }
                if (hasFav) {
                    ++max;
                }
                if (mFavList.size() >= max) {
                    Toast.makeText(MoreMenuActivity.this, "最多只可添加" + MAX_SLOTS + "个条目", Toast.LENGTH_SHORT).show();
                    return;
                }
                // add to fav
                notifyFavDataAdded(mEditList.get(0), item);
                // The order is read back from the wrapper after the insert, so the saved list
                // includes the new item.
                List<MenuModel.DataBean.CheckBean> list = mListHeaderWrapper.getList();
                sortMenu(list);
            }
        }
    }


    /**
     * A header tap only shows a toast with the item's name, view type and group.
     */
    private class HeaderChildItemClickListener
            implements OnRecyclerItemClickListener<MenuModel.DataBean.CheckBean> {

        @Override
        public void onItemClick(View view, MenuModel.DataBean.CheckBean item, int position, int extra) {
            Toast.makeText(MoreMenuActivity.this, item.getName() + item.getViewType() + item.getGroup(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleteClick(final View view, final MenuModel.DataBean.CheckBean item, final int position) {
        Toast.makeText(this, "从最爱里面移除" + item.getName(), Toast.LENGTH_SHORT).show();
        notifyFavDataRemoved(mEditList.get(0), item);
        sortMenu(mListHeaderWrapper.getList());
    }

    /**
     * Inserts the item into the header and removes it from the given group, the reverse of
     * notifyFavDataRemoved.
     */
    private void notifyFavDataAdded(EditItem fromGroup, MenuModel.DataBean.CheckBean item) {
        mListHeaderWrapper.notifyChildDataAdded(item);
        mListAdapter.notifyChildDataRemoved(fromGroup, item);
        hasChangedListData = true;
    }

    /**
     * Removes the item from the header and puts it back into the given group.
     */
    private void notifyFavDataRemoved(EditItem toGroup, MenuModel.DataBean.CheckBean item) {
        mListHeaderWrapper.notifyChildDataRemoved(item);
        mListAdapter.notifyChildDataAdded(toGroup, item);
        hasChangedListData = true;
    }

    /**
     * Launches this screen without extras; the user id for both requests comes from Global.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MoreMenuActivity.class);
        context.startActivity(intent);
    }
}
