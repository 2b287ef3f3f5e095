// Stand-in for the SOAP binding runtime's NoopTracer: tracing that records nothing.
package com.vmware.vim.vmomi.core.tracing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A tracer whose spans keep only their baggage and run tasks directly.
 */
public final class NoopTracer implements Tracer {
   public static final NoopTracer INSTANCE = new NoopTracer();

   private NoopTracer() {
   }

   @Override
   public SpanBuilder spanBuilder(String name) {
      return new SpanBuilder() {
         @Override
         public SpanBuilder setAttribute(String key, String value) {
            return this;
         }

         @Override
         public SpanBuilder setAttribute(String key, boolean value) {
            return this;
         }

         @Override
         public Span startSpan() {
            return new NoopSpan();
         }
      };
   }

   /**
    * A span that is not part of any trace.
    */
   public Span getActiveSpan() {
      return new NoopSpan();
   }

   private static final class NoopSpan implements Span {
      private final Map<String, String> _baggage = new ConcurrentHashMap<>();

      @Override
      public Span setAttribute(String key, String value) {
         return this;
      }

      @Override
      public Span setAttribute(String key, long value) {
         return this;
      }

      @Override
      public Span setAttribute(String key, boolean value) {
         return this;
      }

      @Override
      public String getBaggage(String key) {
         return _baggage.get(key);
      }

      @Override
      public void addBaggage(String key, String value) {
         _baggage.put(key, value);
      }

      @Override
      public void addErrorEvent(Throwable error) {
      }

      @Override
      public void addThreadSwitchEvent() {
      }

      @Override
      public <C> void injectInto(C carrier, Setter<C> setter) {
      }

      @Override
      public void runWithinSpanContext(Runnable task) {
         task.run();
      }

      @Override
      public void end() {
      }
   }
}
