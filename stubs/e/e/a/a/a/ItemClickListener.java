// Part of the BRVAH 3 stand-in (BaseRecyclerViewAdapterHelper, not served): the adapter's row/child click handler.
package e.e.a.a.a;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

/**
 * Click handler for a quick-adapter row; kind 0 goes to the g_2 listener, kind 1 to the h
 * listener, other kinds throw.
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
                // -1 means the holder is no longer bound to a row, so the click is dropped.
                if (adapterPosition != -1) {
                    Objects.requireNonNull((e.e.a.a.a.a) this.adapter);
                    // Header offset is zero, so the adapter position is passed as the data
                    // position.
                    int position = adapterPosition + 0;
                    e.e.a.a.a.a quickAdapter = (e.e.a.a.a.a) this.adapter;
                    r.u.b.g.b(v, "v");
                    Objects.requireNonNull(quickAdapter);
                    r.u.b.g.f(v, "v");
                    e.e.a.a.a.b.a listener = quickAdapter.h;
                    // No registered listener means the click has no effect.
                    if (listener != null) {
                        listener.a(quickAdapter, v, position);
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
            Objects.requireNonNull((e.e.a.a.a.a) this.adapter);
            int position = adapterPosition + 0;
            e.e.a.a.a.a quickAdapter = (e.e.a.a.a.a) this.adapter;
            r.u.b.g.b(v, "v");
            Objects.requireNonNull(quickAdapter);
            r.u.b.g.f(v, "v");
            e.e.a.a.a.b.b listener = quickAdapter.g_2;
            if (listener != null) {
                listener.a(quickAdapter, v, position);
            }
        }
    }
}
