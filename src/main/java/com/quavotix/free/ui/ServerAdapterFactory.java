/*
 * Creates a new ServerAdapter each time it is invoked. Its shared INSTANCE is the initializer for
 * ServerActivity's lazy adapter, so each activity gets its own adapter.
 */
package com.quavotix.free.ui;

import app.adapter.ServerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerAdapterFactory extends Lambda implements Function0 {
    public static final ServerAdapterFactory INSTANCE = new ServerAdapterFactory();

    public ServerAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ServerAdapter();
    }
}
