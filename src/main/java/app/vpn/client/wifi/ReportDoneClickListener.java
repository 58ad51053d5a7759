/*
 * Each click, whatever view it comes from, calls openMainActivity on the report activity the
 * listener was built with.
 */
package app.vpn.client.wifi;

import android.view.View;

import com.quavotix.free.wifi.WifiReportActivity;

/**
 * Done on the report returns home.
 */
public final class ReportDoneClickListener implements View.OnClickListener {
    private final WifiReportActivity activity;

    public ReportDoneClickListener(WifiReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openMainActivity();
    }
}
