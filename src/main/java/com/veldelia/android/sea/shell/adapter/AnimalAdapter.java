/*
 * Lists BaseModel items as rows with a name and a rounded image, and opens DetailActivity for the
 * tapped item. setData replaces the list and refreshes the view. Until setData is called the list
 * is null and the count is 0. Each tap sends the item with type 2, which makes the detail screen
 * show its image section.
 */
package com.veldelia.android.sea.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelia.android.sea.shell.R;
import com.veldelia.android.sea.shell.activity.DetailActivity;
import com.veldelia.android.sea.shell.model.BaseModel;
import com.veldelia.android.sea.shell.util.Util;

import java.util.List;

public class AnimalAdapter extends RecyclerView.Adapter<AnimalAdapter.AnimalHolder> {
    private List<BaseModel> data;
    private int flag;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public AnimalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept on the holder so bindData can resolve image resources and
        // the click handler can start activities.
        return new AnimalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hyxbj_animal_item_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(AnimalHolder holder, int position) {
        holder.bindData(data.get(position));
        // The listener is set again on every bind because holders are recycled and would otherwise
        // keep firing for their previous item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.context, DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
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

    protected static class AnimalHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        private final Context context;

        public AnimalHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            TextView title = itemView.findViewById(R.id.item_title);
            title.setText(bean.getName());
            ImageView img = itemView.findViewById(R.id.item_img);
            // The radius is 13 here against 16 on the detail screen; the background is the
            // resource Util.getResource returns for the model's pic value.
            Util.setImageRound(img, 13);
            img.setBackgroundResource(Util.getResource(context, bean.getPic()));
        }
    }
}
