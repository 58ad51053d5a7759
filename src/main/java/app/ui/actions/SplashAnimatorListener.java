/*
 * Reacts to updates from the splash animators and launches the splash job once an animator reaches
 * its end.
 */
package app.ui.actions;

import android.animation.ValueAnimator;

import com.quavotix.free.ui.SplashActivity;

public final class SplashAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final Object owner;

    public SplashAnimatorListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Index 1 tracks the slow animator and index 0 the fast one. Both act only on the update
        // whose fraction is exactly 1.0, and owner must be a SplashAnimator.
        if (this.index != 0) {
            if (this.index != 1) {
                throw null;
            }
            if (animator.getAnimatedFraction() == 1.0F) {
                SplashActivity.launchSplashJob(((SplashAnimator) this.owner).activity);
            }
            return;
        }
        if (animator.getAnimatedFraction() == 1.0F) {
            SplashActivity.launchSplashJob(((SplashAnimator) this.owner).activity);
        }
    }
}
