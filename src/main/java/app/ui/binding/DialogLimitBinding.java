/*
 * Binds the dialog_limit layout and keeps its ConstraintLayout root and tv_ok text view as fields.
 * Inflate looks up four children, dialog_content, dialog_title, limit_china and tv_ok, and throws
 * if any is absent, while the constructor keeps only the root and tvOk. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class DialogLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOk;

  /**
   * The three text view arguments other than tvOk are accepted but not stored, so callers reach
   * them only through the root view.
   */
  public DialogLimitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull TextView limitChina, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // All four ids are still required. Removing limit_china from the layout makes inflate throw
    // even though no field exposes it.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = root.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = root.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.limit_china;
      TextView limitChina = root.findViewById(id);
      if (limitChina == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = root.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogLimitBinding((ConstraintLayout) root, dialogContent, dialogTitle,
          limitChina, tvOk);
    }
    // For example, a layout without tv_ok leaves id at R.id.tv_ok, and that id's resource name is
    // appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
