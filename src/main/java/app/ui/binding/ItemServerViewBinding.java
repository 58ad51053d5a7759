/*
 * Binds the item_server_view layout and exposes its ConstraintLayout root plus seven children:
 * fastest_server_name, server_icon, a nested server_layout ConstraintLayout, server_name,
 * server_ping, server_select and server_type. The inflate methods build the tree, find each child
 * by id in that order and pass them to the constructor. The first id found null is reported by
 * name in a NullPointerException.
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

public final class ItemServerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fastestServerName;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final ConstraintLayout serverLayout;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView serverPing;

  @NonNull
  public final ImageView serverSelect;

  @NonNull
  public final TextView serverType;

  public ItemServerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fastestServerName, @NonNull ImageView serverIcon,
      @NonNull ConstraintLayout serverLayout, @NonNull TextView serverName,
      @NonNull TextView serverPing, @NonNull ImageView serverSelect, @NonNull TextView serverType) {
    this.rootView = rootView;
    this.fastestServerName = fastestServerName;
    this.serverIcon = serverIcon;
    this.serverLayout = serverLayout;
    this.serverName = serverName;
    this.serverPing = serverPing;
    this.serverSelect = serverSelect;
    this.serverType = serverType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null. The row is added after inflation
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_server_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.fastest_server_name;
      TextView fastestServerName = root.findViewById(id);
      if (fastestServerName == null) {
        break missingId;
      }

      id = R.id.server_icon;
      ImageView serverIcon = root.findViewById(id);
      if (serverIcon == null) {
        break missingId;
      }

      id = R.id.server_layout;
      // findViewById matches the root too, so this returns the root itself if the root carries
      // server_layout as its id.
      ConstraintLayout serverLayout = root.findViewById(id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = root.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.server_ping;
      TextView serverPing = root.findViewById(id);
      if (serverPing == null) {
        break missingId;
      }

      id = R.id.server_select;
      ImageView serverSelect = root.findViewById(id);
      if (serverSelect == null) {
        break missingId;
      }

      id = R.id.server_type;
      TextView serverType = root.findViewById(id);
      if (serverType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two same-typed ones, such as
      // serverName and serverPing, would still compile but bind the wrong views.
      return new ItemServerViewBinding((ConstraintLayout) root, fastestServerName, serverIcon,
          serverLayout, serverName, serverPing, serverSelect, serverType);
    }
    // If only server_ping is absent, id holds R.id.server_ping here and the message ends with its
    // resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
