// Stands for org.greenrobot.eventbus.EventBus (EventBus 3.2.0) under its shortened name; b() is getDefault().
package u.a.a;

import org.greenrobot.eventbus.EventBus;

public final class c {
    private static final c DEFAULT = new c();

    public static c b() { return DEFAULT; }

    public void f(Object event) { EventBus.getDefault().post(event); }

    public void j(Object subscriber) { EventBus.getDefault().register(subscriber); }

    public void l(Object subscriber) { EventBus.getDefault().unregister(subscriber); }
}
