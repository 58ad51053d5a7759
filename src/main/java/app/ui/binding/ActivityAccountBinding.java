package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

/**
 * Binding for activity_account; the root must be a LinearLayout and all three child views must be
 * present.
 */
public final class ActivityAccountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvUntilTime;
    public final TextView userType;

    /**
     * The root is inflated unattached and only added once inflated, so attachToParent true needs a
     * non-null viewGroup.
     */
    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being checked, so the error names the first view not found.
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
        if (toolbar != null) {
            i = R.id.tv_until_time;
            TextView textView = (TextView) inflate.findViewById(R.id.tv_until_time);
            if (textView != null) {
                i = R.id.user_type;
                TextView textView2 = (TextView) inflate.findViewById(R.id.user_type);
                if (textView2 != null) {
                    return new ActivityAccountBinding((LinearLayout) inflate, toolbar, textView, textView2);
                }
            }
        }
        // A layout without any of these ids fails here instead of producing a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityAccountBinding(LinearLayout linearLayout, Toolbar toolbar, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.toolbar = toolbar;
        this.tvUntilTime = textView;
        this.userType = textView2;
    }
}
