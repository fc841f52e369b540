/*
 * Builds the creatures tab from a layout holding a list and a two-choice radio group. The list
 * starts with the plant items, and each change of choice swaps the data of the same adapter
 * between animals and plants.
 */
package com.veldelia.android.sea.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.veldelia.android.sea.shell.R;
import com.veldelia.android.sea.shell.adapter.AnimalAdapter;
import com.veldelia.android.sea.shell.model.BaseModel;

/**
 * 生物: plants or animals, as the two choices at the top say; plants first.
 */
public class ThirdFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final AnimalAdapter adapter = new AnimalAdapter();
        // Plants are loaded before any change of choice, whatever the layout checks at first.
        adapter.setData(BaseModel.getZhiWuList());
        recyclerView.setAdapter(adapter);
        RadioGroup group = view.findViewById(R.id.rg_creature);
        // Any checked id other than rb_animal falls back to plants, and the adapter is reused
        // rather than replaced.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> adapter.setData(
                checkedId == R.id.rb_animal ? BaseModel.getAnimalList() : BaseModel.getZhiWuList()));
        return view;
    }
}
