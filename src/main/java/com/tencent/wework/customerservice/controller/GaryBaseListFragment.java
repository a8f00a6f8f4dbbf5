package com.tencent.wework.customerservice.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.views.TopBarView;

import unnamed.Dimens;

/**
 * A list screen: a top bar over the content layout of baseContentLayout(), whose ListView
 * (android:id/list) is listView. Top-bar buttons report to onTopBarViewButtonClicked.
 */
public abstract class GaryBaseListFragment<T, A extends BaseAdapter> extends SuperFragment
        implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickedListener {
    public ListView listView;
    private View contentView;
    private A adapter;

    public abstract int baseContentLayout();

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TopBarView topBar = new TopBarView(getActivity(), null);
        topBar.bindView();
        topBar.initView();
        topBar.setOnButtonClickedListener(this);
        setTopBar(topBar);
        root.addView(topBar, LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(Dimens.topBarHeight));
        contentView = inflater.inflate(baseContentLayout(), root, false);
        root.addView(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        listView = contentView.findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);
        return root;
    }

    public View getContentView() {
        return contentView;
    }

    public A getAdapter() {
        return adapter;
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
    }
}
