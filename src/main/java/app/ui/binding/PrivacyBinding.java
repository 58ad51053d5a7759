/*
 * Inflates the privacy screen layout, which must have a LinearLayout root, and requires three
 * child views (agree, closeIcon and scrollView) to be found by id before the binding is built. The
 * first one missing is reported through a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class PrivacyBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ScrollView scrollView;

  public PrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ImageView closeIcon, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.agree = agree;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach to a null parent, and leaves the root
      // attached if a later lookup fails.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported: with both closeIcon and scrollView absent,
      // the exception names closeIcon.
      id = R.id.agree;
      TextView agree = root.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = root.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = root.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PrivacyBinding((LinearLayout) root, agree, closeIcon, scrollView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
