/*
 * Inflates activity_wifi_home and exposes its LinearLayout root with the check, list and switch
 * buttons, the toolbar and three text views as public fields. The three-argument inflate looks up
 * the seven children in a fixed nested order, so the first null ends the chain and no binding is
 * built. The constructor stores whatever it gets without checking it.
 */
package app.vpn.client.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quavotix.free.R;

/**
 * Binding for activity_wifi_home: the Wi-Fi name, state and on/off texts and the check, list and
 * switch buttons.
 */
public final class ActivityWifiHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnCheck;
    public final Button btnList;
    public final Button btnSwitch;
    public final Toolbar toolbar;
    public final TextView tvEnabled;
    public final TextView tvName;
    public final TextView tvState;

    /**
     * Lookup order is btnCheck, btnList, btnSwitch, toolbar, tvEnabled, tvName, tvState; the
     * exception names the first of these that is absent.
     */
    public static ActivityWifiHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout parameters; attaching happens on
        // the next line, so a true attachToParent needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_wifi_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the last id looked up, so the exception names the first missing view.
        int id = R.id.btnCheck;
        // Each lookup is cast to its field's type, so a view of a different class under that id
        // throws ClassCastException rather than the missing-view error.
        Button btnCheck = (Button) root.findViewById(R.id.btnCheck);
        if (btnCheck != null) {
            id = R.id.btnList;
            Button btnList = (Button) root.findViewById(R.id.btnList);
            if (btnList != null) {
                id = R.id.btnSwitch;
                Button btnSwitch = (Button) root.findViewById(R.id.btnSwitch);
                if (btnSwitch != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tvEnabled;
                        TextView tvEnabled = (TextView) root.findViewById(R.id.tvEnabled);
                        if (tvEnabled != null) {
                            id = R.id.tvName;
                            TextView tvName = (TextView) root.findViewById(R.id.tvName);
                            if (tvName != null) {
                                id = R.id.tvState;
                                TextView tvState = (TextView) root.findViewById(R.id.tvState);
                                if (tvState != null) {
                                    // The root is cast to LinearLayout, so a layout whose root is
                                    // another type fails here.
                                    return new ActivityWifiHomeBinding((LinearLayout) root, btnCheck, btnList, btnSwitch, toolbar, tvEnabled, tvName, tvState);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with btnSwitch absent, id was last set to R.id.btnSwitch and the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout parameters and nothing is attached.
     */
    public static ActivityWifiHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityWifiHomeBinding(LinearLayout rootView, Button btnCheck, Button btnList, Button btnSwitch, Toolbar toolbar, TextView tvEnabled, TextView tvName, TextView tvState) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnList = btnList;
        this.btnSwitch = btnSwitch;
        this.toolbar = toolbar;
        this.tvEnabled = tvEnabled;
        this.tvName = tvName;
        this.tvState = tvState;
    }
}
