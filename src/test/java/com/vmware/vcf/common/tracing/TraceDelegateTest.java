package com.vmware.vcf.common.tracing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import brave.Tracing;
import brave.propagation.ThreadLocalCurrentTraceContext;
import io.micrometer.tracing.Span;
import io.micrometer.tracing.Tracer;
import io.micrometer.tracing.brave.bridge.BraveCurrentTraceContext;
import io.micrometer.tracing.brave.bridge.BraveTracer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class TraceDelegateTest {

    @Test
    void runnableOnPoolThreadContinuesTheTraceOfTheThreadThatWrappedIt() throws Exception {
        Tracing tracing = Tracing.newBuilder().currentTraceContext(ThreadLocalCurrentTraceContext.create()).build();
        Tracer tracer = new BraveTracer(tracing.tracer(), new BraveCurrentTraceContext(tracing.currentTraceContext()));
        ExecutorService pool = Executors.newSingleThreadExecutor();
        AtomicReference<String> taskTraceId = new AtomicReference<>();
        Span parent = tracer.nextSpan().start();
        try (Tracer.SpanInScope ignored = tracer.withSpan(parent)) {
            Runnable task = TraceRunnable.wrap(() -> taskTraceId.set(tracer.currentSpan().context().traceId()), tracer);
            pool.submit(task).get();
        } finally {
            pool.shutdown();
            parent.end();
            tracing.close();
        }

        assertEquals(parent.context().traceId(), taskTraceId.get());
    }
}
