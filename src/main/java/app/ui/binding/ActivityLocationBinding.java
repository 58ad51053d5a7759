package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;

/**
 * Binding for activity_location; city, country, region and top_layout are required to exist but
 * are not kept as fields.
 */
public final class ActivityLocationBinding implements ViewBinding {
    public final FrameLayout adView;
    public final View divider;
    public final ImageView closeIcon;
    public final ImageView countryIcon;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView refreshIcon;
    public final TextView tvCity;
    public final TextView tvCountry;
    public final TextView tvIp;
    public final TextView tvLat;
    public final TextView tvLong;
    public final TextView tvRegion;
    public final WebView webView;
    public final ConstraintLayout rootView;

    public static ActivityLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; an attach is done only when asked, and then viewGroup must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.activity_location, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being checked, so the exception reports the first missing view in
        // this order.
        int i = R.id.adView;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.adView);
        if (frameLayout != null) {
            i = R.id.city;
            TextView textView = (TextView) inflate.findViewById(R.id.city);
            if (textView != null) {
                i = R.id.country;
                TextView textView2 = (TextView) inflate.findViewById(R.id.country);
                if (textView2 != null) {
                    i = R.id.iv_close;
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close);
                    if (imageView != null) {
                        i = R.id.iv_country;
                        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_country);
                        if (imageView2 != null) {
                            i = R.id.iv_refresh;
                            ImageView imageView3 = (ImageView) inflate.findViewById(R.id.iv_refresh);
                            if (imageView3 != null) {
                                i = R.id.line;
                                // The line view is looked up as a plain View, so any view type
                                // with this id satisfies the check.
                                View findViewById = inflate.findViewById(R.id.line);
                                if (findViewById != null) {
                                    i = R.id.refreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.refreshLayout);
                                    if (swipeRefreshLayout != null) {
                                        i = R.id.region;
                                        TextView textView3 = (TextView) inflate.findViewById(R.id.region);
                                        if (textView3 != null) {
                                            i = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                i = R.id.top_layout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.top_layout);
                                                if (constraintLayout != null) {
                                                    i = R.id.tv_city;
                                                    TextView textView4 = (TextView) inflate.findViewById(R.id.tv_city);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_country;
                                                        TextView textView5 = (TextView) inflate.findViewById(R.id.tv_country);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_ip;
                                                            TextView textView6 = (TextView) inflate.findViewById(R.id.tv_ip);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_lat;
                                                                TextView textView7 = (TextView) inflate.findViewById(R.id.tv_lat);
                                                                if (textView7 != null) {
                                                                    i = R.id.tv_long;
                                                                    TextView textView8 = (TextView) inflate.findViewById(R.id.tv_long);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tv_region;
                                                                        TextView textView9 = (TextView) inflate.findViewById(R.id.tv_region);
                                                                        if (textView9 != null) {
                                                                            i = R.id.webView;
                                                                            WebView webView = (WebView) inflate.findViewById(R.id.webView);
                                                                            if (webView != null) {
                                                                                // Arguments must follow the constructor order; the
                                                                                // nine TextViews share one type, so a swap would
                                                                                // compile and silently bind the wrong text.
                                                                                return new ActivityLocationBinding((ConstraintLayout) inflate, frameLayout, textView, textView2, imageView, imageView2, imageView3, findViewById, swipeRefreshLayout, textView3, toolbar, constraintLayout, textView4, textView5, textView6, textView7, textView8, textView9, webView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing required view ends inflation here with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityLocationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * textView, textView2, textView3 and constraintLayout2 are accepted but not stored; the tv_
     * views fill the text fields.
     */
    public ActivityLocationBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, ImageView imageView3, View view, SwipeRefreshLayout swipeRefreshLayout, TextView textView3, Toolbar toolbar, ConstraintLayout constraintLayout2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, WebView webView) {
        this.rootView = constraintLayout;
        this.adView = frameLayout;
        this.closeIcon = imageView;
        this.countryIcon = imageView2;
        this.refreshIcon = imageView3;
        this.divider = view;
        this.refreshLayout = swipeRefreshLayout;
        this.tvCity = textView4;
        this.tvCountry = textView5;
        this.tvIp = textView6;
        this.tvLat = textView7;
        this.tvLong = textView8;
        this.tvRegion = textView9;
        this.webView = webView;
    }
}
