// Stand-in for the sign-in service's admin client library: argument checks.
package com.vmware.vim.sso.admin.impl.util;

import java.util.Collection;

public final class ValidateUtil {

    private ValidateUtil() {
    }

    public static void validateNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    public static void validateNotEmpty(Object value, String name) {
        validateNotNull(value, name);
        if ((value instanceof String && ((String) value).isEmpty())
                || (value instanceof Collection && ((Collection<?>) value).isEmpty())
                || (value instanceof Object[] && ((Object[]) value).length == 0)) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    public static void validatePositiveNumber(long value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be a positive number");
        }
    }
}
