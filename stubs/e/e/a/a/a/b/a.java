// Stand-in for BRVAH 3 (BaseRecyclerViewAdapterHelper, not served): listener.OnItemChildClickListener under its shortened name.
package e.e.a.a.a.b;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface a {
    void a(e.e.a.a.a.a<Object, BaseViewHolder> adapter, View view, int position);
}
