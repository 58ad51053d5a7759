/*
 * Inflates the splash layout, which has a ConstraintLayout root, and requires views with ids
 * animationView, appName and logo before it builds the binding. The first one that cannot be
 * found, in that order, is reported through a NullPointerException carrying its resource name.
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

public final class SplashBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id animationView is accepted without
   * ClassCastException; callers needing a specific type must cast it themselves.
   */
  @NonNull
  public final View animationView;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull View animationView,
      @NonNull TextView appName, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes give no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      // Checked first, so a layout missing all three views reports animationView.
      View animationView = root.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = root.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = root.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) root, animationView, appName, logo);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
