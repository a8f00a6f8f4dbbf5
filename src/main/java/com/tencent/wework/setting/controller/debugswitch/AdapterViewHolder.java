/*
 * Three factories build holders for BaseHeaderFooterAdapter: a header wrapping a view the caller
 * already has, a row inflated from a layout id, and a row taken from an ItemBinder's view. Only
 * the binder factory sets binder, so getBinder returns null for the other two and callers must
 * check for that.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseHeaderFooterAdapter: a header view, a row inflated from a layout, or the view
 * of an ItemBinder that then binds the row's data.
 */
public class AdapterViewHolder extends RecyclerView.ViewHolder {
    private BaseHeaderFooterAdapter.ItemBinder binder;

    public AdapterViewHolder(Context context, View itemView) {
        // context is not kept; the factories take it only to build the view.
        super(itemView);
    }

    public static AdapterViewHolder createHeaderViewHolder(Context context, View view) {
        return new AdapterViewHolder(context, view);
    }

    public static AdapterViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The row is inflated with parent so it gets layout params, but it is not attached,
        // because the RecyclerView adds it itself.
        return new AdapterViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public static AdapterViewHolder createBinderViewHolder(Context context, BaseHeaderFooterAdapter.ItemBinder binder) {
        AdapterViewHolder holder = new AdapterViewHolder(context, binder.getView());
        holder.binder = binder;
        return holder;
    }

    public BaseHeaderFooterAdapter.ItemBinder getBinder() {
        return binder;
    }
}
