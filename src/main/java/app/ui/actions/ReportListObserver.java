package app.ui.actions;

import androidx.lifecycle.Observer;

import com.quavotix.free.ui.ReportActivity;

import app.shortcut.db.Shortcut;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReportListObserver<T> implements Observer<Object> {
    public final ReportActivity activity;

    public ReportListObserver(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    @Override
    public void onChanged(Object value) {
        // Rebuilds items from the emitted list and then appends an extra "add" entry. That
        // entry is always last, and click handling relies on this position.
        List<? extends Shortcut> shortcuts = (List) value;
        activity.items.clear();
        List<Shortcut> items = activity.items;
        Intrinsics.checkNotNullExpressionValue(shortcuts, "it");
        items.addAll(shortcuts);
        Shortcut addEntry = new Shortcut();
        addEntry.appName = "add";
        activity.items.add(addEntry);
        activity.getAdapter().setList(activity.items);
    }
}
