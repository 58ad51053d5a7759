package app.adapter;

import android.widget.ImageView;

import app.shortcut.db.Shortcut;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavotix.free.R;

import e.d.a.n.v.k;
import e.d.a.r.f;

import r.u.b.g;

public final class InstalledAppAdapter extends e.e.a.a.a.a {
    public InstalledAppAdapter() {
        super(R.layout.item_view_installedapp, null, 2);
    }

    @Override
    public void k(BaseViewHolder baseViewHolder, Object obj) {
        String str="";
        Shortcut shortcut = (Shortcut) obj;
        g.e(baseViewHolder, "holder");
        g.e(shortcut, "item");
        if (g.a(shortcut.appName, "link")) {
            e.d.a.b.d(m()).k(R.drawable.ic_link).B((ImageView) baseViewHolder.getView(R.id.app_icon));
            str = shortcut.packageName;
        } else {
            e.d.a.b.d(m()).i().C(shortcut.appIcon).a(f.u(k.a_4)).B((ImageView) baseViewHolder.getView(R.id.app_icon));
            str = shortcut.appName;
        }
        baseViewHolder.setText(R.id.app_name, str);
        ((ImageView) baseViewHolder.getView(R.id.app_check)).setSelected(shortcut.enabled);
    }
}
