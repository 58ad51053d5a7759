/*
 * Runs the delayed reaction to a rating and reaches the rate dialog through the RatingListener
 * passed as target. Action 0 opens the store page for the app's own package name. Action 1 opens a
 * mail composer addressed to the app_email string resource. Both actions end by dismissing the
 * dialog.
 */
package app.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quavotix.free.R;
import kotlin.jvm.internal.Intrinsics;


/** Delayed rating reaction: 0 handles a high rating, 1 opens a mail to the app address. */
public final class RatingDelayAction implements Runnable {
    public final int action;
    /**
     * Cast to RatingListener in both handled branches, so a target of another type fails with a
     * ClassCastException.
     */
    public final Object target;

    public RatingDelayAction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.action == 0) {
            Context context = ((RatingListener) this.target).ratingDialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
            app.ui.actions.LinkHelpersKt.openStorePage(context, packageName);
            ((RatingListener) this.target).ratingDialog.dismiss();
        } else if (this.action == 1) {
            Context mailContext = ((RatingListener) this.target).ratingDialog.getContext();
            Intrinsics.checkNotNullExpressionValue(mailContext, "context");
            Intrinsics.checkNotNullParameter(mailContext, "context");
            // The mailto scheme makes the SENDTO intent address mail apps, with the app_email
            // resource as the recipient.
            String mailUri = "mailto:" + mailContext.getString(R.string.app_email);
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse(mailUri));
            // resolveActivity returns null when no installed app handles the intent. In that case
            // nothing is started and startActivity cannot throw ActivityNotFoundException, but the
            // dialog is still dismissed.
            if (intent.resolveActivity(mailContext.getPackageManager()) != null) {
                mailContext.startActivity(intent);
            }
            ((RatingListener) this.target).ratingDialog.dismiss();
        } else {
            // Any action code other than 0 or 1 ends in a NullPointerException.
            throw null;
        }
    }
}
