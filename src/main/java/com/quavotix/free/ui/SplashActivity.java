/*
 * Runs the splash screen. Users who have not agreed to the privacy terms are sent to
 * PrivacyActivity. Otherwise the activity requests ads for six placements, posts SplashAnimator to
 * the animation view and listens for string events on the default EventBus. Once a "start" or
 * "finish" event and another event have both arrived, a still-running slow animation is cancelled
 * and the fast one started. Both animator fields must be assigned before that point, or onEvent
 * throws.
 */
package com.quavotix.free.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ui.actions.CoroutineErrorHandler;
import app.ui.actions.SplashSkipCoroutine;
import app.ui.actions.SplashAnimator;
import app.base2.BaseBindingActivity;
import app.ad.AdController;
import app.ui.binding.SplashBinding;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class SplashActivity extends BaseBindingActivity<SplashBinding> {
    public ObjectAnimator fastAnimation;
    /**
     * This flag and startOrFinishReceived only ever turn on; nothing in this class resets them.
     */
    public boolean otherEventReceived;
    /**
     * Boolean built by ToPreviousProvider on first access from the launching intent's
     * "to_previous" extra, false when the extra is absent.
     */
    public final Lazy toPrevious;
    public boolean startOrFinishReceived;
    /**
     * Must be assigned before onEvent sees both kinds of event, otherwise onEvent throws
     * UninitializedPropertyAccessException.
     */
    public ObjectAnimator slowAnimation;

    /** Lazily reads the "to_previous" extra of the launching intent. */
    public final class ToPreviousProvider extends Lambda<Object> implements Function0<Object> {
        public ToPreviousProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Boolean.valueOf(SplashActivity.this.getIntent().getBooleanExtra("to_previous", false));
        }
    }

    public SplashActivity() {
        // The lazy wrapper defers reading the intent until first use, after construction has
        // finished.
        this.toPrevious = LazyKt.lazy(new ToPreviousProvider());
    }

    /** Launches the splash coroutine on the activity's lifecycle scope with an error handler. */
    public static final void launchSplashJob(SplashActivity activity) {
        Objects.requireNonNull(activity);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        // DEFAULT start schedules the job at once. The lifecycle scope cancels it when the
        // activity is destroyed, and the handler in its context receives exceptions the job does
        // not catch.
        BuildersKt.launch(scope, new CoroutineErrorHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, new SplashSkipCoroutine(activity, null));
    }

    @Override
    public void initView() {
        androidx.viewbinding.ViewBinding viewBinding;
        // The SharedPreferences instance comes from the Koin container, and a missing
        // agree_privacy key counts as not agreed.
        boolean agreedPrivacy = ((SharedPreferences) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .getBoolean("agree_privacy", false);
        if (!agreedPrivacy) {
            startActivity(new Intent(this, PrivacyActivity.class));
            // Calling finish right after starting PrivacyActivity removes the splash screen from
            // the back stack. No ads are requested and no EventBus registration happens in this
            // branch.
            finish();
        } else {
            // Pairs with the unregister in onDestroy.
            EventBus.getDefault().register(this);
            // Each placement is requested with the flag true. "start" and "finish" are among them
            // and match the event names onEvent waits for.
            AdController.INSTANCE.loadAdForPlace("start", true);
            AdController.INSTANCE.loadAdForPlace("home", true);
            AdController.INSTANCE.loadAdForPlace("finish", true);
            AdController.INSTANCE.loadAdForPlace("report", true);
            AdController.INSTANCE.loadAdForPlace("disconnect", true);
            AdController.INSTANCE.loadAdForPlace("location", true);
            viewBinding = this.binding;
            // checkNotNull throws if the base class has not set binding when initView runs.
            // Posting to the view runs the animator after the view's pending layout.
            Intrinsics.checkNotNull(viewBinding);
            ((SplashBinding) viewBinding).animationView.post(new SplashAnimator(this));
        }
    }

    /**
     * Left empty, so Back does not leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Timber.d("event---" + event, new Object[0]);
        // The hash only preselects and equals decides. An event not matched as "start" or "finish"
        // sets otherEventReceived, so arrival order does not matter, and repeated start or finish
        // events alone never trigger the switch.
        int hashCode = event.hashCode();
        if (hashCode != -1274442605) {
            if (hashCode == 109757538 && event.equals("start")) {
                this.startOrFinishReceived = true;
            } else {
                this.otherEventReceived = true;
            }
        } else if (event.equals("finish")) {
            this.startOrFinishReceived = true;
        } else {
            this.otherEventReceived = true;
        }
        // Because both flags stay set, every later event repeats this check, but the switch only
        // happens while the slow animator is running.
        if (this.otherEventReceived && this.startOrFinishReceived) {
            ObjectAnimator slow = this.slowAnimation;
            if (slow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("slowAnimation");
                throw null;
            } else if (slow.isRunning()) {
                ObjectAnimator runningSlow = this.slowAnimation;
                if (runningSlow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("slowAnimation");
                    throw null;
                }
                // The slow animator is cancelled before the fast one starts, so the two never run
                // at the same time.
                runningSlow.cancel();
                ObjectAnimator fast = this.fastAnimation;
                if (fast != null) {
                    fast.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fastAnimation");
                    throw null;
                }
            }
        }
    }
}
