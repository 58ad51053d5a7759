package com.quavotix.free.config;

/**
 * Build switches. DEBUG turns on the extra debug logging; off in this build.
 */
public final class BuildFlags {
    /**
     * A compile-time constant, so code guarded by it is left out of this build.
     */
    public static final boolean DEBUG = false;
}
