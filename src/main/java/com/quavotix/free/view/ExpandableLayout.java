package com.quavotix.free.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that shows or hides its content by growing or shrinking its height. It starts
 * collapsed (height 0).
 */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;
    /** The shown share of the content's height, 0 (collapsed) to 1 (expanded). */
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Expands, animated or at once; with fade the content also fades in. */
    public void expand(boolean animate, boolean fade) {
        setExpanded(true, animate, fade);
    }

    /**
     * Collapsing is always animated and always fades.
     */
    public void collapse() {
        setExpanded(false, true, true);
    }

    private void setExpanded(boolean expand, boolean animate, final boolean fade) {
        expanded = expand;
        // A running animation is stopped so that two animators never write expansion at once. The
        // new one starts from the current expansion, not from 0 or 1.
        if (animator != null) {
            animator.cancel();
        }
        float target = expand ? 1f : 0f;
        if (!animate) {
            setExpansion(target, fade);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((Float) animation.getAnimatedValue(), fade);
            }
        });
        animator.start();
    }

    private void setExpansion(float value, boolean fade) {
        expansion = value;
        // Without fade, the content stays fully opaque while its height changes.
        setAlpha(fade ? value : 1f);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content is measured at full size and only its shown share is kept. For example, a
        // 200 px content at expansion 0.25 measures Math.round(50.0) = 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
