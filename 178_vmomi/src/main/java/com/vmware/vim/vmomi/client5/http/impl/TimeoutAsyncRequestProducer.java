/*
 * Wraps another async request producer and calls the shared Timeout's schedule once the request
 * stream has been ended through either endStream overload; writes and output requests pass
 * straight through. releaseResources releases the timeout first and then the wrapped producer.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.impl.Timeout;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.nio.AsyncRequestProducer;
import org.apache.hc.core5.http.nio.DataStreamChannel;

/**
 * Timeout management for the request sending.
 */
class TimeoutAsyncRequestProducer extends DecoratingAsyncRequestProducer {

   private final Timeout timeout;

   public TimeoutAsyncRequestProducer(AsyncRequestProducer requestProducer, Timeout timeout) {
      super(requestProducer);
      this.timeout = timeout;
   }

   @Override
   public void produce(final DataStreamChannel channel) throws IOException {

      // The wrapped producer writes to this wrapper rather than to the real channel, which is how
      // the end of the request is observed.
      super.produce(new DataStreamChannel() {

         @Override
         public void endStream() throws IOException {
            channel.endStream();
            // Called only after the channel accepted the end of stream; if endStream throws,
            // nothing is scheduled.
            timeout.schedule();
         }

         @Override
         public int write(ByteBuffer src) throws IOException {
            return channel.write(src);
         }

         @Override
         public void requestOutput() {
            channel.requestOutput();
         }

         @Override
         public void endStream(List<? extends Header> trailers) throws IOException {
            channel.endStream(trailers);
            timeout.schedule();
         }
      });

   }

   @Override
   public void releaseResources() {
      timeout.releaseResources();
      super.releaseResources();
   }
}
