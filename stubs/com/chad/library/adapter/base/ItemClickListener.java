// Part of the BRVAH 3 stand-in (BaseRecyclerViewAdapterHelper, not served): the adapter's row/child click handler.
package com.chad.library.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a quick-adapter row; kind 0 goes to the item click listener, kind 1 to the
 * item child click listener, other kinds throw.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int kind;
    public final Object holder;

    public ItemClickListener(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int id = this.kind;
        if (id != 0) {
            if (id == 1) {
                int adapterPosition = ((BaseViewHolder) this.holder).getAdapterPosition();
                if (adapterPosition != -1) {
                    Objects.requireNonNull((BaseQuickAdapter) this.adapter);
                    // In both kinds this stub passes the adapter position through unchanged;
                    // BaseRecyclerViewAdapterHelper 3 subtracts the header layout count first, so
                    // with a header view the listener here gets an index that many rows higher.
                    int position = adapterPosition + 0;
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) this.adapter;
                    Intrinsics.checkExpressionValueIsNotNull(v, "v");
                    Objects.requireNonNull(quickAdapter);
                    Intrinsics.checkParameterIsNotNull(v, "v");
                    OnItemChildClickListener listener = quickAdapter.getOnItemChildClickListener();
                    if (listener != null) {
                        listener.onItemChildClick(quickAdapter, v, position);
                        return;
                    }
                    return;
                }
                return;
            }
            throw null;
        }
        int adapterPosition = ((BaseViewHolder) this.holder).getAdapterPosition();
        if (adapterPosition != -1) {
            Objects.requireNonNull((BaseQuickAdapter) this.adapter);
            int position = adapterPosition + 0;
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) this.adapter;
            Intrinsics.checkExpressionValueIsNotNull(v, "v");
            Objects.requireNonNull(quickAdapter);
            Intrinsics.checkParameterIsNotNull(v, "v");
            OnItemClickListener listener = quickAdapter.getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(quickAdapter, v, position);
            }
        }
    }
}
