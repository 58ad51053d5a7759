/*
 * Holds the imageView and tvClose views of the dialog_guide layout, whose root is a
 * RelativeLayout. The inflate methods build the tree, check both children by id and return the
 * binding. getRoot gives the root back for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvClose;

  public DialogGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. The view is attached below only if
    // attachToParent is true, and that then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = root.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // tvClose is reached only after imageView was found, so a layout lacking both reports
      // imageView.
      id = R.id.tvClose;
      TextView tvClose = root.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new DialogGuideBinding((RelativeLayout) root, imageView, tvClose);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
