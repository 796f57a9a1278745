/*
 * Declares the C2D_MESSAGE permission-name string as a nested constant.
 */
package com.lanvivia.layout;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanvivia.layout.permission.C2D_MESSAGE";
    }
}
