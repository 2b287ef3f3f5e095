// Stand-in for the API runtime's argument checks.
package com.vmware.vapi.internal.util;

import java.util.Collection;

public final class Validate {
    private Validate() { }

    public static void notNull(Object o) { notNull(o, "Argument must not be null"); }

    public static void notNull(Object o, String message) {
        if (o == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notEmpty(String s) { notEmpty(s, "Argument must not be empty"); }

    public static void notEmpty(String s, String message) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notEmpty(Collection<?> c) {
        if (c == null || c.isEmpty()) {
            throw new IllegalArgumentException("Collection must not be empty");
        }
    }

    public static void isTrue(boolean condition) { isTrue(condition, "Condition does not hold"); }

    public static void isTrue(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
