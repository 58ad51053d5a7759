/*
 * Stands in for the runtime-permission helper library of the second shortened map (not served):
 * collects permissions, asks for them through the platform's runtime-permission request and hands
 * the outcome to a callback.
 */
package j.g.a;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class f {
    /** Receives the outcome once: the permissions granted and those denied. */
    public interface Callback {
        void onResult(List<String> granted, List<String> denied);
    }

    private static int requests;
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    public f(ComponentActivity activity) {
        this.activity = activity;
    }

    /** Adds a permission to ask for. */
    public f b(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Asks for the permissions; granted ones are answered at once, without a prompt. */
    public void c(Callback callback) {
        String[] asked = permissions.toArray(new String[0]);
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("j.g.a.f#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : asked) {
                        (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
                    }
                    callback.onResult(granted, denied);
                });
        launcher[0].launch(asked);
    }
}
