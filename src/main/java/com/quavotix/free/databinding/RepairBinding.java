/*
 * Inflates the repair layout and checks that its three required views exist before handing them
 * out as fields. A missing view fails at inflate time with the resource name of the first absent
 * id, so callers never get a half-filled binding.
 */
package com.quavotix.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

/**
 * Binding for repair: the toolbar, the check result text and the button back home.
 */
public final class RepairBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final Toolbar toolbar;
    public final TextView tvResult;

    public static RepairBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root can be added explicitly below; parent must be
        // non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the last id looked up, so the exception names the first missing view.
        int id = R.id.button;
        Button button = (Button) root.findViewById(R.id.button);
        if (button != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
            if (toolbar != null) {
                id = R.id.tvResult;
                TextView tvResult = (TextView) root.findViewById(R.id.tvResult);
                if (tvResult != null) {
                    // The cast assumes the layout root is a LinearLayout.
                    return new RepairBinding((LinearLayout) root, button, toolbar, tvResult);
                }
            }
        }
        // Example: if button and toolbar are found but tvResult is absent, id is left at
        // R.id.tvResult, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static RepairBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root tag's layout params are not applied and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public RepairBinding(LinearLayout rootView, Button button, Toolbar toolbar, TextView tvResult) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.tvResult = tvResult;
    }
}
