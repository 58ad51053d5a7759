/*
 * Inflates the FAQ screen and binds the toolbar plus five numbered sets of an ExpandableLayout, an
 * expand icon and a row. inflate checks twenty-one views in a fixed order: five expandable views,
 * five expand icons, five FAQ images, five rows, then the toolbar. It throws a
 * NullPointerException naming the first view that is missing, and only after every lookup succeeds
 * does it build the binding, whose constructor keeps every view except the five FAQ images.
 */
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

public final class ActivityFaqBinding implements ViewBinding {
    /**
     * expandableView1 to expandableView5 are found by the ids of the same names, so the number in
     * each field matches its id.
     */
    public final ExpandableLayout expandableView1;
    public final ExpandableLayout expandableView2;
    public final ExpandableLayout expandableView3;
    public final ExpandableLayout expandableView4;
    public final ExpandableLayout expandableView5;
    /**
     * expandIcon1 to expandIcon5 come from ids iv_expand1 to iv_expand5, in the same number order.
     */
    public final ImageView expandIcon1;
    public final ImageView expandIcon2;
    public final ImageView expandIcon3;
    public final ImageView expandIcon4;
    public final ImageView expandIcon5;
    /**
     * expandRow1 to expandRow5 come from ids rl_expand1 to rl_expand5.
     */
    public final RelativeLayout expandRow1;
    public final RelativeLayout expandRow2;
    public final RelativeLayout expandRow3;
    public final RelativeLayout expandRow4;
    public final RelativeLayout expandRow5;
    public final Toolbar toolbar;
    /**
     * Set from the inflated root, which the cast in inflate requires to be a LinearLayout.
     */
    public final LinearLayout rootView;

    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true, parent must be non-null
        // for addView.
        View root = layoutInflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            // addView runs before any lookup, so if a view then turns out to be missing, the root
            // stays attached to parent even though inflate throws.
            parent.addView(root);
        }
        // Views are checked in a fixed order, and id names the first one absent: if both
        // expandableView2 and toolbar are missing, the message names expandableView2.
        int id = R.id.expandableView1;
        // If a view with this id exists but is not an ExpandableLayout, the cast throws
        // ClassCastException rather than the NullPointerException at the end.
        ExpandableLayout expandableView1 = (ExpandableLayout) root.findViewById(R.id.expandableView1);
        if (expandableView1 != null) {
            id = R.id.expandableView2;
            ExpandableLayout expandableView2 = (ExpandableLayout) root.findViewById(R.id.expandableView2);
            if (expandableView2 != null) {
                id = R.id.expandableView3;
                ExpandableLayout expandableView3 = (ExpandableLayout) root.findViewById(R.id.expandableView3);
                if (expandableView3 != null) {
                    id = R.id.expandableView4;
                    ExpandableLayout expandableView4 = (ExpandableLayout) root.findViewById(R.id.expandableView4);
                    if (expandableView4 != null) {
                        id = R.id.expandableView5;
                        ExpandableLayout expandableView5 = (ExpandableLayout) root.findViewById(R.id.expandableView5);
                        if (expandableView5 != null) {
                            id = R.id.iv_expand1;
                            // The icons are looked up only after all five expandable views, so a
                            // missing icon is reported only when every expandable view was found.
                            ImageView expandIcon1 = (ImageView) root.findViewById(R.id.iv_expand1);
                            if (expandIcon1 != null) {
                                id = R.id.iv_expand2;
                                ImageView expandIcon2 = (ImageView) root.findViewById(R.id.iv_expand2);
                                if (expandIcon2 != null) {
                                    id = R.id.iv_expand3;
                                    ImageView expandIcon3 = (ImageView) root.findViewById(R.id.iv_expand3);
                                    if (expandIcon3 != null) {
                                        id = R.id.iv_expand4;
                                        ImageView expandIcon4 = (ImageView) root.findViewById(R.id.iv_expand4);
                                        if (expandIcon4 != null) {
                                            id = R.id.iv_expand5;
                                            ImageView expandIcon5 = (ImageView) root.findViewById(R.id.iv_expand5);
                                            if (expandIcon5 != null) {
                                                id = R.id.iv_faq1;
                                                // The iv_faq views are required: a layout without
                                                // them fails here, even though the binding does not
                                                // keep them.
                                                ImageView ivFaq1 = (ImageView) root.findViewById(R.id.iv_faq1);
                                                if (ivFaq1 != null) {
                                                    id = R.id.iv_faq2;
                                                    ImageView ivFaq2 = (ImageView) root.findViewById(R.id.iv_faq2);
                                                    if (ivFaq2 != null) {
                                                        id = R.id.iv_faq3;
                                                        ImageView ivFaq3 = (ImageView) root.findViewById(R.id.iv_faq3);
                                                        if (ivFaq3 != null) {
                                                            id = R.id.iv_faq4;
                                                            ImageView ivFaq4 = (ImageView) root.findViewById(R.id.iv_faq4);
                                                            if (ivFaq4 != null) {
                                                                id = R.id.iv_faq5;
                                                                ImageView ivFaq5 = (ImageView) root.findViewById(R.id.iv_faq5);
                                                                if (ivFaq5 != null) {
                                                                    id = R.id.rl_expand1;
                                                                    // The rl_expand ids supply the expandRow fields; the
                                                                    // lookup order keeps to the number order, 1 through
                                                                    // 5.
                                                                    RelativeLayout expandRow1 = (RelativeLayout) root.findViewById(R.id.rl_expand1);
                                                                    if (expandRow1 != null) {
                                                                        id = R.id.rl_expand2;
                                                                        RelativeLayout expandRow2 = (RelativeLayout) root.findViewById(R.id.rl_expand2);
                                                                        if (expandRow2 != null) {
                                                                            id = R.id.rl_expand3;
                                                                            RelativeLayout expandRow3 = (RelativeLayout) root.findViewById(R.id.rl_expand3);
                                                                            if (expandRow3 != null) {
                                                                                id = R.id.rl_expand4;
                                                                                RelativeLayout expandRow4 = (RelativeLayout) root.findViewById(R.id.rl_expand4);
                                                                                if (expandRow4 != null) {
                                                                                    id = R.id.rl_expand5;
                                                                                    RelativeLayout expandRow5 = (RelativeLayout) root.findViewById(R.id.rl_expand5);
                                                                                    if (expandRow5 != null) {
                                                                                        id = R.id.toolbar;
                                                                                        // toolbar is the last lookup, so reaching the return
                                                                                        // below means all twenty-one views exist.
                                                                                        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                                                                                        if (toolbar != null) {
                                                                                            // Arguments follow the constructor's parameter
                                                                                            // order: root, five expandable views, five icons,
                                                                                            // five FAQ images, five rows, then toolbar. Many
                                                                                            // arguments share a type, so swapping two of them
                                                                                            // would still compile but wire the wrong views.
                                                                                            return new ActivityFaqBinding((LinearLayout) root, expandableView1, expandableView2, expandableView3, expandableView4, expandableView5, expandIcon1, expandIcon2, expandIcon3, expandIcon4, expandIcon5, ivFaq1, ivFaq2, ivFaq3, ivFaq4, ivFaq5, expandRow1, expandRow2, expandRow3, expandRow4, expandRow5, toolbar);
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
        // Reached when any lookup returns null; for example, if rl_expand3 was the first view not
        // found, the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout that was passed to parent.addView when attaching.
        return this.rootView;
    }

    public static ActivityFaqBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach, so the caller must place getRoot() in a window or container
        // itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * ivFaq1 to ivFaq5 arrive here but are not assigned to any field.
     */
    public ActivityFaqBinding(LinearLayout rootView, ExpandableLayout expandableView1, ExpandableLayout expandableView2, ExpandableLayout expandableView3, ExpandableLayout expandableView4, ExpandableLayout expandableView5, ImageView expandIcon1, ImageView expandIcon2, ImageView expandIcon3, ImageView expandIcon4, ImageView expandIcon5, ImageView ivFaq1, ImageView ivFaq2, ImageView ivFaq3, ImageView ivFaq4, ImageView ivFaq5, RelativeLayout expandRow1, RelativeLayout expandRow2, RelativeLayout expandRow3, RelativeLayout expandRow4, RelativeLayout expandRow5, Toolbar toolbar) {
        // Each stored field takes the parameter of the same name, so the numbered fields keep the
        // order in which inflate passed them.
        this.rootView = rootView;
        this.expandableView1 = expandableView1;
        this.expandableView2 = expandableView2;
        this.expandableView3 = expandableView3;
        this.expandableView4 = expandableView4;
        this.expandableView5 = expandableView5;
        this.expandIcon1 = expandIcon1;
        this.expandIcon2 = expandIcon2;
        this.expandIcon3 = expandIcon3;
        this.expandIcon4 = expandIcon4;
        this.expandIcon5 = expandIcon5;
        this.expandRow1 = expandRow1;
        this.expandRow2 = expandRow2;
        this.expandRow3 = expandRow3;
        this.expandRow4 = expandRow4;
        this.expandRow5 = expandRow5;
        this.toolbar = toolbar;
    }
}
