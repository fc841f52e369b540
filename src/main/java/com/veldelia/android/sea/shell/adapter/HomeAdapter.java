/*
 * Lists BaseModel items as text rows of name and intro, and opens DetailActivity for the tapped
 * item. The int given to setType is forwarded as the "type" extra, which decides which optional
 * section the detail screen shows. If setType is never called the value stays 0, which selects the
 * location section.
 */
package com.veldelia.android.sea.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelia.android.sea.shell.R;
import com.veldelia.android.sea.shell.activity.DetailActivity;
import com.veldelia.android.sea.shell.model.BaseModel;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeHolder> {
    private List<BaseModel> data;
    /**
     * Detail-screen type forwarded on click; it is read when a row is tapped, so a later setType
     * also affects rows already bound.
     */
    private int flag;

    public void setData(List<BaseModel> data) {
        this.data = data;
        // Replaces the list wholesale and redraws every row; a null list is allowed and yields no
        // rows.
        notifyDataSetChanged();
    }

    @Override
    public HomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hyxbj_home_item_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(HomeHolder holder, int position) {
        holder.bindData(data.get(position));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.context, DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", flag);
            bundle.putSerializable("data", data.get(position));
            intent.putExtras(bundle);
            holder.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setType(int type) {
        flag = type;
    }

    protected static class HomeHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        private final Context context;

        public HomeHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // Views are looked up on each bind rather than cached in the holder.
            TextView title = itemView.findViewById(R.id.item_title);
            title.setText(bean.getName());
            TextView content = itemView.findViewById(R.id.item_content);
            content.setText(bean.getIntro());
        }
    }
}
