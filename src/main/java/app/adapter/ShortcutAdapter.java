package app.adapter;

import android.widget.ImageView;

import app.shortcut.db.Shortcut;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavotix.free.R;

import e.d.a.n.v.k;
import e.d.a.r.f;

import r.u.b.g;

public final class ShortcutAdapter extends e.e.a.a.a.a {
    public ShortcutAdapter() {
        super(R.layout.item_view_shortcut, null, 2);
    }

    @Override
    public void k(BaseViewHolder baseViewHolder, Object obj) {
        String str="";
        Shortcut shortcut = (Shortcut) obj;
        g.e(baseViewHolder, "holder");
        g.e(shortcut, "item");
        String str2 = shortcut.appName;
        if (str2 != null) {
            int hashCode = str2.hashCode();
            if (hashCode != 96417) {
                if (hashCode == 3321850 && str2.equals("link")) {
                    e.d.a.b.d(m()).k(R.drawable.ic_link).B((ImageView) baseViewHolder.getView(R.id.app_icon));
                    String str3 = shortcut.packageName;
                    if (g.a(str3, "https://www.youtube.com")) {
                        str = "Youtube";
                    } else {
                        str = str3;
                    }
                    baseViewHolder.setText(R.id.app_name, str);
                    return;
                }
            } else if (str2.equals("add")) {
                e.d.a.b.d(m()).k(R.drawable.ic_add).B((ImageView) baseViewHolder.getView(R.id.app_icon));
                baseViewHolder.setText(R.id.app_name, m().getString(R.string.add_shortcut));
                return;
            }
        }
        e.d.a.b.d(m()).i().C(shortcut.appIcon).a(f.u(k.a_4)).B((ImageView) baseViewHolder.getView(R.id.app_icon));
        baseViewHolder.setText(R.id.app_name, shortcut.appName);
    }
}
