package com.vmware.vcenter.common.util;

/**
 * Transform results from an Activity into an {@link AsyncContext} result
 *
 * @param <R>
 *        Result type to set in {@link AsyncContext}
 * @param <T>
 *        Result type from activity.
 */
public interface ActivityResultTransformer<R,T> {
   /**
    * Transform a successful result from an activity into a result for an {@link AsyncContext}.
    *
    * @param activityResult
    *        from successful Activity execution
    * @return result for {@link AsyncContext}.
    */
   R transform(T activityResult);
}
