package com.veldelia.android.sea.shell.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelia.android.sea.shell.adapter.HomeAdapter;
import com.veldelia.android.sea.shell.model.BaseModel;

import java.util.List;

/**
 * 首页: the sea places; a tap shows the detail with the location.
 */
public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createList(getContext(), BaseModel.getHomeList(), 0);
    }

    /**
     * A vertical list of the items by name and intro, whose taps open the detail with this type.
     */
    static RecyclerView createList(Context context, List<BaseModel> data, int type) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        HomeAdapter adapter = new HomeAdapter();
        adapter.setType(type);
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
