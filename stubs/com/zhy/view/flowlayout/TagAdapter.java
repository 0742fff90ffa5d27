// Stand-in for FlowLayout's com.zhy.view.flowlayout.TagAdapter: makes the view of each item of a list it keeps
// (not a copy); notifyDataChanged() rebuilds the tags.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private TagFlowLayout host;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (host != null) host.changeAdapter();
    }

    void attach(TagFlowLayout host) {
        this.host = host;
    }
}
