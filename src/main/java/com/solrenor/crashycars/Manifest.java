package com.solrenor.crashycars;

public final class Manifest {

    public static final class permission {
        /**
         * Prefix stays com.belnovel.CrashyCars, not this class's own package name.
         */
        public static final String C2D_MESSAGE = "com.belnovel.CrashyCars.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.belnovel.CrashyCars.permission.RECEIVE_ADM_MESSAGE";
    }
}
