/*
 * Forwards each AsyncRequestProducer call unchanged to a wrapped producer. A wrapper can extend it
 * and override only the calls it needs to intercept, while every other call keeps the delegate's
 * behaviour.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import java.io.IOException;

import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.nio.AsyncRequestProducer;
import org.apache.hc.core5.http.nio.DataStreamChannel;
import org.apache.hc.core5.http.nio.RequestChannel;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * AsyncRequestProducer implementation that forwards all considerations to a provided delegate,
 *
 */
public class DecoratingAsyncRequestProducer implements AsyncRequestProducer {

   /**
    * The delegate is not checked for null, so a null producer fails with a NullPointerException on
    * the first forwarded call rather than at construction.
    */
   private final AsyncRequestProducer requestProducer;

   /**
    * Decoratee
    *
    * @param requestProducer - the decoratee
    */
   public DecoratingAsyncRequestProducer(AsyncRequestProducer requestProducer) {
      this.requestProducer = requestProducer;
   }

   @Override
   public int available() {
      return requestProducer.available();
   }

   @Override
   public void produce(DataStreamChannel channel) throws IOException {
      // Body data is written by the delegate straight to the channel, with no buffering in
      // between.
      requestProducer.produce(channel);
   }

   @Override
   public void releaseResources() {
      requestProducer.releaseResources();
   }

   @Override
   public void sendRequest(RequestChannel channel, HttpContext context)
      throws HttpException, IOException {
      requestProducer.sendRequest(channel, context);
   }

   @Override
   public boolean isRepeatable() {
      return requestProducer.isRepeatable();
   }

   @Override
   public void failed(Exception cause) {
      // failed only notifies the delegate; freeing its resources stays a separate releaseResources
      // call.
      requestProducer.failed(cause);
   }
}
