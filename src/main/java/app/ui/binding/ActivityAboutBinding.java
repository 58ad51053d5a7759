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

/**
 * Binding for activity_about; only email, toolbar and version are kept as fields, but logo and
 * name must still be present.
 */
public final class ActivityAboutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView email;
    public final Toolbar toolbar;
    public final TextView version;

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached so that a failed lookup below leaves no
        // half-built view in the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must not be null.
            viewGroup.addView(inflate);
        }
        // i always holds the id last looked up, so the exception names the first view that is
        // missing.
        int i = R.id.email;
        TextView textView = (TextView) inflate.findViewById(R.id.email);
        if (textView != null) {
            i = R.id.logo;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.logo);
            if (imageView != null) {
                i = R.id.name;
                TextView textView2 = (TextView) inflate.findViewById(R.id.name);
                if (textView2 != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.version;
                        TextView textView3 = (TextView) inflate.findViewById(R.id.version);
                        if (textView3 != null) {
                            return new ActivityAboutBinding((ConstraintLayout) inflate, textView, imageView, textView2, toolbar, textView3);
                        }
                    }
                }
            }
        }
        // Any missing required view fails here with its resource name, never by returning a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching the root.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityAboutBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, Toolbar toolbar, TextView textView3) {
        this.rootView = constraintLayout;
        this.email = textView;
        this.toolbar = toolbar;
        this.version = textView3;
    }
}
