package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.vmomi.core.Future;

import java.lang.reflect.Method;

/**
 * Told when an asynchronous call completes; may give the call another outcome (for example the
 * result of a retry) by answering another context.
 */
public interface VmomiFutureInvocationCallback<T> {

   /**
    * @param context the completed call
    * @return the context whose future holds the outcome the caller gets
    */
   VmomiFutureInvocationContext<T> invocationDone(VmomiFutureInvocationContext<T> context);

   /**
    * An asynchronous call on a managed object stub and the future that holds its outcome.
    */
   class VmomiFutureInvocationContext<T> {
      private final Future<T> _future;
      private final ManagedObject _stub;
      private final Method _method;
      private final Object[] _args;

      /**
       * Holds the given args array itself, not a copy; getArgs returns that same array.
       */
      public VmomiFutureInvocationContext(Future<T> future, ManagedObject stub, Method method, Object[] args) {
         _future = future;
         _stub = stub;
         _method = method;
         _args = args;
      }

      /** The outcome of the call (done when the context is handed to a callback). */
      public Future<T> getFuture() {
         return _future;
      }

      /**
       * The stub, method and args let a callback repeat the call, for example as a retry.
       */
      public ManagedObject getStub() {
         return _stub;
      }

      public Method getMethod() {
         return _method;
      }

      /**
       * Changes made to this array are seen by every holder of the context.
       */
      public Object[] getArgs() {
         return _args;
      }
   }
}
