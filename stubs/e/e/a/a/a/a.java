// Stand-in for BRVAH 3 (BaseRecyclerViewAdapterHelper, not served): BaseQuickAdapter under its shortened name.
package e.e.a.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * RecyclerView adapter over the list c_3: each row is inflated from one layout and filled by k;
 * a tap on a row goes to g_2, a tap on a child view whose id is in k_2 goes to h.
 */
public abstract class a<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private RecyclerView recyclerView;
    public List<T> c_3;
    public e.e.a.a.a.b.b g_2;
    public e.e.a.a.a.b.a h;
    public final LinkedHashSet<Integer> k_2 = new LinkedHashSet<>();

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.c_3 = data != null ? data : new ArrayList<>();
    }

    /** Kotlin default-argument form: bit 2 of defaultMask leaves data out. */
    public a(int layoutResId, List<T> data, int defaultMask) {
        this(layoutResId, (defaultMask & 2) != 0 ? null : data);
    }

    /** Fills the row of holder from item. */
    public abstract void k(BaseViewHolder holder, Object item);

    public Context m() {
        return recyclerView.getContext();
    }

    public Context getContext() {
        return m();
    }

    /** Shows a copy of list in place of the current data. */
    public void q(Collection<? extends T> list) {
        c_3 = list != null ? new ArrayList<>(list) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setList(Collection<? extends T> list) {
        q(list);
    }

    public void setNewData(Collection<? extends T> list) {
        q(list);
    }

    public void setOnItemClickListener(e.e.a.a.a.b.b listener) {
        g_2 = listener;
    }

    @Override
    public int getItemCount() {
        return c_3.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(new ItemClickListener(0, this, holder));
        for (int id : k_2) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(new ItemClickListener(1, this, holder));
            }
        }
        k(holder, c_3.get(position));
    }
}
