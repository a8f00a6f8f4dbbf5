package com.tencent.wework.setting.controller.debugswitch;

/**
 * Decides per view type how rows are built: useBinder true creates the row from getLayoutId, false
 * from getItemBinder.
 */
public interface ItemDelegate<T> {
    // 设置 Item 是否使用自带的绑定类，还是使用业务自己的绑定
    boolean useBinder(int viewType);

    // 获取 ItemView 的布局文件 id
    int getLayoutId(int viewType);

    // 获取 ItemView 的类型
    int getViewType(int position, T item);

    // 获取业务类自己管理的 ItemView
    BaseHeaderFooterAdapter.ItemBinder getItemBinder(int viewType);
}
