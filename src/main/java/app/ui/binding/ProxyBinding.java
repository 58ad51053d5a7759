/*
 * Inflates the proxy screen layout, which has a ConstraintLayout root, and resolves five child
 * views by id (allSelect, recyclerView, title1, title2 and toolbar). Each view must exist for
 * inflate to return. The first absent id, in that order, becomes a NullPointerException carrying
 * its resource name. The returned binding gives callers the root through getRoot and direct
 * references to the select image, the list and the toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class ProxyBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView allSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All arguments must be non-null; inflate passes them only after every lookup has succeeded.
   */
  public ProxyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allSelect,
      @NonNull RecyclerView recyclerView, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done manually below, so the inflater always receives false; a non-null parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allSelect;
      ImageView allSelect = root.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title1;
      // title1 and title2 are checked like the other views, so a layout without either of them
      // fails inflate.
      TextView title1 = root.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = root.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ProxyBinding((ConstraintLayout) root, allSelect, recyclerView, title1, title2,
          toolbar);
    }
    // Converts the id left by the last break into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
