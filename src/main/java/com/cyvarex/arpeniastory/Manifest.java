/*
 * Exposes the app-scoped permission name as a constant string that is inlined wherever it is used.
 */
package com.cyvarex.arpeniastory;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.cyvarex.arpeniastory.permission.C2D_MESSAGE";
    }
}
