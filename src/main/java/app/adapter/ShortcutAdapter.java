/*
 * Binds each Shortcut to a cell, with three display cases chosen by appName. "add" shows the add
 * icon and the add_shortcut string. "link" shows the link icon and uses the URL stored in
 * packageName as the label. Anything else, including a null appName, shows the stored icon and
 * name.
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


public final class ShortcutAdapter extends BaseQuickAdapter<Shortcut, BaseViewHolder> {
    public ShortcutAdapter() {
        super(R.layout.item_view_shortcut);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Shortcut shortcut) {
        String label = "";
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(shortcut, "item");
        String appName = shortcut.appName;
        if (appName != null) {
            // The hash comparisons act as a string switch. A hash match alone is not enough:
            // equals on the matching literal must also pass. A string that only collides in hash
            // therefore falls through to the default display.
            int hashCode = appName.hashCode();
            if (hashCode != 96417) {
                if (hashCode == 3321850 && appName.equals("link")) {
                    Glide.with(getContext()).load(R.drawable.ic_link).into((ImageView) baseViewHolder.getView(R.id.app_icon));
                    String url = shortcut.packageName;
                    // The exact YouTube home URL gets the short label "Youtube". Any other link
                    // shows its raw URL.
                    if (Intrinsics.areEqual(url, "https://www.youtube.com")) {
                        label = "Youtube";
                    } else {
                        label = url;
                    }
                    baseViewHolder.setText(R.id.app_name, label);
                    return;
                }
            } else if (appName.equals("add")) {
                Glide.with(getContext()).load(R.drawable.ic_add).into((ImageView) baseViewHolder.getView(R.id.app_icon));
                baseViewHolder.setText(R.id.app_name, getContext().getString(R.string.add_shortcut));
                return;
            }
        }
        // Default case, used for ordinary apps and for null or unrecognised names. Disk caching is
        // off for the stored icon.
        Glide.with(getContext()).asDrawable().load(shortcut.appIcon).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into((ImageView) baseViewHolder.getView(R.id.app_icon));
        baseViewHolder.setText(R.id.app_name, shortcut.appName);
    }
}
