/*
 * Inflates the location screen and binds its ad container, icons, divider, refresh layout, text
 * fields and WebView. inflate looks up eighteen views in a fixed order and throws a
 * NullPointerException naming the first one missing; the binding is built only after every lookup
 * succeeds. The constructor takes all eighteen views but stores thirteen of them plus the root;
 * city, country, region, toolbar and topLayout are required to exist but are not kept.
 */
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

public final class ActivityLocationBinding implements ViewBinding {
    public final FrameLayout adView;
    /**
     * Found by the id line and typed as a plain View, so its lookup needs no cast.
     */
    public final View divider;
    public final ImageView closeIcon;
    public final ImageView countryIcon;
    /**
     * Found by id refreshLayout; the cast requires that view to be a SwipeRefreshLayout.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView refreshIcon;
    public final TextView tvCity;
    public final TextView tvCountry;
    public final TextView tvIp;
    public final TextView tvLat;
    public final TextView tvLong;
    public final TextView tvRegion;
    /**
     * The last view looked up, so its presence is what lets inflate reach the constructor.
     */
    public final WebView webView;
    /**
     * Returned by getRoot; the cast in inflate requires the layout's top element to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public static ActivityLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; an attach is done only when asked, and then parent must not be
        // null.
        View root = layoutInflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            // addView runs before the lookups, so a missing view leaves the root attached to
            // parent when the exception is thrown.
            parent.addView(root);
        }
        // id always holds the view id being checked, so the exception reports the first missing view in
        // this order.
        int id = R.id.adView;
        // adView is cast to FrameLayout, so if the layout gives this id another view type, the
        // result is a ClassCastException rather than the missing-view exception.
        FrameLayout adView = (FrameLayout) root.findViewById(R.id.adView);
        if (adView != null) {
            id = R.id.city;
            TextView city = (TextView) root.findViewById(R.id.city);
            if (city != null) {
                id = R.id.country;
                TextView country = (TextView) root.findViewById(R.id.country);
                if (country != null) {
                    id = R.id.iv_close;
                    ImageView closeIcon = (ImageView) root.findViewById(R.id.iv_close);
                    if (closeIcon != null) {
                        id = R.id.iv_country;
                        ImageView countryIcon = (ImageView) root.findViewById(R.id.iv_country);
                        if (countryIcon != null) {
                            id = R.id.iv_refresh;
                            ImageView refreshIcon = (ImageView) root.findViewById(R.id.iv_refresh);
                            if (refreshIcon != null) {
                                id = R.id.line;
                                // No cast here: a view of any type with the id line is accepted.
                                View divider = root.findViewById(R.id.line);
                                if (divider != null) {
                                    id = R.id.refreshLayout;
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.refreshLayout);
                                    if (refreshLayout != null) {
                                        id = R.id.region;
                                        TextView region = (TextView) root.findViewById(R.id.region);
                                        if (region != null) {
                                            id = R.id.toolbar;
                                            // toolbar must exist for inflate to succeed, but
                                            // unlike in the other bindings, the constructor does
                                            // not keep it.
                                            Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.top_layout;
                                                // top_layout must be a ConstraintLayout; it is
                                                // checked and passed on but not stored.
                                                ConstraintLayout topLayout = (ConstraintLayout) root.findViewById(R.id.top_layout);
                                                if (topLayout != null) {
                                                    id = R.id.tv_city;
                                                    TextView tvCity = (TextView) root.findViewById(R.id.tv_city);
                                                    if (tvCity != null) {
                                                        id = R.id.tv_country;
                                                        TextView tvCountry = (TextView) root.findViewById(R.id.tv_country);
                                                        if (tvCountry != null) {
                                                            id = R.id.tv_ip;
                                                            TextView tvIp = (TextView) root.findViewById(R.id.tv_ip);
                                                            if (tvIp != null) {
                                                                id = R.id.tv_lat;
                                                                TextView tvLat = (TextView) root.findViewById(R.id.tv_lat);
                                                                if (tvLat != null) {
                                                                    id = R.id.tv_long;
                                                                    TextView tvLong = (TextView) root.findViewById(R.id.tv_long);
                                                                    if (tvLong != null) {
                                                                        id = R.id.tv_region;
                                                                        TextView tvRegion = (TextView) root.findViewById(R.id.tv_region);
                                                                        if (tvRegion != null) {
                                                                            id = R.id.webView;
                                                                            WebView webView = (WebView) root.findViewById(R.id.webView);
                                                                            if (webView != null) {
                                                                                // Argument order must match the constructor: city
                                                                                // and country come before closeIcon, and the tv_
                                                                                // views follow topLayout. Many of these are
                                                                                // TextView, so a swap would compile silently.
                                                                                return new ActivityLocationBinding((ConstraintLayout) root, adView, city, country, closeIcon, countryIcon, refreshIcon, divider, refreshLayout, region, toolbar, topLayout, tvCity, tvCountry, tvIp, tvLat, tvLong, tvRegion, webView);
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
        // Reached when any lookup returns null; getResourceName turns id into the resource name of
        // the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityLocationBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the caller places getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * city, country, region and topLayout are accepted but not stored; the tv_
     * views fill the text fields.
     */
    public ActivityLocationBinding(ConstraintLayout rootView, FrameLayout adView, TextView city, TextView country, ImageView closeIcon, ImageView countryIcon, ImageView refreshIcon, View divider, SwipeRefreshLayout refreshLayout, TextView region, Toolbar toolbar, ConstraintLayout topLayout, TextView tvCity, TextView tvCountry, TextView tvIp, TextView tvLat, TextView tvLong, TextView tvRegion, WebView webView) {
        // Fourteen fields are set here, the root included; toolbar, like the four views named
        // above, is accepted without being assigned.
        this.rootView = rootView;
        this.adView = adView;
        this.closeIcon = closeIcon;
        this.countryIcon = countryIcon;
        this.refreshIcon = refreshIcon;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvIp = tvIp;
        this.tvLat = tvLat;
        this.tvLong = tvLong;
        this.tvRegion = tvRegion;
        this.webView = webView;
    }
}
