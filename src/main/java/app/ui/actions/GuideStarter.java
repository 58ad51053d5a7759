/*
 * Shows a usage guide over the report screen once its list has at least two attached rows. The
 * runnable reads the first two children of the list and builds a GuideBuilder overlay that
 * outlines both rows as rounded rectangles. It also places two explanatory layouts around the
 * first row, shows the overlay and records guide_show in SharedPreferences. The nested lambdas
 * supply the drawing, positioning and button binding that GuideBuilder calls back into.
 */
package app.ui.actions;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ReportBinding;
import app.ui.guide.GuideBuilder;
import app.ui.guide.GuideItem;
import unnamed.DimensionsKt;
import com.quavotix.free.R;
import com.quavotix.free.ui.ReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class GuideStarter implements Runnable {
    public final ReportActivity activity;

    /**
     * Binds the inflated learn layout: its tvLearn view gets a click listener that holds this
     * binder and the overlay's Dismissible handle.
     */
    public static final class GuideLearnBinder extends Lambda implements Function2 {
        public final GuideStarter starter;
        public final GuideBuilder builder;
        public final View view;

        public GuideLearnBinder(GuideStarter guideStarter, GuideBuilder guideBuilder, View view) {
            super(2);
            this.starter = guideStarter;
            this.builder = guideBuilder;
            this.view = view;
        }

        @Override
        public Object invoke(Object view, Object dismissible) {
            View guideView = (View) view;
            GuideBuilder.Dismissible overlay = (GuideBuilder.Dismissible) dismissible;
            ((TextView) guideView.findViewById(R.id.tvLearn)).setOnClickListener(new AdDialogClickListener(this, overlay));
            return Unit.INSTANCE;
        }
    }

    /**
     * Shifts the point GuideBuilder passes in 20 px down, so (100, 400) becomes (100, 420). The
     * rect and child arguments are ignored. The two shared instances serve the learn item and the
     * title item.
     */
    public static final class GuidePointOffset extends Lambda implements Function3 {
        public static final GuidePointOffset learnGuideOffset = new GuidePointOffset(0);
        public static final GuidePointOffset titleGuideOffset = new GuidePointOffset(1);
        public final int index;

        public GuidePointOffset(int index) {
            super(3);
            this.index = index;
        }

        @Override
        public final Object invoke(Object targetPoint, Object rect, Object child) {
            Unit unit = Unit.INSTANCE;
            if (this.index == 0) {
                Point point = (Point) targetPoint;
                point.offset(0, 20);
            } else if (this.index == 1) {
                Point point = (Point) targetPoint;
                point.offset(0, 20);
            } else {
                // Only indexes 0 and 1 are handled; any other index throws before returning.
                throw null;
            }
            return unit;
        }
    }

    /**
     * Outlines a highlighted row as a rounded rectangle whose corner radius on both axes comes
     * from DimensionsKt.dpToPx(10.0f, activity). The starter argument must be a GuideStarter.
     */
    public static final class GuideRoundRectDrawer extends Lambda implements Function3 {
        public final int index;
        public final Object starter;

        public GuideRoundRectDrawer(int index, Object starter) {
            super(3);
            this.index = index;
            this.starter = starter;
        }

        @Override
        public final Object invoke(Object canvasArg, Object rectArg, Object paintArg) {
            Unit unit = Unit.INSTANCE;
            if (this.index == 0) {
                Canvas canvas = (Canvas) canvasArg;
                RectF rect = (RectF) rectArg;
                Paint paint = (Paint) paintArg;
                canvas.drawRoundRect(rect, DimensionsKt.dpToPx(10.0f, ((GuideStarter) this.starter).activity), DimensionsKt.dpToPx(10.0f, ((GuideStarter) this.starter).activity), paint);
            } else if (this.index == 1) {
                Canvas canvas = (Canvas) canvasArg;
                RectF rect = (RectF) rectArg;
                Paint paint = (Paint) paintArg;
                canvas.drawRoundRect(rect, DimensionsKt.dpToPx(10.0f, ((GuideStarter) this.starter).activity), DimensionsKt.dpToPx(10.0f, ((GuideStarter) this.starter).activity), paint);
            } else {
                throw null;
            }
            return unit;
        }
    }

    public GuideStarter(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    /**
     * Each step reloads the binding from the activity and returns silently if the layout manager
     * or either child is missing. In that case nothing is shown or saved, so a later run can try
     * again.
     */
    @Override
    public final void run() {
        ViewBinding reportBinding;
        RecyclerView recyclerView;
        reportBinding = this.activity.binding;
        RecyclerView reportList = ((ReportBinding) reportBinding).recyclerView;
        RecyclerView.LayoutManager layoutManager = reportList.getLayoutManager();
        if (layoutManager != null) {
            // getChildAt counts attached children, so this is the first visible row, not
            // necessarily adapter position 0.
            View firstView = layoutManager.getChildAt(0);
            if (firstView != null) {
                reportBinding = this.activity.binding;
                recyclerView = ((ReportBinding) reportBinding).recyclerView;
                RecyclerView.LayoutManager secondLayoutManager = recyclerView.getLayoutManager();
                if (secondLayoutManager != null) {
                    View secondView = secondLayoutManager.getChildAt(1);
                    if (secondView != null) {
                        reportBinding = this.activity.binding;
                        ConstraintLayout container = ((ReportBinding) reportBinding).rootView.findViewById(R.id.layout);
                        GuideBuilder guideBuilder = new GuideBuilder(container);
                        // The mask takes the layer_color resource and dismissOnClick is set false.
                        // The learn layout's button listener is the piece that receives the
                        // overlay's Dismissible handle.
                        guideBuilder.maskColor = ContextCompat.getColor(this.activity, R.color.layer_color);
                        guideBuilder.dismissOnClick = false;
                        GuideItem firstHighlight = new GuideItem(null, firstView, 0, 1);
                        firstHighlight.painter = new GuideRoundRectDrawer(0, this);
                        GuideItem secondHighlight = new GuideItem(null, secondView, 0, 1);
                        secondHighlight.painter = new GuideRoundRectDrawer(1, this);
                        // The learn and title items both anchor on the first row: the learn layout
                        // sits at BOTTOM and the title at TOP, and each is nudged by its
                        // GuidePointOffset.
                        GuideItem learnItem = new GuideItem(null, firstView, 0, 1);
                        learnItem.layoutRes = R.layout.guide_learn_to_use;
                        learnItem.onInflated = new GuideLearnBinder(this, guideBuilder, firstView);
                        learnItem.gravity = Gravity.BOTTOM;
                        learnItem.positioner = GuidePointOffset.learnGuideOffset;
                        GuideItem titleItem = new GuideItem(null, firstView, 0, 1);
                        titleItem.layoutRes = R.layout.guide_guide_title;
                        titleItem.gravity = Gravity.TOP;
                        titleItem.positioner = GuidePointOffset.titleGuideOffset;
                        // Items go in with the explanatory layouts first and the two highlights
                        // after.
                        guideBuilder.add(learnItem);
                        guideBuilder.add(titleItem);
                        guideBuilder.add(firstHighlight);
                        guideBuilder.add(secondHighlight);
                        guideBuilder.show();
                        // The flag is written only after show, through the SharedPreferences
                        // instance Koin provides; apply saves it in the background.
                        SharedPreferences.Editor editor = ((SharedPreferences) ComponentCallbackExtKt.getKoin(this.activity)
                                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)).edit();
                        editor.putBoolean("guide_show", true);
                        editor.apply();
                    }
                }
            }
        }
    }
}
