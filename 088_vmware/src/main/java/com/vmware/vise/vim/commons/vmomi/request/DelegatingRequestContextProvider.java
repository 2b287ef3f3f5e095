/*
 * Builds the request context for each outgoing invocation by running every registered handler, in
 * list order, against one fresh context. A handler that throws is logged at warn level and
 * skipped, so the handlers after it still run. The handler list is a copy-on-write list, so a loop
 * over it works on a snapshot even if the list returned by getHandlers is changed at the same
 * time.
 */
package com.vmware.vise.vim.commons.vmomi.request;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * RequestContextProvider of other request context handlers
 *
 */
public class DelegatingRequestContextProvider implements RequestContextProvider {
   private static final Log _logger =
         LogFactory.getLog(DelegatingRequestContextProvider.class);

   /**
    * Holds the constructor's handlers in the order given; a list copied from an empty varargs
    * array is empty, and the provider then returns a bare context.
    */
   protected final List<ManagedObjectContextHandler> handlers;


   /**
    *
    * @param h varargs list of {@link ManagedObjectContextHandler}s
    */
   public DelegatingRequestContextProvider(ManagedObjectContextHandler... h) {
      // handlers is final, the implementation is using the copy on write
      // concurrent list
      handlers = new CopyOnWriteArrayList<>(h);
   }

   /**
    * Returns the live backing list rather than a copy, so changes made through it affect the
    * invocations that start afterwards.
    */
   public List<ManagedObjectContextHandler> getHandlers() {
      return handlers;
   }

   @Override
   public RequestContext getRequestContext(InvocationContext invcContext) {
      RequestContextImpl ret = new RequestContextImpl();
      for (ManagedObjectContextHandler handler : handlers) {
         try {
            // All handlers write into the same context, so a later handler sees the keys set
            // earlier and can overwrite them.
            handler.handle(ret, invcContext);
         } catch (Exception e) {
            if (_logger.isWarnEnabled()) {
               // The method name and managed object type are read only when a warning will
               // actually be written.
               String methodName = invcContext.getMethod().getName();
               String moRef = invcContext.getMoRef().getType();
               _logger.warn("Failed to generate RequestContext for " + moRef
                     + "#" + methodName, e);
            }
         }
      }
      // Returned even when every handler failed, in which case it holds only what the handlers set
      // before they threw.
      return ret;
   }
}
