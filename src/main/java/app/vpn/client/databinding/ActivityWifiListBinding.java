/*
 * Inflates activity_wifi_list and keeps its LinearLayout root, the RecyclerView and the toolbar as
 * public fields. inflate looks up recyclerView first and then toolbar, and throws a
 * NullPointerException that names the first one missing.
 */
package app.vpn.client.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.free.R;

/**
 * Binding for activity_wifi_list: the toolbar and the list of nearby networks.
 */
public final class ActivityWifiListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public static ActivityWifiListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the last id looked up, so the exception names the first missing view.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The root must be a LinearLayout, or this cast throws.
                return new ActivityWifiListBinding((LinearLayout) root, recyclerView, toolbar);
            }
        }
        // If recyclerView is found but toolbar is not, id is R.id.toolbar here, and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No parent: the root gets no parent layout parameters and is not attached.
     */
    public static ActivityWifiListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityWifiListBinding(LinearLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
