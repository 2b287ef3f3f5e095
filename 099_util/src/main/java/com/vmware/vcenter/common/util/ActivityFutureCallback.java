/*
 * Specializes the result-transforming future callback for activities whose result already has the
 * AsyncContext's type: an identity transformer hands each successful result to the context
 * unchanged.
 */
package com.vmware.vcenter.common.util;

import com.vmware.vapi.bindings.server.AsyncContext;

public class ActivityFutureCallback<T> extends ActivityFutureResultCallback<T,T> {
   public ActivityFutureCallback(final AsyncContext<T> asyncContext,
            final ErrorUtil errorUtil) {
      super(asyncContext, errorUtil,
            new ActivityResultTransformer<T,T>() {
               public T transform(final T activityResult) {
                 return activityResult;
               }
            });
   }
}
