package com.vmware.vcenter.apigw.log;

import javax.annotation.Nonnull;

/**
 * MDC scope action. On close restores the original MDC.
 *
 * It is recommended to use AutoCloseable interface to support try with resources syntax.
 */
public final class ApiGwMdcScope implements AutoCloseable {
    /**
     * MDC to restore when this scoped action ends.
     */
    @Nonnull
    private final ApiGwMdc _oldMdc;

    /**
     * Constructor.
     *
     * @param oldMdc The MDC which should be set to current thread when scoped action ended.
     */
    ApiGwMdcScope(@Nonnull final ApiGwMdc oldMdc) {
        _oldMdc = oldMdc;
    }

    /**
     * The snapshot is reinstalled by overwriting both MDC keys. Closing scopes out of order, or
     * more than once, leaves whichever snapshot was reinstalled last.
     */
    @Override
    public void close() {
        _oldMdc.installOnCurrentThread();
    }
}
