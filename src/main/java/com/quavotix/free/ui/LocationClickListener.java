/*
 * Handles clicks on LocationActivity's icons, with kind choosing the action: 0 returns to the main
 * screen and 1 requests a fresh location from the view model.
 */
package com.quavotix.free.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LocationClickListener implements View.OnClickListener {
    private final int kind;
    private final Object owner;

    public LocationClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ((LocationActivity) this.owner).navigateToMain();
        } else if (this.kind == 1) {
            LocationActivity locationActivity = (LocationActivity) this.owner;
            SwipeRefreshLayout refreshLayout = locationActivity.binding.refreshLayout;
            // Skipped while the refresh spinner is showing, so a tap during a load does not start
            // a second one.
            if (!refreshLayout.isRefreshing()) {
                locationActivity.getViewModel().refreshLocation();
            }
        } else {
            throw null;
        }
    }
}
