/*
 * Inflates the full-screen native ad layout and confirms that seven views are present by looking
 * each one up by id under the inflated root. The one-argument inflate delegates to the
 * three-argument one. That method inflates the layout, optionally attaches it, and then checks the
 * ids in a fixed order. It either builds the binding or throws with the name of the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class AdFullscreenBinding implements ViewBinding {
  @NonNull
  public final UnifiedNativeAdView rootView;

  /**
   * Holds the view found under id iv_ad_close, which reaches the constructor as its ivAdClose
   * argument.
   */
  @NonNull
  public final ImageView adCloseIcon;

  public AdFullscreenBinding(@NonNull UnifiedNativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ImageView ivAdClose,
      @NonNull RelativeLayout rlRootView) {
    this.rootView = rootView;
    this.adCloseIcon = ivAdClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same UnifiedNativeAdView that inflate cast from the layout root.
    return rootView;
  }

  @NonNull
  public static AdFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching is done by hand below; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.adview_fullscreen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException. The root
      // is added before the id checks, so it stays in parent even if a view later turns out to be
      // missing.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = root.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = root.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = root.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = root.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = root.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = root.findViewById(id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      RelativeLayout rlRootView = root.findViewById(id);
      if (rlRootView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a UnifiedNativeAdView; every
      // child lookup has already succeeded by this point.
      return new AdFullscreenBinding((UnifiedNativeAdView) root, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, ivAdClose, rlRootView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
