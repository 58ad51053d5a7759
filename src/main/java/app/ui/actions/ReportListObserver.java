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
    public void onChanged(Object obj) {
        // Rebuilds items from the emitted list and then appends a synthetic "add" entry. That
        // entry is always last, and click handling relies on this position.
        List<? extends Shortcut> list = (List) obj;
        ReportActivity reportActivity = (ReportActivity) activity;
        reportActivity.items.clear();
        List<Shortcut> list2 = reportActivity.items;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        list2.addAll(list);
        Shortcut shortcut = new Shortcut();
        shortcut.appName = "add";
        reportActivity.items.add(shortcut);
        reportActivity.getAdapter().setList(reportActivity.items);
    }
}
