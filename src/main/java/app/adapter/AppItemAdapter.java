package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.quavotix.free.model.AppItem;
import app.ui.binding.ItemProxyBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.d.a.n.x.c.i;
import e.d.a.n.x.c.z;

import r.u.b.g;

public final class AppItemAdapter extends BaseBindingAdapter<AppItem, ItemProxyBinding> {
    @Override
    public void k(BaseViewHolder baseViewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        AppItem appItem = (AppItem) obj;
        g.e(bindingViewHolder, "holder");
        g.e(appItem, "item");
        ImageView imageView = ((ItemProxyBinding) bindingViewHolder.getBinding()).appIcon;
        g.d(imageView, "holder.viewBinding.appIcon");
        ((e.d.a.i) e.d.a.b.e(imageView).l(appItem.icon).E(e.d.a.n.x.e.c.b()).s(new i(), new z(3))).B(imageView);
        TextView textView = ((ItemProxyBinding) bindingViewHolder.getBinding()).appName;
        g.d(textView, "holder.viewBinding.appName");
        textView.setText(appItem.appName);
        ImageView imageView2 = ((ItemProxyBinding) bindingViewHolder.getBinding()).appSelect;
        g.d(imageView2, "holder.viewBinding.appSelect");
        imageView2.setSelected(appItem.selected);
    }
}
