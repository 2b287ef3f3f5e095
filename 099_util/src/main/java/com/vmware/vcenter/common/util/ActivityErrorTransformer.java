package com.vmware.vcenter.common.util;

/**
 * Interface will transform Activity processing errors into an {@link AsyncContext} result
 *
 * @param <R>
 *        Result type to set in {@link AsyncContext}
 */
public interface ActivityErrorTransformer<R> {
   /**
    * Transform errors from an activity into a desired result for an {@link AsyncContext}
    *
    * @param t
    *        Throwable exception from Activity processing. This includes all exceptions
    *        from Activity task executions.
    * @return result for {@link AsyncContext}.
    */
   R transform(Throwable t);
}
