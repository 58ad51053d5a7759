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
        TextView textView = bindingViewHolder.getBinding().fastestServerName;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.viewBinding.fastestServerName");
        textView.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? 0 : 8);
        View linearLayout = bindingViewHolder.getBinding().serverLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "holder.viewBinding.serverLayout");
        linearLayout.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? 8 : 0);
        TextView textView2 = bindingViewHolder.getBinding().serverType;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.viewBinding.serverType");
        textView2.setVisibility(bindingViewHolder.getAdapterPosition() == 0 ? 4 : 0);
        TextView textView3 = bindingViewHolder.getBinding().fastestServerName;
        Intrinsics.checkNotNullExpressionValue(textView3, "holder.viewBinding.fastestServerName");
        textView3.setText(getContext().getString(R.string.fastest_server) + "-" + server.getCountry() + "-" + server.getCity());
        TextView textView4 = bindingViewHolder.getBinding().serverName;
        Intrinsics.checkNotNullExpressionValue(textView4, "holder.viewBinding.serverName");
        textView4.setText(server.getCountry() + "-" + server.getCity());
        ImageView imageView = bindingViewHolder.getBinding().serverIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.viewBinding.serverIcon");
        Glide.with(imageView).asDrawable().load(com.vpnsdk.base.ext.CountryFlagKt.countryFlagUri(server.getCountry())).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedCorners(3)).into(imageView);
        TextView textView5 = bindingViewHolder.getBinding().serverPing;
        Intrinsics.checkNotNullExpressionValue(textView5, "holder.viewBinding.serverPing");
        textView5.setText(getContext().getString(R.string.delay_time, Integer.valueOf((int) server.getPing())));
        bindingViewHolder.getBinding().serverPing.setTextColor(Color.parseColor(server.getPing() > ((long) 200) ? "#F5DD56" : "#33D16B"));
        ImageView imageView2 = bindingViewHolder.getBinding().serverSelect;
        Intrinsics.checkNotNullExpressionValue(imageView2, "holder.viewBinding.serverSelect");
        imageView2.setSelected(server.getSelected());
        if (server.isVip()) {
            TextView textView6 = bindingViewHolder.getBinding().serverType;
            Intrinsics.checkNotNullExpressionValue(textView6, "holder.viewBinding.serverType");
            textView6.setText(getContext().getString(R.string.vip));
            bindingViewHolder.getBinding().serverType.setBackgroundResource(R.drawable.shape_server_vip_bg);
            return;
        }
        TextView textView7 = bindingViewHolder.getBinding().serverType;
        Intrinsics.checkNotNullExpressionValue(textView7, "holder.viewBinding.serverType");
        textView7.setText(getContext().getString(R.string.free));
        bindingViewHolder.getBinding().serverType.setBackgroundResource(R.drawable.shape_server_free_bg);
    }
}
