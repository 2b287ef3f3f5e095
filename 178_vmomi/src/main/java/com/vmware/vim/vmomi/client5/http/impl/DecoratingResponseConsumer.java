/*
 * Forwards each AsyncResponseConsumer call unchanged to a wrapped consumer of the same result type
 * T. Because of that, the wrapper can stand wherever the delegate's type is expected, and a
 * subclass overrides only the steps it needs to observe or alter.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import org.apache.hc.core5.concurrent.FutureCallback;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.nio.AsyncResponseConsumer;
import org.apache.hc.core5.http.nio.CapacityChannel;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * AsyncResponseConsumer implementation that forwards all considerations to a provided delegate.
 *
 */
class DecoratingResponseConsumer<T> implements AsyncResponseConsumer<T> {

   /**
    * The delegate is not checked for null, so a null consumer fails on the first forwarded call.
    */
   private final AsyncResponseConsumer<T> responseConsumer;

   public DecoratingResponseConsumer(AsyncResponseConsumer<T> responseConsumer) {
      this.responseConsumer = responseConsumer;
   }

   @Override
   public void consume(ByteBuffer src) throws IOException {
      // Body chunks reach the delegate in arrival order; the buffer is passed as is and not
      // copied.
      responseConsumer.consume(src);
   }

   @Override
   public void streamEnd(List<? extends Header> trailers) throws HttpException, IOException {
      responseConsumer.streamEnd(trailers);
   }

   @Override
   public void updateCapacity(CapacityChannel capacityChannel) throws IOException {
      // Flow control stays with the delegate, which decides how much more data it can accept.
      responseConsumer.updateCapacity(capacityChannel);
   }

   @Override
   public void releaseResources() {
      responseConsumer.releaseResources();
   }

   @Override
   public void consumeResponse(HttpResponse response,
            EntityDetails entityDetails,
            HttpContext context,
            FutureCallback<T> resultCallback)
      throws HttpException, IOException {
      // The caller's result callback is handed through unchanged, so the delegate's completion or
      // failure reaches it directly unless a subclass substitutes its own callback.
      responseConsumer.consumeResponse(response, entityDetails, context, resultCallback);
   }

   @Override
   public void failed(Exception ex) {
      responseConsumer.failed(ex);
   }

   @Override
   public void informationResponse(HttpResponse resp, HttpContext ctx)
      throws HttpException, IOException {
      // Interim 1xx responses are forwarded as well, so the delegate sees them before the final
      // response.
      responseConsumer.informationResponse(resp, ctx);
   }

}
