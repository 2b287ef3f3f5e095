package com.vmware.vim.vmomi.client5.http.impl;

import java.io.IOException;

import org.apache.hc.core5.concurrent.FutureCallback;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.nio.AsyncResponseConsumer;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * Response consumer wrapper that lets the exchange extract the inet
 * addresses from the HTTP context before the response is consumed
 * by the wrapped consumer.
 */
class InetAddressSniffingResponseConsumer<T> extends DecoratingResponseConsumer<T>
{
   /**
    * Receives the connection context before the delegate handles the response.
    */
   private final HttpExchangeBase httpExchange;

   public InetAddressSniffingResponseConsumer(
         AsyncResponseConsumer<T> responseConsumer,
         HttpExchangeBase httpExchange)
   {
      super(responseConsumer);
      this.httpExchange = httpExchange;
   }

   /**
    * Addresses are taken first so they are known even if the wrapped consumer fails.
    */
   @Override
   public void consumeResponse(
         HttpResponse response,
         EntityDetails entityDetails,
         HttpContext context,
         FutureCallback<T> resultCallback) throws HttpException, IOException {

      // Called once per response, before any body is consumed.
      httpExchange.extractInetAddresses(context);

      super.consumeResponse(response, entityDetails, context, resultCallback);
   }

}
