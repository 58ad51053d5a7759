package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.quavotix.free.model.AppItem;
import app.ui.binding.ItemProxyBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;


public final class AppItemAdapter extends BaseBindingAdapter<AppItem, ItemProxyBinding> {
    @Override
    protected void convert(BindingViewHolder<ItemProxyBinding> bindingViewHolder, AppItem appItem) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appItem, "item");
        ImageView imageView = bindingViewHolder.getBinding().appIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.viewBinding.appIcon");
        Glide.with(imageView).load(appItem.icon).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedCorners(3)).into(imageView);
        TextView textView = bindingViewHolder.getBinding().appName;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.viewBinding.appName");
        textView.setText(appItem.appName);
        ImageView imageView2 = bindingViewHolder.getBinding().appSelect;
        Intrinsics.checkNotNullExpressionValue(imageView2, "holder.viewBinding.appSelect");
        imageView2.setSelected(appItem.selected);
    }
}
