// Stand-in for BRVAH 3 (BaseRecyclerViewAdapterHelper, not served): com.chad.library.adapter.base.BaseQuickAdapter,
// the real-named face of e.e.a.a.a.a (which holds the adapter).
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends e.e.a.a.a.a<T, VH> {
    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId, null);
    }
}
