package com.vmware.vcenter.common.util;

/**
 * Used by ErrorUtil for any throwable that is not already a vAPI Error.
 */
public interface ExceptionConverter {

    /**
     * Convert a {@link Throwable} to a {@link RuntimeException}
     *
     * @param throwable
     *        Value to use as the cause.
     * @return Converted exception.
     */
    RuntimeException convertToRuntimeException(Throwable throwable);
}
