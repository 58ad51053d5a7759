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

    public static RepairBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.repair, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i holds the id last looked up, so the exception names the first missing view.
        int i = R.id.button;
        Button button = (Button) inflate.findViewById(R.id.button);
        if (button != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
            if (toolbar != null) {
                i = R.id.tvResult;
                TextView textView = (TextView) inflate.findViewById(R.id.tvResult);
                if (textView != null) {
                    return new RepairBinding((LinearLayout) inflate, button, toolbar, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static RepairBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public RepairBinding(LinearLayout linearLayout, Button button, Toolbar toolbar, TextView textView) {
        this.rootView = linearLayout;
        this.button = button;
        this.toolbar = toolbar;
        this.tvResult = textView;
    }
}
