package com.vmware.vim.vmomi.client.http.impl;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.nio.ContentDecoder;
import org.apache.http.nio.IOControl;
import org.apache.http.nio.protocol.HttpAsyncResponseConsumer;
import org.apache.http.protocol.HttpContext;

/**
 * Passes a response on to another consumer, after recording the addresses of the connection it
 * came over in the exchange.
 */
class InetAddressSniffingResponseConsumer implements HttpAsyncResponseConsumer<HttpResponse> {
   /**
    * Every call but responseCompleted passes through unchanged.
    */
   private final HttpAsyncResponseConsumer<HttpResponse> _delegate;
   private final HttpExchangeBase _httpExchange;

   InetAddressSniffingResponseConsumer(HttpAsyncResponseConsumer<HttpResponse> delegate,
         HttpExchangeBase httpExchange) {
      _delegate = delegate;
      _httpExchange = httpExchange;
   }

   @Override
   public void responseReceived(HttpResponse response) throws IOException, HttpException {
      _delegate.responseReceived(response);
   }

   @Override
   public void consumeContent(ContentDecoder decoder, IOControl ioctrl) throws IOException {
      _delegate.consumeContent(decoder, ioctrl);
   }

   @Override
   public void responseCompleted(HttpContext context) {
      // Addresses are recorded before the delegate completes, so they are in place when its result
      // is handed on. Failed and cancelled responses record none.
      _httpExchange.extractInetAddresses(context);
      _delegate.responseCompleted(context);
   }

   @Override
   public void failed(Exception ex) {
      _delegate.failed(ex);
   }

   @Override
   public Exception getException() {
      return _delegate.getException();
   }

   @Override
   public HttpResponse getResult() {
      return _delegate.getResult();
   }

   @Override
   public boolean isDone() {
      return _delegate.isDone();
   }

   @Override
   public void close() throws IOException {
      _delegate.close();
   }

   @Override
   public boolean cancel() {
      return _delegate.cancel();
   }
}
