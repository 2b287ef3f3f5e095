package com.vmware.vim.vmomi.client.ext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes each invocation to several interceptors: begin in the order they were added, complete
 * in the reverse order.
 */
public class AggregationInvocationInterceptor implements InvocationInterceptor {
   /**
    * Copy-on-write lets interceptors be added or removed while other threads run invocations
    * through the list.
    */
   private final List<InvocationInterceptor> _interceptors = new CopyOnWriteArrayList<>();

   public void addInvocationInterceptor(InvocationInterceptor interceptor) {
      if (interceptor == null) {
         throw new IllegalArgumentException("interceptor is required");
      }
      // Duplicates are kept, so an interceptor added twice is called twice.
      _interceptors.add(interceptor);
   }

   public void removeInvocationInterceptor(InvocationInterceptor interceptor) {
      // Removes only the first occurrence; an unknown interceptor is ignored.
      _interceptors.remove(interceptor);
   }

   @Override
   public void beginInvocation(InvocationContext invocationContext) {
      // An exception from one interceptor stops the loop; later ones are not called.
      for (InvocationInterceptor interceptor : _interceptors) {
         interceptor.beginInvocation(invocationContext);
      }
   }

   @Override
   public void completeInvocation(InvocationContext invocationContext, boolean hasSoapFault) {
      // Reverse order nests the calls: the first to begin is the last to complete.
      for (int i = _interceptors.size() - 1; i >= 0; i--) {
         _interceptors.get(i).completeInvocation(invocationContext, hasSoapFault);
      }
   }
}
