package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start with a failure: get throws it wrapped in an
 * ExecutionException.
 */
public class VmomiImmediateFailedFuture<T> implements Future<T> {
   private final Throwable _failure;

   /**
    * The same failure is kept and handed out by every get.
    */
   public VmomiImmediateFailedFuture(Throwable failure) {
      _failure = failure;
   }

   @Override
   public void set(T value) {
      throw new IllegalStateException("The future is already done");
   }

   @Override
   public void set() {
      throw new IllegalStateException("The future is already done");
   }

   @Override
   public void setException(Exception e) {
      throw new IllegalStateException("The future is already done");
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return false;
   }

   @Override
   public boolean isCancelled() {
      return false;
   }

   @Override
   public boolean isDone() {
      return true;
   }

   @Override
   public T get() throws ExecutionException {
      throw new ExecutionException(_failure);
   }

   @Override
   public T get(long timeout, TimeUnit unit) throws ExecutionException {
      throw new ExecutionException(_failure);
   }
}
