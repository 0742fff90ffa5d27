/*
 * Caches the title text, tag text and nested RecyclerView of one list row. They are looked up by
 * id once, when the holder is created, so binding code can use them directly.
 */
package com.galtero.school.teacher.activity.sjy.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtero.school.R;

public class MenuEditRecyclerListHolder extends RecyclerView.ViewHolder{
    public TextView tv_group_name;
    public TextView tv_tag;
    public RecyclerView recyclerView;
    public MenuEditRecyclerListHolder(View itemView) {
        super(itemView);
        tv_group_name=itemView.findViewById(R.id.title);
        tv_tag=itemView.findViewById(R.id.tv_tag);
        recyclerView=itemView.findViewById(R.id.recycler);

    }
}
