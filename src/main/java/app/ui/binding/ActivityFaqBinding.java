package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavotix.free.R;
import com.quavotix.free.view.ExpandableLayout;

/**
 * Binding for activity_faq: five groups of expandable view, expand icon and row, plus a toolbar;
 * the iv_faq1 to iv_faq5 images are required but not kept.
 */
public final class ActivityFaqBinding implements ViewBinding {
    public final ExpandableLayout expandableView1;
    public final ExpandableLayout expandableView2;
    public final ExpandableLayout expandableView3;
    public final ExpandableLayout expandableView4;
    public final ExpandableLayout expandableView5;
    public final ImageView expandIcon1;
    public final ImageView expandIcon2;
    public final ImageView expandIcon3;
    public final ImageView expandIcon4;
    public final ImageView expandIcon5;
    public final RelativeLayout expandRow1;
    public final RelativeLayout expandRow2;
    public final RelativeLayout expandRow3;
    public final RelativeLayout expandRow4;
    public final RelativeLayout expandRow5;
    public final Toolbar toolbar;
    public final LinearLayout rootView;

    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true, viewGroup must be non-null
        // for addView.
        View inflate = layoutInflater.inflate(R.layout.activity_faq, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Views are checked in a fixed order, and i names the first one absent: if both
        // expandableView2 and toolbar are missing, the message names expandableView2.
        int i = R.id.expandableView1;
        ExpandableLayout expandableLayout = (ExpandableLayout) inflate.findViewById(R.id.expandableView1);
        if (expandableLayout != null) {
            i = R.id.expandableView2;
            ExpandableLayout expandableLayout2 = (ExpandableLayout) inflate.findViewById(R.id.expandableView2);
            if (expandableLayout2 != null) {
                i = R.id.expandableView3;
                ExpandableLayout expandableLayout3 = (ExpandableLayout) inflate.findViewById(R.id.expandableView3);
                if (expandableLayout3 != null) {
                    i = R.id.expandableView4;
                    ExpandableLayout expandableLayout4 = (ExpandableLayout) inflate.findViewById(R.id.expandableView4);
                    if (expandableLayout4 != null) {
                        i = R.id.expandableView5;
                        ExpandableLayout expandableLayout5 = (ExpandableLayout) inflate.findViewById(R.id.expandableView5);
                        if (expandableLayout5 != null) {
                            i = R.id.iv_expand1;
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_expand1);
                            if (imageView != null) {
                                i = R.id.iv_expand2;
                                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_expand2);
                                if (imageView2 != null) {
                                    i = R.id.iv_expand3;
                                    ImageView imageView3 = (ImageView) inflate.findViewById(R.id.iv_expand3);
                                    if (imageView3 != null) {
                                        i = R.id.iv_expand4;
                                        ImageView imageView4 = (ImageView) inflate.findViewById(R.id.iv_expand4);
                                        if (imageView4 != null) {
                                            i = R.id.iv_expand5;
                                            ImageView imageView5 = (ImageView) inflate.findViewById(R.id.iv_expand5);
                                            if (imageView5 != null) {
                                                // The iv_faq images are looked up only to require
                                                // that they exist; the constructor does not store
                                                // them.
                                                i = R.id.iv_faq1;
                                                ImageView imageView6 = (ImageView) inflate.findViewById(R.id.iv_faq1);
                                                if (imageView6 != null) {
                                                    i = R.id.iv_faq2;
                                                    ImageView imageView7 = (ImageView) inflate.findViewById(R.id.iv_faq2);
                                                    if (imageView7 != null) {
                                                        i = R.id.iv_faq3;
                                                        ImageView imageView8 = (ImageView) inflate.findViewById(R.id.iv_faq3);
                                                        if (imageView8 != null) {
                                                            i = R.id.iv_faq4;
                                                            ImageView imageView9 = (ImageView) inflate.findViewById(R.id.iv_faq4);
                                                            if (imageView9 != null) {
                                                                i = R.id.iv_faq5;
                                                                ImageView imageView10 = (ImageView) inflate.findViewById(R.id.iv_faq5);
                                                                if (imageView10 != null) {
                                                                    i = R.id.rl_expand1;
                                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_expand1);
                                                                    if (relativeLayout != null) {
                                                                        i = R.id.rl_expand2;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rl_expand2);
                                                                        if (relativeLayout2 != null) {
                                                                            i = R.id.rl_expand3;
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.rl_expand3);
                                                                            if (relativeLayout3 != null) {
                                                                                i = R.id.rl_expand4;
                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.rl_expand4);
                                                                                if (relativeLayout4 != null) {
                                                                                    i = R.id.rl_expand5;
                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) inflate.findViewById(R.id.rl_expand5);
                                                                                    if (relativeLayout5 != null) {
                                                                                        i = R.id.toolbar;
                                                                                        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                                                                                        if (toolbar != null) {
                                                                                            // Argument order has to match the constructor
                                                                                            // exactly; many arguments share a type, so a swap
                                                                                            // would still compile but bind the wrong view.
                                                                                            return new ActivityFaqBinding((LinearLayout) inflate, expandableLayout, expandableLayout2, expandableLayout3, expandableLayout4, expandableLayout5, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, toolbar);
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
                }
            }
        }
        // Any missing required id fails here rather than leaving a field null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * imageView6 to imageView10 arrive here but are not assigned to any field.
     */
    public ActivityFaqBinding(LinearLayout linearLayout, ExpandableLayout expandableLayout, ExpandableLayout expandableLayout2, ExpandableLayout expandableLayout3, ExpandableLayout expandableLayout4, ExpandableLayout expandableLayout5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.expandableView1 = expandableLayout;
        this.expandableView2 = expandableLayout2;
        this.expandableView3 = expandableLayout3;
        this.expandableView4 = expandableLayout4;
        this.expandableView5 = expandableLayout5;
        this.expandIcon1 = imageView;
        this.expandIcon2 = imageView2;
        this.expandIcon3 = imageView3;
        this.expandIcon4 = imageView4;
        this.expandIcon5 = imageView5;
        this.expandRow1 = relativeLayout;
        this.expandRow2 = relativeLayout2;
        this.expandRow3 = relativeLayout3;
        this.expandRow4 = relativeLayout4;
        this.expandRow5 = relativeLayout5;
        this.toolbar = toolbar;
    }
}
