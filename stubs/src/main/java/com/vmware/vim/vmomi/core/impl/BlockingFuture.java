// Stand-in for the SOAP binding runtime's BlockingFuture: a Future whose get waits for the result.
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.SyncFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A Future that blocks get until the operation completes. A fault set on it is rethrown by get
 * wrapped in an ExecutionException.
 */
public class BlockingFuture<T> implements SyncFuture<T> {
   private final CompletableFuture<T> _result = new CompletableFuture<>();

   @Override
   public void set(T value) {
      _result.complete(value);
   }

   @Override
   public void set() {
      _result.complete(null);
   }

   @Override
   public void setException(Exception e) {
      _result.completeExceptionally(e);
   }

   /**
    * Runs the task at once in the calling thread; the caller waiting on this future is released
    * by the task completing it.
    */
   @Override
   public void executeInBlockedThread(Runnable task) {
      task.run();
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return _result.cancel(mayInterruptIfRunning);
   }

   @Override
   public boolean isCancelled() {
      return _result.isCancelled();
   }

   @Override
   public boolean isDone() {
      return _result.isDone();
   }

   @Override
   public T get() throws InterruptedException, ExecutionException {
      return _result.get();
   }

   @Override
   public T get(long timeout, TimeUnit unit)
         throws InterruptedException, ExecutionException, TimeoutException {
      return _result.get(timeout, unit);
   }
}
