/*
 * Inflates activity_sub_guide and keeps the root with its two required children, closeButton and
 * contentPanel, as public fields. The three-argument inflate looks the children up in that order
 * and builds the binding only when both are found; otherwise it throws a NullPointerException that
 * names the missing view.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

/**
 * Binds activity_sub_guide.
 */
public final class ActivitySubGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View contentPanel;

  /**
   * Stores the three views as given; the inflate methods pass it only views they have found.
   */
  public ActivitySubGuideBinding(@NonNull View rootView, @NonNull View closeButton,
      @NonNull View contentPanel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentPanel = contentPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters and the root is attached by hand below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      View closeButton = root.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      View contentPanel = root.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      return new ActivitySubGuideBinding(root, closeButton, contentPanel);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
