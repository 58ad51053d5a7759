/*
 * Inflates the main screen layout, whose root is a DrawerLayout, and resolves eleven child views
 * by id before building a holder of thirteen public final view references. The lookups run in a
 * fixed order and stop at the first id that findViewById cannot resolve. That id is turned into a
 * NullPointerException naming the resource. The drawer reference is not looked up: it is the root
 * itself, so rootView and drawerView always refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.quavotix.free.R;

public final class MainBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView connectView;

  @NonNull
  public final LottieAnimationView connectedView;

  @NonNull
  public final LottieAnimationView connectingView;

  /**
   * Same object as rootView, because inflate assigns the cast root here instead of searching by
   * id.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final ImageView fastestServerIcon;

  @NonNull
  public final TextView fastestServerName;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout selectServer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView vpnStatus;

  /**
   * Every argument is stored unchanged; inflate checks that each one is non-null before calling
   * this.
   */
  public MainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView connectView, @NonNull LottieAnimationView connectedView,
      @NonNull LottieAnimationView connectingView, @NonNull DrawerLayout drawerView,
      @NonNull ImageView fastestServerIcon, @NonNull TextView fastestServerName,
      @NonNull NavigationView navigationView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout selectServer, @NonNull MaterialToolbar toolbar,
      @NonNull TextView vpnStatus) {
    this.rootView = rootView;
    this.adView = adView;
    this.connectView = connectView;
    this.connectedView = connectedView;
    this.connectingView = connectingView;
    this.drawerView = drawerView;
    this.fastestServerIcon = fastestServerIcon;
    this.fastestServerName = fastestServerName;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.selectServer = selectServer;
    this.toolbar = toolbar;
    this.vpnStatus = vpnStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater is always called with false; parent
    // only contributes layout parameters here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // child lookup.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      // findViewById searches the root and all its descendants. The assignment casts the result,
      // so a view with this id but a different class throws ClassCastException instead of breaking
      // out.
      FrameLayout adView = root.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.connectView;
      ImageView connectView = root.findViewById(id);
      if (connectView == null) {
        break missingId;
      }

      id = R.id.connectedView;
      LottieAnimationView connectedView = root.findViewById(id);
      if (connectedView == null) {
        break missingId;
      }

      id = R.id.connectingView;
      LottieAnimationView connectingView = root.findViewById(id);
      if (connectingView == null) {
        break missingId;
      }

      // The drawer has no lookup or null check. If the root is not a DrawerLayout,
      // ClassCastException is thrown here, before the remaining ids are checked.
      DrawerLayout drawerView = (DrawerLayout) root;

      id = R.id.fastest_server_icon;
      ImageView fastestServerIcon = root.findViewById(id);
      if (fastestServerIcon == null) {
        break missingId;
      }

      id = R.id.fastest_server_name;
      TextView fastestServerName = root.findViewById(id);
      if (fastestServerName == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = root.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_server;
      ConstraintLayout selectServer = root.findViewById(id);
      if (selectServer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpn_status;
      TextView vpnStatus = root.findViewById(id);
      if (vpnStatus == null) {
        break missingId;
      }

      // This cast of root cannot fail, because the same cast already succeeded when drawerView was
      // set.
      return new MainBinding((DrawerLayout) root, adView, connectView, connectedView,
          connectingView, drawerView, fastestServerIcon, fastestServerName, navigationView,
          progressBar, selectServer, toolbar, vpnStatus);
    }
    // getResourceName turns the numeric id into its full name ending in id/ and the entry name.
    // For example, if toolbar and vpn_status are both absent, only toolbar is reported because it
    // is checked first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
