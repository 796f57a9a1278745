/*
 * Declares one permission-name string constant under a nested permission class.
 */
package com.google.checkout.sdk;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanvivia.layout.permission.C2D_MESSAGE";
    }
}
