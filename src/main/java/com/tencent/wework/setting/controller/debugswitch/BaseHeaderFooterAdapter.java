/*
 * Adapts a possibly null list to a RecyclerView whose positions run in this order: an optional
 * single header at 0 when hasHeader is set, then one row per entry of headerViews, then the data
 * items. getItemViewType turns a position into a view type: Integer.MIN_VALUE for the header, a
 * headerViews key for a custom header, and otherwise the delegate's type or defaultViewType.
 * onCreateViewHolder maps that type back to a holder. onBindViewHolder skips header rows, converts
 * the position to a data index, binds through the binder and the subclass's bindItemView, and
 * reports clicks with that data index.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseHeaderFooterAdapter<T> extends RecyclerView.Adapter<AdapterViewHolder> {

    public Context context;
    /**
     * May be null; getDataCount and getItemCount then count no data rows.
     */
    public List<T> items;
    // 点击事件处理
    public ItemClickListener itemClickListener;
    // 标记选中的位置
    public int selectedPosition = -1;
    // 未使用 delegate 时创建 ItemView 所用的布局
    public int defaultViewType;
    /**
     * When true, one extra row built from headerView occupies position 0 and shifts every other
     * row down by one.
     */
    public boolean hasHeader = false;
    public RelativeLayout headerView;
    // 添加自定义头部布局
    public SparseArray<View> headerViews = new SparseArray<>();
    // 多布局的绑定类
    public ItemDelegate<T> delegate;

    public BaseHeaderFooterAdapter(Context context, List<T> items, ItemDelegate<T> delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
    }

    /**
     * Called for every data row with the data index (adapter position minus all header rows),
     * after any binder has run.
     */
    public abstract void bindItemView(AdapterViewHolder holder, T item, int position, int viewType);

    /**
     * 判断 position 是否属于自定义头部布局
     *
     * @param position 绑定的 position
     */
    public final boolean isHeaderViewPosition(int position) {
        // With the header, custom headers sit at 1..count, e.g. positions 1 and 2 for two views;
        // without it they sit at 0..count-1.
        if (hasHeader) {
            boolean afterHeader = position > 0;
            boolean withinHeaderViews = position <= getHeaderViewCount();
            return afterHeader && withinHeaderViews;
        } else {
            return position < getHeaderViewCount();
        }
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, final int position) {

        // 判断是否是 header
        if (position >= 0 && position < getHeaderCount() + getHeaderViewCount()) return;

        int viewType = getItemViewType(position);
        // E.g. with a header, two custom headers and position 3, 3 - 1 - 2 gives data index 0.
        final int dataPosition = position - getHeaderCount() - getHeaderViewCount();

        // 如果该 ItemView 由业务类管理，则通过 binder 绑定数据
        if (delegate != null && !delegate.useBinder(viewType)) {
            // Binder holders are the ones onCreateViewHolder builds when useBinder is false; the
            // binder gets the adapter position, unlike bindItemView.
            holder.getBinder().bind(holder, items.get(dataPosition), position);
        }
        // 让子类绑定数据以及填充 itemView
        bindItemView(holder, items.get(dataPosition), dataPosition, viewType);
        // The listener keeps the data index from this bind, so clicks report the data position,
        // not the adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, dataPosition);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick(v, dataPosition);
                }
                // The long click is always consumed, whatever the listener returns, and also when
                // no listener is set.
                return true;
            }
        });
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types are checked in this order, so a headerViews key must not equal Integer.MIN_VALUE
        // or any item type, or those rows would get a header's holder.
        if (viewType == Integer.MIN_VALUE) {
            return new AdapterViewHolder(context, headerView);
        } else if (headerViews.get(viewType) != null) {
            return AdapterViewHolder
                    .createHeaderViewHolder(context, headerViews.get(viewType));
        } else {
            // 判断是否有使用业务类管理 ItemView 布局，并创建 ViewHolder
            if (delegate != null) {
                if (delegate.useBinder(viewType)) {
                    return AdapterViewHolder
                            .createViewHolder(context, parent, delegate.getLayoutId(viewType));
                } else {
                    return AdapterViewHolder
                            .createBinderViewHolder(context, delegate.getItemBinder(viewType));
                }
                // 由子类管理 ItemView 布局
            } else {
                // defaultViewType is passed as the layout to inflate, so it doubles as a layout
                // id.
                return AdapterViewHolder
                        .createViewHolder(context, parent, defaultViewType);
            }
        }
    }

    /**
     * 获取数据
     *
     * @param position 获取数据的位置
     */
    public T getItemAt(int position) {
        if (items == null) return null;
        // Position 0 gives null and any other position n gives items[n - 1], e.g. 3 gives
        // items[2], regardless of hasHeader or headerViews.
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // 如果为 0 并且 hasHeader 等于 true 时
        if (position == 0 && hasHeader) {
            return Integer.MIN_VALUE;
        } else if (isHeaderViewPosition(position)) {
            // SparseArray keys are kept in ascending order, so custom headers appear sorted by key
            // rather than in insertion order.
            return headerViews.keyAt(position - getHeaderCount());
        } else {
            // The delegate receives the adapter position together with the item at the data index.
            return delegate != null ? delegate.getViewType(
                    position,
                    items.get(position - getHeaderCount() - getHeaderViewCount())
            ) : defaultViewType;
        }
    }

    public T getRawItem(int position) {
        if (items == null) return null;
        // Indexes items directly, with no header offset.
        return items.get(position);
    }

    // 获取 header 数量，存在返回 1，不存在返回 0
    public int getHeaderCount() {
        return hasHeader ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // E.g. a header, two custom headers and five items give 1 + 2 + 5 = 8 rows.
        return getHeaderCount() + getHeaderViewCount() + getDataCount();
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    // 获取真实数据的数量
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 数据绑定辅助类
     */
    public interface ItemBinder<M> {

        // 绑定数据
        void bind(AdapterViewHolder holder, M item, int position);

        // 获取 ItemView
        View getView();
    }

    /**
     * Item 点击、长按事件
     */
    public interface ItemClickListener {

        // 当 Item 被点击时会调用此方法
        void onItemClick(View v, int position);

        // 当 Item 被长按时会调用此方法
        boolean onItemLongClick(View v, int position);
    }
}
