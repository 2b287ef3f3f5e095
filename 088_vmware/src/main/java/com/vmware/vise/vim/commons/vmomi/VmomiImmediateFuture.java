package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start with a result.
 */
public class VmomiImmediateFuture<T> implements Future<T> {
   private final T _value;

   /**
    * The value may be null; get then returns null.
    */
   public VmomiImmediateFuture(T value) {
      _value = value;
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
   public T get() {
      return _value;
   }

   @Override
   public T get(long timeout, TimeUnit unit) {
      return _value;
   }
}
