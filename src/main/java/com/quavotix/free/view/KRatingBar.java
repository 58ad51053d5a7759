/*
 * Builds a row of five star images in the constructor, each 48dp square. Each star's click handler
 * calls setRating with its own position, 1 to 5. setRating sets the selected state of every child
 * and then calls the public listener field, if it is set.
 */
package com.quavotix.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavotix.free.R;

/**
 * A row of five stars. A click on a star selects it and the stars before it and reports the rating
 * (1 to 5) to onRatingChangedListener.
 */
public class KRatingBar extends LinearLayout {
    public OnRatingChangedListener onRatingChangedListener;

    public interface OnRatingChangedListener {
        void onRatingChanged(int rating);
    }

    public KRatingBar(Context context) {
        this(context, null);
    }

    public KRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 48dp converted to pixels and rounded: at a density of 2.0 each star is 96 px square, at
        // 1.5 it is 72 px.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        for (int i = 1; i <= 5; i++) {
            // The loop variable changes on every pass, so each star's listener captures this
            // per-pass copy instead.
            final int rating = i;
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.selector_star);
            star.setContentDescription(String.valueOf(rating));
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setRating(rating);
                }
            });
            addView(star, new LayoutParams(size, size));
        }
    }

    private void setRating(int rating) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child indexes start at 0 and ratings at 1. For rating 3, children 0, 1 and 2 are
            // selected and children 3 and 4 are cleared, so a lower rating also unselects stars.
            getChildAt(i).setSelected(i < rating);
        }
        if (onRatingChangedListener != null) {
            onRatingChangedListener.onRatingChanged(rating);
        }
    }
}
