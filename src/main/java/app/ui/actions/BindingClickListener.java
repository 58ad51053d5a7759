/*
 * Opens the layout's navigation drawer when the view this listener is attached to is clicked.
 */
package app.ui.actions;

import android.view.View;

import app.ui.binding.MainBinding;

public final class BindingClickListener implements View.OnClickListener {
    public final MainBinding binding;

    public BindingClickListener(MainBinding mainBinding) {
        this.binding = mainBinding;
    }

    /**
     * openDrawer receives the navigation view itself, which must be a drawer child of drawerView.
     */
    @Override
    public final void onClick(View view) {
        this.binding.drawerView.openDrawer(this.binding.navigationView);
    }
}
