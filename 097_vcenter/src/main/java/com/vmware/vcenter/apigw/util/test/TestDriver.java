package com.vmware.vcenter.apigw.util.test;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Allows for the intrumentation of certain points in the test scenario.
 *
 */
public interface TestDriver {
    
    /**
     * Default test driver that does {@code nothing}
     */
    public static TestDriver NO_OP_TEST_DRIVER = new NoOpTestDriver();

    /**
     * Invoked by the instrumented component (e.g. server) when reaching
     * important points in the operation.
     * 
     * @param currentThread the current thread of execution
     * 
     * @param component the component that invoked this method
     * 
     * @param codePoint the current code point
     * 
     * @param contextData optional data associated with the current context and
     *        code-point.
     */
    public void reachedCodePoint(@Nonnull Thread currentThread,
            @Nonnull Object component,
            @Nonnull String codePoint,
            @Nullable Object contextData);

    /**
     * No-op test driver that does nothing.
     * 
     */
    public static class NoOpTestDriver implements TestDriver {

        /**
         * Does nothing and keeps no state, so the single shared NO_OP_TEST_DRIVER instance can be
         * handed to any component and called from any thread at no cost.
         */
        @Override
        public void reachedCodePoint(final Thread currentThread,
                final Object component,
                final String codePoint,
                final Object contextData) {
            // NO OP
        }

    }
}
