/*
 * Holds the views of the dialog_base layout as final fields, so callers reach the title, content,
 * cancel, confirm and line views without repeated lookups. The inflate methods build the view
 * tree, find each child by id and pass them to the constructor. getRoot hands back the root for
 * use as the dialog's content.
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

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View line;

  public DialogBaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull View line) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand still lets a given parent supply layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups stop at the first null. If confirm is absent, id still holds R.id.confirm, so the
    // message names confirm and the later views are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = root.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = root.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = root.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogBaseBinding((ConstraintLayout) root, cancel, confirm, dialogContent,
          dialogTitle, line);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
