/*
 * Turns a change on the rating bar into a delayed RatingDelayAction. Ratings above 3 schedule the
 * store page action, and all others schedule the mail action. The delay is posted on the rating
 * bar view of the dialog's binding.
 */
package app.base.dialog;

import android.widget.LinearLayout;

import com.quavotix.free.view.KRatingBar;

import app.ui.binding.DialogRateBinding;
import kotlin.jvm.internal.Intrinsics;


public final class RatingListener implements KRatingBar.OnRatingChangedListener {
    public final RateDialog ratingDialog;

    public RatingListener(RateDialog rateDialog) {
        this.ratingDialog = rateDialog;
    }

    @Override
    public final void onRatingChanged(int rating) {
        LinearLayout ratingBar;
        Runnable runnable;
        // For example, 4 or 5 takes the store branch and 3 takes the mail branch. No lower bound
        // is checked, so 0 or negative values also go to mail.
        if (rating > 3) {
            DialogRateBinding highRatingBinding = this.ratingDialog.binding;
            if (highRatingBinding != null) {
                ratingBar = highRatingBinding.ratingBar;
                runnable = new RatingDelayAction(0, this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DialogRateBinding lowRatingBinding = this.ratingDialog.binding;
            if (lowRatingBinding != null) {
                ratingBar = lowRatingBinding.ratingBar;
                runnable = new RatingDelayAction(1, this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // postDelayed runs the action on the view's UI thread after 500 ms. Every change posts its
        // own action, so quick successive changes can queue several actions.
        ratingBar.postDelayed(runnable, 500);
    }
}
