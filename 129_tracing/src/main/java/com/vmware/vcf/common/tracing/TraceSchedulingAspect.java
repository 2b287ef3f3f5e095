package com.vmware.vcf.common.tracing;

import io.micrometer.tracing.CurrentTraceContext;
import io.micrometer.tracing.Span;
import io.micrometer.tracing.Tracer;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Enables creation of Span for a function annotated with {@code Scheduled} on the external
 * scheduling thread.
 *
 * This is enabled by default.
 *
 * The value can be disabled by setting {@code vcf.scheduling.tracing.enabled} property to {@code false}
 */
@Aspect
@Component
@RequiredArgsConstructor
@Slf4j
public class TraceSchedulingAspect {

    private final Tracer tracer;

    @Value("${vcf.scheduling.tracing.enabled:true}")
    private boolean schedulingTracingEnabled;

    /**
     * This will skip the {@code wrapScheduledIntoSpan} call if {@code vcf.scheduling.tracing.enabled} is set to {@code false}
     *
     * @param pjp the intercepted scheduled method call
     * @return the result of the scheduled method
     * @throws Throwable whatever the scheduled method throws
     */
    @Around("execution(@org.springframework.scheduling.annotation.Scheduled  * *.*(..))")
    public Object skipWrapScheduledIntoSpan(ProceedingJoinPoint pjp) throws Throwable {
        // With the property false the scheduled method runs with no span and no scope change.
        if (!schedulingTracingEnabled) {
            return pjp.proceed();
        }

        return wrapScheduledIntoSpan(pjp);
    }

    /**
     * Enclose the execution of {@code Scheduled} method into short lived Span
     *
     * @param pjp the intercepted scheduled method call
     * @return the result of the scheduled method
     * @throws Throwable whatever the scheduled method throws
     */
    public Object wrapScheduledIntoSpan(ProceedingJoinPoint pjp) throws Throwable {
        // nextSpan without a parent takes the current span on the scheduling thread as parent, or
        // starts a new trace when none is current.
        Span span = tracer.nextSpan().start();
        // The scope makes the span current only while the scheduled method runs and restores the
        // previous context on close.
        try (CurrentTraceContext.Scope ws = tracer.currentTraceContext().newScope(span.context())) {
            log.trace("{}", ws);
            return pjp.proceed();
        } catch (Throwable e) {
            // Errors are recorded on the span, then rethrown so the scheduler still sees the
            // failure.
            span.error(e);
            throw e;
        } finally {
            // Runs after the scope has closed, so the span always ends even when proceed throws.
            span.end();
        }
    }

}
