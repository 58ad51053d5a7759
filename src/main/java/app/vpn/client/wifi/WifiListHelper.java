/*
 * A RecyclerView adapter over a list of scan results that only show rewrites. scan shows the
 * results WifiManager already holds, then starts a new scan. A receiver registered on the activity
 * refills the list on every scan-results broadcast, and a lifecycle observer unregisters it at
 * ON_DESTROY.
 */
package app.vpn.client.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby networks of the list screen: the last Wi-Fi scan results, one row per network (name,
 * signal in dBm), renewed when a new scan finishes.
 */
public final class WifiListHelper extends RecyclerView.Adapter<WifiListHelper.Holder> {
    /**
     * Adapter positions index straight into this list; show clears and refills it in place.
     */
    private final List<ScanResult> results = new ArrayList<>();

    /** Shows the last results, asks for a new scan and follows its results while the activity lives. */
    public void scan(ComponentActivity activity) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Each scan call registers its own receiver and observer, tied to the activity passed in.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the results from WifiManager again, so each broadcast shows what the
                // system holds at that moment.
                show(wifiManager.getScanResults());
            }
        };
        // The receiver is registered before startScan so the broadcast of this scan cannot arrive
        // before anyone listens.
        activity.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                activity.unregisterReceiver(receiver);
            }
        });
        // Fills the list at once with earlier results instead of leaving it empty until the
        // broadcast.
        show(wifiManager.getScanResults());
        // The return value is not checked; if no scan runs, no broadcast comes and the earlier
        // results stay.
        wifiManager.startScan();
    }

    private void show(List<ScanResult> scanResults) {
        results.clear();
        results.addAll(scanResults);
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 has text1 and text2, which Holder uses for the name and the signal.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScanResult result = results.get(position);
        holder.name.setText(result.SSID);
        // level is the signal strength, so -60 shows as "-60 dBm".
        holder.signal.setText(result.level + " dBm");
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView signal;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            signal = view.findViewById(android.R.id.text2);
        }
    }
}
