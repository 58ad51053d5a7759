/*
 * When clicked, closes the given dialog and opens a GuideDialog; confirming that dialog builds a
 * one-item guide through the holder's builder. The holder supplies the activity, the anchor view
 * and the shared builder, so onClick, onConfirm and the two nested functions all read the same
 * holder state. Order matters: the builder's items are cleared before the new item is added, and
 * show() is called only after add().
 */
package app.ui.actions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.base.dialog.GuideDialog;
import app.ui.guide.GuideItem;
import app.ui.guide.GuideBuilder;
import unnamed.DimensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdDialogClickListener implements View.OnClickListener {
    public final GuideStarter.GuideLearnBinder holder;
    public final GuideBuilder.Dismissible dialog;

    public AdDialogClickListener(GuideStarter.GuideLearnBinder guideStep, GuideBuilder.Dismissible chartDialog) {
        this.holder = guideStep;
        this.dialog = chartDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Emptying the shared item list here means the show() in onConfirm presents only the
        // single item added there, not any item left from an earlier guide.
        this.holder.builder.items.clear();
        GuideDialog guideDialog = new GuideDialog(this.holder.starter.activity);
        ClickListener listener = new ClickListener();
        Intrinsics.checkNotNullParameter(listener, "onClickListener1");
        // The listener is set before show(), so it is in place when the dialog is first displayed.
        guideDialog.listener = listener;
        guideDialog.show();
    }

    /**
     * Runs when the guide dialog is clicked. It adds a highlight around view whose click
     * forwards to the anchor itself.
     */
    public class ClickListener implements GuideDialog.Listener {

        final class DrawRoundRectRenderer extends Lambda implements Function3 {
            DrawRoundRectRenderer() {
                super(3);
            }

            @Override
            public final Object invoke(Object canvasArg, Object rectArg, Object paintArg) {
                Canvas canvas = (Canvas) canvasArg;
                RectF rect = (RectF) rectArg;
                Paint paint = (Paint) paintArg;
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                Intrinsics.checkNotNullParameter(rect, "rect");
                Intrinsics.checkNotNullParameter(paint, "paint");
                // Both corner radii are 10 dp passed through dpToPx with the activity, and the
                // round rect is drawn into the highlight rect with the paint supplied by the
                // caller.
                canvas.drawRoundRect(rect, DimensionsKt.dpToPx(10.0f, holder.starter.activity), DimensionsKt.dpToPx(10.0f, holder.starter.activity), paint);
                return Unit.INSTANCE;
            }
        }

        final class DismissClickAction extends Lambda implements Function1 {
            DismissClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object dismissible) {
                GuideBuilder.Dismissible chartDialog = (GuideBuilder.Dismissible) dismissible;
                Intrinsics.checkNotNullParameter(chartDialog, "it");
                // The anchor's own click runs first, then the guide that was clicked is dismissed;
                // that dismissible arrives as the argument, not through the outer dialog field.
                holder.view.performClick();
                chartDialog.dismiss();
                return Unit.INSTANCE;
            }
        }

        @Override
        public void onConfirm() {
            View view = holder.view;

            Intrinsics.checkNotNullParameter(view, "view");
            // No explicit rect, so the highlight follows view; margin 0 and shape 1 (oval), though
            // the painter set below replaces the shape drawing.
            GuideItem config = new GuideItem(null, view, 0, 1);
            config.painter = new DrawRoundRectRenderer();
            config.onClick = new DismissClickAction();
            holder.builder.add(config);
            holder.builder.show();
        }
    }
}
