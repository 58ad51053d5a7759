/*
 * Binds each VpnModel.Server to a row of the server list. The row at adapter position 0 is drawn
 * as the fastest-server entry: its fastest-server label is shown, and the normal server layout is
 * hidden. Every other row hides that label and shows the layout. All texts, the flag, the ping and
 * the VIP or free badge are written on every bind, whatever the position. A recycled holder
 * therefore never keeps stale values from the row it last showed.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.ItemServerViewBinding;
import com.quavotix.free.R;
import com.quavotix.free.net.model.VpnModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;


public final class ServerAdapter extends BaseBindingAdapter<VpnModel.Server, ItemServerViewBinding> {
    @Override
    protected void convert(BindingViewHolder<ItemServerViewBinding> bindingViewHolder, VpnModel.Server server) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(server, "item");
        TextView fastestServerName = bindingViewHolder.getBinding().fastestServerName;
        Intrinsics.checkNotNullExpressionValue(fastestServerName, "holder.viewBinding.fastestServerName");
        // Position 0 is the fastest-server row. Each visibility is set on both branches because a
        // holder may be reused from another position.
        fastestServerName.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        View serverLayout = bindingViewHolder.getBinding().serverLayout;
        Intrinsics.checkNotNullExpressionValue(serverLayout, "holder.viewBinding.serverLayout");
        serverLayout.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        TextView serverType = bindingViewHolder.getBinding().serverType;
        Intrinsics.checkNotNullExpressionValue(serverType, "holder.viewBinding.serverType");
        // On row 0 the badge is INVISIBLE rather than GONE, so it still takes up its space in the
        // layout.
        serverType.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        TextView fastestServerLabel = bindingViewHolder.getBinding().fastestServerName;
        Intrinsics.checkNotNullExpressionValue(fastestServerLabel, "holder.viewBinding.fastestServerName");
        // Example: country "FR" and city "Paris" give the fastest_server string followed by
        // "-FR-Paris".
        fastestServerLabel.setText(getContext().getString(R.string.fastest_server) + "-" + server.getCountry() + "-" + server.getCity());
        TextView serverName = bindingViewHolder.getBinding().serverName;
        Intrinsics.checkNotNullExpressionValue(serverName, "holder.viewBinding.serverName");
        serverName.setText(server.getCountry() + "-" + server.getCity());
        ImageView serverIcon = bindingViewHolder.getBinding().serverIcon;
        Intrinsics.checkNotNullExpressionValue(serverIcon, "holder.viewBinding.serverIcon");
        // countryFlagUri turns the country value into the flag image source. Glide then crossfades
        // it in, crops it to fill the view and rounds it with a 3-pixel radius.
        Glide.with(serverIcon).asDrawable().load(com.vpnsdk.base.ext.CountryFlagKt.countryFlagUri(server.getCountry())).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedCorners(3)).into(serverIcon);
        TextView serverPing = bindingViewHolder.getBinding().serverPing;
        Intrinsics.checkNotNullExpressionValue(serverPing, "holder.viewBinding.serverPing");
        // The long ping is narrowed to int to fill the delay_time format argument.
        serverPing.setText(getContext().getString(R.string.delay_time, Integer.valueOf((int) server.getPing())));
        // The threshold is strict. A ping of 201 is shown in #F5DD56, while 200 or below is shown
        // in #33D16B.
        bindingViewHolder.getBinding().serverPing.setTextColor(Color.parseColor(server.getPing() > ((long) 200) ? "#F5DD56" : "#33D16B"));
        ImageView serverSelect = bindingViewHolder.getBinding().serverSelect;
        Intrinsics.checkNotNullExpressionValue(serverSelect, "holder.viewBinding.serverSelect");
        serverSelect.setSelected(server.getSelected());
        // VIP servers get the vip text and background and return early. Only non-VIP servers reach
        // the lines below, which set the free text and background, so each bind overwrites both.
        if (server.isVip()) {
            TextView typeLabel = bindingViewHolder.getBinding().serverType;
            Intrinsics.checkNotNullExpressionValue(typeLabel, "holder.viewBinding.serverType");
            typeLabel.setText(getContext().getString(R.string.vip));
            bindingViewHolder.getBinding().serverType.setBackgroundResource(R.drawable.shape_server_vip_bg);
            return;
        }
        TextView typeLabel = bindingViewHolder.getBinding().serverType;
        Intrinsics.checkNotNullExpressionValue(typeLabel, "holder.viewBinding.serverType");
        typeLabel.setText(getContext().getString(R.string.free));
        bindingViewHolder.getBinding().serverType.setBackgroundResource(R.drawable.shape_server_free_bg);
    }
}
