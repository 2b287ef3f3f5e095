/*
 * Wraps an async response consumer and calls the shared Timeout's reset for each incoming chunk of
 * response data before handing it on; releaseResources releases the timeout first and then the
 * wrapped consumer.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.impl.Timeout;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.apache.hc.core5.http.nio.AsyncResponseConsumer;

/**
 * Timeout management for receiving of responses.
 */
class TimeoutResponseConsumer<T> extends DecoratingResponseConsumer<T> {

   private final Timeout timeout;

   public TimeoutResponseConsumer(AsyncResponseConsumer<T> responseConsumer, Timeout timeout) {
      super(responseConsumer);
      this.timeout = timeout;
   }

   @Override
   public void consume(ByteBuffer src) throws IOException {
      // The reset happens before delegating, so it takes effect even if the wrapped consumer
      // throws.
      timeout.reset();
      super.consume(src);
   }

   @Override
   public void releaseResources() {
      timeout.releaseResources();
      super.releaseResources();
   }
}
