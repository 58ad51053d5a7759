/*
 * Inflates activity_wifi_report and keeps its LinearLayout root with the ad container, done
 * button, result image, toolbar and result text as public fields. The three-argument inflate
 * checks the five children in a fixed nested order and returns a binding only when all five exist.
 * Otherwise it throws a NullPointerException that names the first one absent.
 */
package app.vpn.client.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quavotix.free.R;

/**
 * Binding for activity_wifi_report: the result image and text, the done button and the ad
 * container.
 */
public final class ActivityWifiReportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final Button btnDone;
    public final ImageView ivResult;
    public final Toolbar toolbar;
    public final TextView tvResult;

    /**
     * Lookup order is adContainer, btnDone, ivResult, toolbar, tvResult; each found view is cast
     * to its field's type.
     */
    public static ActivityWifiReportBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout parameters; attachToParent true
        // then adds the root by hand and needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_wifi_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the last id looked up, so the exception names the first missing view.
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) root.findViewById(R.id.adContainer);
        if (adContainer != null) {
            id = R.id.btnDone;
            Button btnDone = (Button) root.findViewById(R.id.btnDone);
            if (btnDone != null) {
                id = R.id.ivResult;
                ImageView ivResult = (ImageView) root.findViewById(R.id.ivResult);
                if (ivResult != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tvResult;
                        TextView tvResult = (TextView) root.findViewById(R.id.tvResult);
                        if (tvResult != null) {
                            // The root is cast to LinearLayout, so a layout with another root type
                            // throws ClassCastException here.
                            return new ActivityWifiReportBinding((LinearLayout) root, adContainer, btnDone, ivResult, toolbar, tvResult);
                        }
                    }
                }
            }
        }
        // For example, with adContainer and btnDone present but ivResult absent, id is
        // R.id.ivResult, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to passing a null parent and false, so the root is neither attached nor given
     * parent layout parameters.
     */
    public static ActivityWifiReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityWifiReportBinding(LinearLayout rootView, FrameLayout adContainer, Button btnDone, ImageView ivResult, Toolbar toolbar, TextView tvResult) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnDone = btnDone;
        this.ivResult = ivResult;
        this.toolbar = toolbar;
        this.tvResult = tvResult;
    }
}
