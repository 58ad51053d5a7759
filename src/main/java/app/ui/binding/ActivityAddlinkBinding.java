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

/**
 * Binding for activity_addlink; tv_input is checked to exist but is not kept as a field.
 */
public final class ActivityAddlinkBinding implements ViewBinding {
    public final TextView btnSave;
    public final EditText editInput;
    public final Toolbar toolbar;
    public final RelativeLayout rootView;

    public static ActivityAddlinkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that attaching stays under attachToParent alone.
        View inflate = layoutInflater.inflate(R.layout.activity_addlink, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i is updated before each lookup so the thrown message names the id that was missing.
        int i = R.id.btn_save;
        TextView textView = (TextView) inflate.findViewById(R.id.btn_save);
        if (textView != null) {
            i = R.id.edit_input;
            EditText editText = (EditText) inflate.findViewById(R.id.edit_input);
            if (editText != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.tv_input;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tv_input);
                    if (textView2 != null) {
                        return new ActivityAddlinkBinding((RelativeLayout) inflate, textView, editText, toolbar, textView2);
                    }
                }
            }
        }
        // The first absent required view ends inflation with its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityAddlinkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityAddlinkBinding(RelativeLayout relativeLayout, TextView textView, EditText editText, Toolbar toolbar, TextView textView2) {
        this.rootView = relativeLayout;
        this.btnSave = textView;
        this.editInput = editText;
        this.toolbar = toolbar;
    }
}
