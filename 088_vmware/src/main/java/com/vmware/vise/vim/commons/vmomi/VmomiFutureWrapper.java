package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stands for the caller's future in an asynchronous call: when the call completes, the callback
 * sees the outcome first and the caller's future gets the outcome the callback answers.
 */
public class VmomiFutureWrapper<T> implements Future<T> {
   private final Future<T> _original;
   private final ManagedObject _stub;
   private final Method _method;
   private final Object[] _args;
   private final VmomiFutureInvocationCallback<T> _callback;

   public VmomiFutureWrapper(Future<T> original, ManagedObject stub, Method method, Object[] args,
         VmomiFutureInvocationCallback<T> callback) {
      _original = original;
      _stub = stub;
      _method = method;
      _args = args;
      _callback = callback;
   }

   /**
    * Every completion is wrapped in a new, already done future, so the callback always sees a
    * finished outcome.
    */
   @Override
   public void set(T value) {
      BlockingFuture<T> outcome = new BlockingFuture<>();
      outcome.set(value);
      done(outcome);
   }

   @Override
   public void set() {
      BlockingFuture<T> outcome = new BlockingFuture<>();
      outcome.set();
      done(outcome);
   }

   @Override
   public void setException(Exception e) {
      BlockingFuture<T> outcome = new BlockingFuture<>();
      outcome.setException(e);
      done(outcome);
   }

   /**
    * Runs on the thread that completes the call; the caller's future is completed exactly once
    * here.
    */
   private void done(Future<T> outcome) {
      VmomiFutureInvocationCallback.VmomiFutureInvocationContext<T> context =
            new VmomiFutureInvocationCallback.VmomiFutureInvocationContext<>(outcome, _stub, _method, _args);
      VmomiFutureInvocationCallback.VmomiFutureInvocationContext<T> answer = context;
      try {
         answer = _callback.invocationDone(context);
      } catch (RuntimeException e) {
         _original.setException(e);
         return;
      }
      // A null answer keeps the original outcome.
      Future<T> result = answer != null ? answer.getFuture() : outcome;
      try {
         // get blocks until the answered future is done, so a callback may answer with a call
         // still in flight.
         _original.set(result.get());
      } catch (ExecutionException e) {
         // The caller sees the fault itself; a cause that is not an Exception stays wrapped in the
         // ExecutionException.
         Throwable cause = e.getCause();
         _original.setException(cause instanceof Exception ? (Exception) cause : e);
      } catch (InterruptedException e) {
         // Keeps the interrupt flag set for the caller's thread.
         Thread.currentThread().interrupt();
         _original.setException(e);
      }
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return _original.cancel(mayInterruptIfRunning);
   }

   @Override
   public boolean isCancelled() {
      return _original.isCancelled();
   }

   @Override
   public boolean isDone() {
      return _original.isDone();
   }

   @Override
   public T get() throws InterruptedException, ExecutionException {
      return _original.get();
   }

   @Override
   public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return _original.get(timeout, unit);
   }
}
