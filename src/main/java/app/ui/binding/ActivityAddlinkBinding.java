/*
 * Inflates the add-link layout and binds its save button, input field and toolbar. inflate looks
 * up four views in order, tv_input included, and throws a NullPointerException with the missing
 * view's resource name if any one is absent. tv_input is passed to the constructor but not stored,
 * so callers can reach only the other three views plus the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class ActivityAddlinkBinding implements ViewBinding {
    public final TextView btnSave;
    public final EditText editInput;
    public final Toolbar toolbar;
    /**
     * Returned by getRoot; the cast in inflate requires the layout's top element to be a
     * RelativeLayout.
     */
    public final RelativeLayout rootView;

    public static ActivityAddlinkBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_addlink, parent, false);
        // addView runs before the lookups, so when a view is missing the root is still left in
        // parent as the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup so the thrown message names the id that was missing.
        int id = R.id.btn_save;
        TextView btnSave = (TextView) root.findViewById(R.id.btn_save);
        if (btnSave != null) {
            id = R.id.edit_input;
            EditText editInput = (EditText) root.findViewById(R.id.edit_input);
            if (editInput != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tv_input;
                    TextView tvInput = (TextView) root.findViewById(R.id.tv_input);
                    if (tvInput != null) {
                        // Reaching this return means all four lookups succeeded; tvInput is passed
                        // along only to satisfy the constructor.
                        return new ActivityAddlinkBinding((RelativeLayout) root, btnSave, editInput, toolbar, tvInput);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityAddlinkBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach; the caller places getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    public ActivityAddlinkBinding(RelativeLayout rootView, TextView btnSave, EditText editInput, Toolbar toolbar, TextView tvInput) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editInput = editInput;
        this.toolbar = toolbar;
    }
}
