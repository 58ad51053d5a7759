/*
 * Inflates the account-screen layout and binds its toolbar and two text views into final fields.
 * Lookups run toolbar, tv_until_time, then user_type, and stop at the first absent view with a
 * NullPointerException carrying that view's resource name. Every view looked up here is also kept
 * by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class ActivityAccountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvUntilTime;
    public final TextView userType;

    /**
     * The root is inflated unattached and only added once inflated, so attachToParent true needs a
     * non-null parent.
     */
    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view id being checked, so the error names the first view not found.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        if (toolbar != null) {
            id = R.id.tv_until_time;
            TextView tvUntilTime = (TextView) root.findViewById(R.id.tv_until_time);
            if (tvUntilTime != null) {
                id = R.id.user_type;
                TextView userType = (TextView) root.findViewById(R.id.user_type);
                if (userType != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    return new ActivityAccountBinding((LinearLayout) root, toolbar, tvUntilTime, userType);
                }
            }
        }
        // Reached when any lookup returns null; addView has already run, so an attached root stays
        // in parent even though inflate throws.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, leaving the placement of getRoot() to the caller.
        return inflate(layoutInflater, null, false);
    }

    public ActivityAccountBinding(LinearLayout rootView, Toolbar toolbar, TextView tvUntilTime, TextView userType) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvUntilTime = tvUntilTime;
        this.userType = userType;
    }
}
