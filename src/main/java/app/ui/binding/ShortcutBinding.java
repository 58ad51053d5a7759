/*
 * Inflates the shortcut screen layout, which has a LinearLayout root, and finds three child views
 * by id: a RecyclerView, a LinearLayout under rl_add_web and a Toolbar. They are checked in that
 * order. The first missing one produces a NullPointerException naming its resource id; otherwise
 * the binding holds the cast root and the three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class ShortcutBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under id rl_add_web and must be a LinearLayout, or the lookup's cast throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout addWebLayout;

  @NonNull
  public final Toolbar toolbar;

  public ShortcutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout addWebLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.addWebLayout = addWebLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout parameters from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the inflater always receives false.
    View root = inflater.inflate(R.layout.activity_shortcut, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add_web;
      LinearLayout addWebLayout = root.findViewById(id);
      if (addWebLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ShortcutBinding((LinearLayout) root, recyclerView, addWebLayout, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
