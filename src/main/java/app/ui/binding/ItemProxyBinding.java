/*
 * Binds one row of the item_proxy layout: an app icon, an app name and a selection image inside a
 * ConstraintLayout root. The inflate methods create the row, look up the three children in order
 * and construct the binding. They throw a NullPointerException named after the first absent id.
 * Passing a parent with attachToParent false gives the row layout params from that parent without
 * adding it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class ItemProxyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView appSelect;

  public ItemProxyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull ImageView appSelect) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSelect = appSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // The order is appIcon, appName, appSelect, so a row lacking both appName and appSelect
    // reports appName.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = root.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = root.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appSelect;
      ImageView appSelect = root.findViewById(id);
      if (appSelect == null) {
        break missingId;
      }

      return new ItemProxyBinding((ConstraintLayout) root, appIcon, appName, appSelect);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
