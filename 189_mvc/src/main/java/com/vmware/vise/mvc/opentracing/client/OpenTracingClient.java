/*
 * Replays a tree of client Measurement objects to the Jaeger tracer as finished spans. sendTrace
 * turns the root measurement into a span whose low trace id is the measurement's id, then walks
 * the children depth-first. Each child becomes a span started as a child of its parent's span,
 * with its span id replaced by the child measurement's id. Every span is first started through the
 * tracer to obtain a context, tags and references, then rebuilt through JaegerObjectFactory with
 * the substituted id. The rebuilt span is finished at the measurement's end time in microseconds.
 */
package com.vmware.vise.mvc.opentracing.client;

import com.vmware.vise.mvc.model.diagnostics.opentracing.Measurement;

import io.jaegertracing.internal.JaegerObjectFactory;
import io.jaegertracing.internal.JaegerSpan;
import io.jaegertracing.internal.JaegerSpanContext;
import io.jaegertracing.internal.JaegerTracer;

import org.apache.commons.lang3.Validate;

/**
 * Client for sending opentracing data for client requests.
 */
public class OpenTracingClient {

   private final JaegerTracer _tracer;

   /**
    * Constructs a new OpenTracingClient.
    *
    * @param jaegerTracer The tracer handling the opentracing data.
    */
   public OpenTracingClient(final JaegerTracer jaegerTracer) {
      // Validate throws on a null tracer, so no later call has to check _tracer.
      Validate.notNull(jaegerTracer);
      this._tracer = jaegerTracer;
   }

   /**
    * Sends opentracing data.
    *
    * @param measurement The parent measurement.
    */
   public void sendTrace(final Measurement measurement) {
      JaegerSpan span = createSpanWithProvidedTraceId(measurement);
      if (measurement.getMeasurements() != null) {
         for (Measurement childMeasurement : measurement.getMeasurements()) {
            createSpans(childMeasurement, span);
         }
      }
   }

   /**
    * Emits one span for this measurement, then recurses into each descendant with no depth limit;
    * a null child list marks a leaf.
    */
   private void createSpans(final Measurement measurement,
                                    final JaegerSpan parentSpan) {
      JaegerSpan span = createSpanWithProvidedSpanId(measurement, parentSpan);
      if (measurement.getMeasurements() != null) {
         for (Measurement childMeasurement : measurement.getMeasurements()) {
            createSpans(childMeasurement, span);
         }
      }
   }

   private JaegerSpan createSpanWithProvidedTraceId(
         final Measurement measurement) {

      // The span started here supplies the high trace id, parent id, flags, start time, tags and
      // references; only the rebuilt copy is finished.
      JaegerSpan span = this._tracer.buildSpan(measurement.getName())
            .withStartTimestamp(toMicros(measurement.getStartTimeMillis()))
            .start();

      JaegerObjectFactory jaegerObjectFactory = new JaegerObjectFactory();
      JaegerSpan newSpan = createSpanWithProvidedTraceId(jaegerObjectFactory,
            measurement, span);
      newSpan.finish(toMicros(measurement.getEndTimeMillis()));

      return newSpan;
   }

   private JaegerSpan createSpanWithProvidedTraceId(
         final JaegerObjectFactory jaegerObjectFactory,
         final Measurement measurement, final JaegerSpan span) {

      JaegerSpanContext context = span.context();
      // The start value is passed as both the timestamp and the nano-tick argument, with
      // tick-based duration off, so the duration comes from the explicit finish timestamp.
      return jaegerObjectFactory.createSpan(this._tracer, measurement.getName(),
            createContextWithProvidedTraceId(context, measurement),
            span.getStart(), span.getStart(), false, span.getTags(),
            span.getReferences());
   }

   private JaegerSpanContext createContextWithProvidedTraceId(
         final JaegerSpanContext context, final Measurement measurement) {

      // Only the low trace id is replaced: a root measurement id of 7 gives every span in this
      // trace the low trace id 7.
      return new JaegerSpanContext(context.getTraceIdHigh(),
            measurement.getId(), context.getSpanId(), context.getParentId(),
            context.getFlags());
   }

   private JaegerSpan createSpanWithProvidedSpanId(
         final Measurement measurement, final JaegerSpan parentSpan) {

      // asChildOf copies the parent's rebuilt trace ids and takes the parent's span id as this
      // span's parent id.
      JaegerSpan span = this._tracer.buildSpan(measurement.getName())
            .withStartTimestamp(toMicros(measurement.getStartTimeMillis()))
            .asChildOf(parentSpan)
            .start();

      JaegerObjectFactory jaegerObjectFactory = new JaegerObjectFactory();
      JaegerSpan newSpan = createSpanWithProvidedSpanId(jaegerObjectFactory,
            measurement, span);
      newSpan.finish(toMicros(measurement.getEndTimeMillis()));

      return newSpan;
   }

   private JaegerSpan createSpanWithProvidedSpanId(
         final JaegerObjectFactory jaegerObjectFactory,
         final Measurement measurement, final JaegerSpan span) {

      JaegerSpanContext context = span.context();
      return jaegerObjectFactory.createSpan(this._tracer, measurement.getName(),
            createContextWithProvidedSpanId(context, measurement),
            span.getStart(), span.getStart(), false, span.getTags(),
            span.getReferences());
   }

   private JaegerSpanContext createContextWithProvidedSpanId (
         final JaegerSpanContext context, final Measurement measurement) {

      // A child with id 12 gets span id 12 and the root's generated span id as parent; a
      // grandchild with id 15 then has parent id 12.
      return new JaegerSpanContext(context.getTraceIdHigh(),
            context.getTraceIdLow(), measurement.getId(), context.getParentId(),
            context.getFlags());
   }

   private static long toMicros(final Long milliseconds) {
      // Converts epoch milliseconds to Jaeger's microseconds, so 1500 ms becomes 1500000 µs; a
      // null value throws on unboxing.
      return milliseconds * 1000;
   }
}
