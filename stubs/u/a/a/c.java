// Shim: org.greenrobot.eventbus.EventBus under its shortened name; each member hands on to EventBus.getDefault().
package u.a.a;

import org.greenrobot.eventbus.EventBus;

public final class c {
    private static final c DEFAULT = new c();

    public static c b() { return DEFAULT; }

    public void j(Object subscriber) { EventBus.getDefault().register(subscriber); }

    public void l(Object subscriber) { EventBus.getDefault().unregister(subscriber); }
}
