package com.veldelia.android.sea.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelia.android.sea.shell.model.BaseModel;

/**
 * 故事: a tap shows the detail with neither location nor image.
 */
public class MineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return HomeFragment.createList(getContext(), BaseModel.getStoryList(), 1);
    }
}
