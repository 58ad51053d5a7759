/*
 * Inflates the report screen layout, which has a ConstraintLayout root, and resolves fifteen child
 * views by id in a fixed order. It treats the root itself as rootLayout. If a lookup finds
 * nothing, control leaves the labelled block and a NullPointerException names the id. A root that
 * is not a ConstraintLayout fails with ClassCastException when rootLayout is assigned. When
 * everything resolves, all values go to the constructor, which keeps thirteen of them as public
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class ReportBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * adBanner and adView are both FrameLayout but come from separate ids, adBanner and adView.
   */
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final FrameLayout adView;

  /**
   * From id download_data; uploadData comes from upload_data.
   */
  @NonNull
  public final TextView downloadData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * serverCity, serverCountry, serverIcon and serverStatus come from server_city, server_country,
   * server_icon and server_status.
   */
  @NonNull
  public final TextView serverCity;

  @NonNull
  public final TextView serverCountry;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final ImageView serverStatus;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadData;

  /**
   * inflate calls this only after every lookup has returned non-null; the argument order matches
   * the order of the lookups, with rootLayout placed after recyclerView.
   */
  public ReportBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull FrameLayout adView, @NonNull TextView downloadData,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout navTopLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView serverCity, @NonNull TextView serverCountry, @NonNull ImageView serverIcon,
      @NonNull ImageView serverStatus, @NonNull TextView text, @NonNull Toolbar toolbar,
      @NonNull TextView tvDownload, @NonNull TextView tvUpload, @NonNull TextView uploadData) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adView = adView;
    this.downloadData = downloadData;
    this.recyclerView = recyclerView;
    // inflate passes the same root object for rootLayout as for rootView.
    this.rootLayout = rootLayout;
    this.serverCity = serverCity;
    this.serverCountry = serverCountry;
    this.serverIcon = serverIcon;
    this.serverStatus = serverStatus;
    this.text = text;
    this.toolbar = toolbar;
    this.uploadData = uploadData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes yield no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, because attachment is handled by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; once added, the
      // root stays in parent even if a later check fails.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adBanner;
      // If an id occurs more than once in the layout, findViewById returns whichever matching view
      // it reaches first.
      FrameLayout adBanner = root.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = root.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.download_data;
      TextView downloadData = root.findViewById(id);
      if (downloadData == null) {
        break missingId;
      }

      // layout and nav_top_layout must be ConstraintLayout views; another class with either id
      // throws ClassCastException rather than breaking out.
      id = R.id.layout;
      ConstraintLayout layout = root.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nav_top_layout;
      ConstraintLayout navTopLayout = root.findViewById(id);
      if (navTopLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it has no null check. A root of another class
      // throws ClassCastException here, before server_city and the later ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.server_city;
      TextView serverCity = root.findViewById(id);
      if (serverCity == null) {
        break missingId;
      }

      id = R.id.server_country;
      TextView serverCountry = root.findViewById(id);
      if (serverCountry == null) {
        break missingId;
      }

      id = R.id.server_icon;
      ImageView serverIcon = root.findViewById(id);
      if (serverIcon == null) {
        break missingId;
      }

      id = R.id.server_status;
      ImageView serverStatus = root.findViewById(id);
      if (serverStatus == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = root.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_download and tv_upload are required just like the other ids, so inflate fails if either
      // is absent.
      id = R.id.tv_download;
      TextView tvDownload = root.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = root.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.upload_data;
      TextView uploadData = root.findViewById(id);
      if (uploadData == null) {
        break missingId;
      }

      // Casting root again cannot fail, because the cast for rootLayout already succeeded.
      return new ReportBinding((ConstraintLayout) root, adBanner, adView, downloadData, layout,
          navTopLayout, recyclerView, rootLayout, serverCity, serverCountry, serverIcon, serverStatus,
          text, toolbar, tvDownload, tvUpload, uploadData);
    }
    // For example, with text and toolbar both missing, the message names text because it is
    // checked first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
