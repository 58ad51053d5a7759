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

    public static ActivityWifiReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_wifi_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i holds the id last looked up, so the exception names the first missing view.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.btnDone;
            Button button = (Button) inflate.findViewById(R.id.btnDone);
            if (button != null) {
                i = R.id.ivResult;
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivResult);
                if (imageView != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.tvResult;
                        TextView textView = (TextView) inflate.findViewById(R.id.tvResult);
                        if (textView != null) {
                            return new ActivityWifiReportBinding((LinearLayout) inflate, frameLayout, button, imageView, toolbar, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityWifiReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityWifiReportBinding(LinearLayout linearLayout, FrameLayout frameLayout, Button button, ImageView imageView, Toolbar toolbar, TextView textView) {
        this.rootView = linearLayout;
        this.adContainer = frameLayout;
        this.btnDone = button;
        this.ivResult = imageView;
        this.toolbar = toolbar;
        this.tvResult = textView;
    }
}
