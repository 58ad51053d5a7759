package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.ItemServerViewBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavotix.free.R;
import com.quavotix.free.net.model.VpnModel;

import e.d.a.n.x.c.i;
import e.d.a.n.x.c.z;

import r.u.b.g;

public final class ServerAdapter extends BaseBindingAdapter<VpnModel.Server, ItemServerViewBinding> {
    @Override
    public void k(BaseViewHolder baseViewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        VpnModel.Server server = (VpnModel.Server) obj;
        g.e(bindingViewHolder, "holder");
        g.e(server, "item");
        TextView textView = ((ItemServerViewBinding) bindingViewHolder.getBinding()).fastestServerName;
        g.d(textView, "holder.viewBinding.fastestServerName");
        textView.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? 0 : 8);
        View linearLayout = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverLayout;
        g.d(linearLayout, "holder.viewBinding.serverLayout");
        linearLayout.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? 8 : 0);
        TextView textView2 = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverType;
        g.d(textView2, "holder.viewBinding.serverType");
        textView2.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? 4 : 0);
        TextView textView3 = ((ItemServerViewBinding) bindingViewHolder.getBinding()).fastestServerName;
        g.d(textView3, "holder.viewBinding.fastestServerName");
        textView3.setText(m().getString(R.string.fastest_server) + "-" + server.getCountry() + "-" + server.getCity());
        TextView textView4 = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverName;
        g.d(textView4, "holder.viewBinding.serverName");
        textView4.setText(server.getCountry() + "-" + server.getCity());
        ImageView imageView = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverIcon;
        g.d(imageView, "holder.viewBinding.serverIcon");
        ((e.d.a.i) e.d.a.b.e(imageView).i().C(com.vpnsdk.base.ext.CountryFlagKt.countryFlagUri(server.getCountry())).E(e.d.a.n.x.e.c.b()).s(new i(), new z(3))).B(imageView);
        TextView textView5 = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverPing;
        g.d(textView5, "holder.viewBinding.serverPing");
        textView5.setText(m().getString(R.string.delay_time, Integer.valueOf((int) server.getPing())));
        ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverPing.setTextColor(Color.parseColor(server.getPing() > ((long) 200) ? "#F5DD56" : "#33D16B"));
        ImageView imageView2 = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverSelect;
        g.d(imageView2, "holder.viewBinding.serverSelect");
        imageView2.setSelected(server.getSelected());
        if (server.isVip()) {
            TextView textView6 = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverType;
            g.d(textView6, "holder.viewBinding.serverType");
            textView6.setText(m().getString(R.string.vip));
            ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverType.setBackgroundResource(R.drawable.shape_server_vip_bg);
            return;
        }
        TextView textView7 = ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverType;
        g.d(textView7, "holder.viewBinding.serverType");
        textView7.setText(m().getString(R.string.free));
        ((ItemServerViewBinding) bindingViewHolder.getBinding()).serverType.setBackgroundResource(R.drawable.shape_server_free_bg);
    }
}
