package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.vmomi.client.ClientFuture;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.Map;

/**
 * The future of one call. It completes itself and, when the caller passed a Future of its own,
 * that one too.
 */
public class ClientFutureImpl<T> extends BlockingFuture<T> implements ClientFuture<T> {
   private final Future<T> _callerFuture;
   /**
    * Volatile because the thread reading the response writes it and the caller's thread reads it.
    */
   private volatile Map<String, String> _responseContext;

   /**
    * Used by the blocking form, which waits on this future alone.
    */
   public ClientFutureImpl() {
      this(null);
   }

   public ClientFutureImpl(Future<T> callerFuture) {
      _callerFuture = callerFuture;
   }

   @Override
   public void set(T value) {
      // This future completes before the caller's, so this one is already done when the caller's
      // completes.
      super.set(value);
      if (_callerFuture != null) {
         // Only the Future form of a call passes a caller Future.
         _callerFuture.set(value);
      }
   }

   @Override
   public void set() {
      super.set();
      if (_callerFuture != null) {
         _callerFuture.set();
      }
   }

   @Override
   public void setException(Exception e) {
      super.setException(e);
      if (_callerFuture != null) {
         _callerFuture.setException(e);
      }
   }

   @Override
   public void setResponseContext(Map<String, String> responseContext) {
      _responseContext = responseContext;
   }

   @Override
   public Map<String, String> getResponseContext() {
      return _responseContext;
   }
}
