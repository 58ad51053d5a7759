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

    public static ActivityWifiHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_wifi_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i holds the id last looked up, so the exception names the first missing view.
        int i = R.id.btnCheck;
        Button button = (Button) inflate.findViewById(R.id.btnCheck);
        if (button != null) {
            i = R.id.btnList;
            Button button2 = (Button) inflate.findViewById(R.id.btnList);
            if (button2 != null) {
                i = R.id.btnSwitch;
                Button button3 = (Button) inflate.findViewById(R.id.btnSwitch);
                if (button3 != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.tvEnabled;
                        TextView textView = (TextView) inflate.findViewById(R.id.tvEnabled);
                        if (textView != null) {
                            i = R.id.tvName;
                            TextView textView2 = (TextView) inflate.findViewById(R.id.tvName);
                            if (textView2 != null) {
                                i = R.id.tvState;
                                TextView textView3 = (TextView) inflate.findViewById(R.id.tvState);
                                if (textView3 != null) {
                                    return new ActivityWifiHomeBinding((LinearLayout) inflate, button, button2, button3, toolbar, textView, textView2, textView3);
                                }
                            }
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

    public static ActivityWifiHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ActivityWifiHomeBinding(LinearLayout linearLayout, Button button, Button button2, Button button3, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.btnCheck = button;
        this.btnList = button2;
        this.btnSwitch = button3;
        this.toolbar = toolbar;
        this.tvEnabled = textView;
        this.tvName = textView2;
        this.tvState = textView3;
    }
}
