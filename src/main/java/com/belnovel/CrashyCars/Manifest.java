/*
 * Exposes two permission names as compile-time string constants, which callers inline, so changing
 * them means recompiling those callers.
 */
package com.belnovel.CrashyCars;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.belnovel.CrashyCars.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.belnovel.CrashyCars.permission.RECEIVE_ADM_MESSAGE";
    }
}
