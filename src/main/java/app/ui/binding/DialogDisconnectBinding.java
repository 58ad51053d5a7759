/*
 * Holds the views of the dialog_disconnect layout as final fields: a FrameLayout adView, the
 * cancel and disconnect labels, the doYou text and the line view. Either inflate method builds the
 * tree and checks every child before the constructor runs, so a binding made by inflate has every
 * field found. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class DialogDisconnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView disconnect;

  @NonNull
  public final TextView doYou;

  @NonNull
  public final View line;

  public DialogDisconnectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView cancel, @NonNull TextView disconnect, @NonNull TextView doYou,
      @NonNull View line) {
    this.rootView = rootView;
    this.adView = adView;
    this.cancel = cancel;
    this.disconnect = disconnect;
    this.doYou = doYou;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // adView is checked first, so a layout that lacks it reports R.id.adView even if other views
    // are absent too.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = root.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = root.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.disconnect;
      TextView disconnect = root.findViewById(id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.do_you;
      TextView doYou = root.findViewById(id);
      if (doYou == null) {
        break missingId;
      }

      id = R.id.line;
      View line = root.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root in dialog_disconnect.
      return new DialogDisconnectBinding((ConstraintLayout) root, adView, cancel, disconnect,
          doYou, line);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
