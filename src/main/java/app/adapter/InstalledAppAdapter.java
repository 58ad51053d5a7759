/*
 * Binds each Shortcut row in the installed-app list. An entry whose appName is the literal "link"
 * shows a fixed link icon, labelled with its packageName. Any other entry shows its own stored
 * icon and appName. The check image reflects the shortcut's enabled flag.
 */
package app.adapter;

import android.widget.ImageView;

import app.shortcut.db.Shortcut;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavotix.free.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;


public final class InstalledAppAdapter extends BaseQuickAdapter<Shortcut, BaseViewHolder> {
    public InstalledAppAdapter() {
        // Every row inflates this single layout.
        super(R.layout.item_view_installedapp);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Shortcut shortcut) {
        String name = "";
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(shortcut, "item");
        // areEqual tolerates null, so a null appName falls to the else branch and shows the stored
        // icon.
        if (Intrinsics.areEqual(shortcut.appName, "link")) {
            Glide.with(getContext()).load(R.drawable.ic_link).into((ImageView) baseViewHolder.getView(R.id.app_icon));
            name = shortcut.packageName;
        } else {
            // Disk caching is off for the icon, so Glide reloads it from the source whenever it is
            // not in the memory cache.
            Glide.with(getContext()).asDrawable().load(shortcut.appIcon).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into((ImageView) baseViewHolder.getView(R.id.app_icon));
            name = shortcut.appName;
        }
        baseViewHolder.setText(R.id.app_name, name);
        ((ImageView) baseViewHolder.getView(R.id.app_check)).setSelected(shortcut.enabled);
    }
}
