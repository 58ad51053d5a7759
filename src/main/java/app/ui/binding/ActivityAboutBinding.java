/*
 * Inflates the about-screen layout and looks up its views, returning an object that holds direct
 * references to them. The three-argument inflate checks five ids in turn and throws a
 * NullPointerException naming the first one missing, and the one-argument form calls it with no
 * parent. The constructor keeps the root, email, toolbar and version views; logo and name must
 * exist but are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

public final class ActivityAboutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView email;
    public final Toolbar toolbar;
    public final TextView version;

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        // id always holds the last id looked up, so the exception names the first view that is
        // missing.
        int id = R.id.email;
        TextView email = (TextView) root.findViewById(R.id.email);
        if (email != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) root.findViewById(R.id.logo);
            if (logo != null) {
                id = R.id.name;
                TextView name = (TextView) root.findViewById(R.id.name);
                if (name != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.version;
                        TextView version = (TextView) root.findViewById(R.id.version);
                        if (version != null) {
                            // The root cast requires the layout's top element to be a
                            // ConstraintLayout; any other type throws ClassCastException here.
                            return new ActivityAboutBinding((ConstraintLayout) root, email, logo, name, toolbar, version);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; if
        // addView ran above, the root stays attached to parent when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attach, the caller must place getRoot() into a window or container
        // itself.
        return inflate(layoutInflater, null, false);
    }

    public ActivityAboutBinding(ConstraintLayout rootView, TextView email, ImageView logo, TextView name, Toolbar toolbar, TextView version) {
        this.rootView = rootView;
        this.email = email;
        this.toolbar = toolbar;
        this.version = version;
    }
}
