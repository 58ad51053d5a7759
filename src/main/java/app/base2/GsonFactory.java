package app.base2;

import e.g.e.a0;
import e.g.e.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;

public final class GsonFactory extends h implements p_2 {
    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        // Default settings, assembled the way GsonBuilder().create() does
        e.g.e.c0.o_2 excluder = e.g.e.c0.o_2.c;
        x longSerializationPolicy = x.DEFAULT;
        e.g.e.c fieldNamingPolicy = e.g.e.c.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList<a0> factories = new ArrayList<>();
        ArrayList<a0> hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList<a0> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        e.g.e.j create = new e.g.e.j(excluder, fieldNamingPolicy, map, false, false, false, true, false, true, false,
                longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
        g.d(create, "GsonBuilder()\n          …t()\n            .create()");
        return create;
    }

    public GsonFactory() {
        super(2);
    }
}
