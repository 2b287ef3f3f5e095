// Stand-in for the SOAP binding runtime's Tracer: the tracing hooks of client calls.
package com.vmware.vim.vmomi.core.tracing;

/**
 * Starts spans for client calls. The runtime ships no tracing back end: {@link #NOOP} records
 * nothing, and a program that traces passes its own Tracer in the client configuration.
 */
public interface Tracer {
   Tracer NOOP = NoopTracer.INSTANCE;

   SpanBuilder spanBuilder(String name);

   /**
    * Sets a header of an outgoing message.
    */
   interface Setter<C> {
      void set(C carrier, String key, String value);
   }

   /**
    * Collects the attributes of a span before it starts.
    */
   interface SpanBuilder {
      SpanBuilder setAttribute(String key, String value);

      SpanBuilder setAttribute(String key, boolean value);

      Span startSpan();
   }

   /**
    * One traced call.
    */
   interface Span {
      Span setAttribute(String key, String value);

      Span setAttribute(String key, long value);

      Span setAttribute(String key, boolean value);

      String getBaggage(String key);

      void addBaggage(String key, String value);

      void addErrorEvent(Throwable error);

      void addThreadSwitchEvent();

      /**
       * Writes the span's context into the headers of an outgoing message.
       */
      <C> void injectInto(C carrier, Setter<C> setter);

      /**
       * Runs the task with this span as the current one.
       */
      void runWithinSpanContext(Runnable task);

      void end();
   }
}
