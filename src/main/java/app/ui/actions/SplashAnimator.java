/*
 * Builds two translationX animators that slide the splash animation view right by its own width,
 * stores both on the splash activity and starts one of them. The short animator lasts one second
 * and runs when an ad is ready; the other takes its length from VpnConfig.maxFailures. Each
 * animator carries a SplashAnimatorListener that launches the splash job when its run ends.
 */
package app.ui.actions;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ad.AdController;
import app.network.VpnConfig;
import app.ui.binding.SplashBinding;
import com.quavotix.free.ui.SplashActivity;

public final class SplashAnimator implements Runnable {
    public final SplashActivity activity;

    public SplashAnimator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        ViewBinding splashBinding;
        ObjectAnimator objectAnimator;
        SplashActivity splashActivity = this.activity;
        splashBinding = splashActivity.binding;
        View animationView = ((SplashBinding) splashBinding).animationView;
        float[] endValues = new float[1];
        splashBinding = this.activity.binding;
        View measuredView = ((SplashBinding) splashBinding).animationView;
        // The width is read at this point, so this must run after the view is laid out. A width of
        // 0 gives an animation that moves nothing but still lasts its full duration.
        endValues[0] = (float) measuredView.getWidth();
        // With a single value, the animator starts from the view's current translationX and ends
        // at that width.
        objectAnimator = ObjectAnimator.ofFloat(animationView, "translationX", endValues);
        objectAnimator.setDuration(1000);
        objectAnimator.addUpdateListener(new SplashAnimatorListener(0, this));
        splashActivity.fastAnimation = objectAnimator;
        splashActivity = this.activity;
        ViewBinding slowBinding = splashActivity.binding;
        objectAnimator = ObjectAnimator.ofFloat(((SplashBinding) slowBinding).animationView, "translationX", new float[]{(float) this.activity.binding.animationView.getWidth()});
        int durationMs = VpnConfig.maxFailures;
        // Configured value is in seconds; fall back to three seconds
        if (durationMs <= 0) {
            durationMs = 3000;
        } else {
            // For example, 5 becomes 5000 ms, while 0 or -2 gives 3000 ms.
            durationMs *= 1000;
        }
        objectAnimator.setDuration((long) durationMs);
        objectAnimator.addUpdateListener(new SplashAnimatorListener(1, this));
        splashActivity.slowAnimation = objectAnimator;
        // Run the short animation when an ad is ready, otherwise the configured one
        if (AdController.INSTANCE.isReady()) {
            objectAnimator = this.activity.fastAnimation;
        } else {
            objectAnimator = this.activity.slowAnimation;
        }
        objectAnimator.start();
    }
}
