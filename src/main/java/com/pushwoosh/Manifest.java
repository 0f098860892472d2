package com.pushwoosh;

public final class Manifest {

    public static final class permission {
        /**
         * Holds the com.belnovel.CrashyCars prefix, not this com.pushwoosh package name.
         */
        public static final String C2D_MESSAGE = "com.belnovel.CrashyCars.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.belnovel.CrashyCars.permission.RECEIVE_ADM_MESSAGE";
    }
}
