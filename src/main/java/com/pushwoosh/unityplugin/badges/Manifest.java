/*
 * Exposes two permission names as string constants.
 */
package com.pushwoosh.unityplugin.badges;

public final class Manifest {

    public static final class permission {
        /**
         * The prefix stays com.belnovel.CrashyCars rather than this package's own name.
         */
        public static final String C2D_MESSAGE = "com.belnovel.CrashyCars.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.belnovel.CrashyCars.permission.RECEIVE_ADM_MESSAGE";
    }
}
