/*
 * Creates a new InstalledAppAdapter on each call. Its shared INSTANCE is the initializer of
 * ShortcutActivity's lazy adapter, so each activity gets its own adapter.
 */
package com.quavotix.free.ui;

import app.adapter.InstalledAppAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShortcutAdapterFactory extends Lambda implements Function0 {
    public static final ShortcutAdapterFactory INSTANCE = new ShortcutAdapterFactory();

    public ShortcutAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InstalledAppAdapter();
    }
}
