/*
 * Pads the top of the main toolbar by the window's top system inset so its content sits below the
 * system bars.
 */
package app.ui.actions;

import android.view.View;
import android.view.WindowInsets;

import app.ui.binding.MainBinding;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainBinding binding;

    public WindowInsetsListener(MainBinding mainBinding) {
        this.binding = mainBinding;
    }

    /**
     * The top padding is replaced rather than added to, so repeated dispatches don't stack; an
     * inset of 72 px gives a padding of 72. The insets are returned unconsumed so other views
     * still receive them.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        View toolbar = this.binding.toolbar;
        toolbar.setPadding(toolbar.getPaddingLeft(), windowInsets.getSystemWindowInsetTop(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        return windowInsets;
    }
}
