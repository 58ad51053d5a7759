// Stand-in for BRVAH 3 (BaseRecyclerViewAdapterHelper, not served): listener.OnItemClickListener under its shortened name.
package e.e.a.a.a.b;

import android.view.View;

public interface b {
    void a(e.e.a.a.a.a<?, ?> adapter, View view, int position);
}
