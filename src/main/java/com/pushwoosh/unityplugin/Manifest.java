/*
 * Exposes two permission names as string constants.
 */
package com.pushwoosh.unityplugin;

public final class Manifest {

    public static final class permission {
        /**
         * The prefix is com.belnovel.CrashyCars, not this package's name.
         */
        public static final String C2D_MESSAGE = "com.belnovel.CrashyCars.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.belnovel.CrashyCars.permission.RECEIVE_ADM_MESSAGE";
    }
}
