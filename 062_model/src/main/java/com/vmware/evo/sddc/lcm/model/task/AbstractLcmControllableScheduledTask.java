/*
 * Runs a scheduled task's work on demand by posting the task to its own Guava event bus, whose
 * subscriber method calls the subclass's processTask. getEventBus builds the bus once and
 * registers the task itself, so runNow's post delivers the task to its own recieveMessage. With a
 * tracer present, each run is wrapped in a span that records any thrown error; otherwise the run
 * is untraced.
 */
package com.vmware.evo.sddc.lcm.model.task;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.vmware.vcf.actuator.AbstractControllableScheduledTask;

import io.micrometer.tracing.CurrentTraceContext;
import io.micrometer.tracing.Span;
import io.micrometer.tracing.Tracer;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractLcmControllableScheduledTask extends AbstractControllableScheduledTask {

    /**
     * Left null when no Tracer bean exists, which selects the untraced branch in recieveMessage.
     */
    @Autowired(required = false)
    Tracer tracer;

    private EventBus eventBus;

    protected synchronized EventBus getEventBus() {
        if (null == this.eventBus) {
            this.eventBus = new EventBus();
            this.eventBus.register(this);
        }
        return this.eventBus;
    }

    @Subscribe
    public void recieveMessage(AbstractLcmControllableScheduledTask task) {
        if (tracer != null) {
            // Start a child span of the current span for this task run.
            Span span = tracer.nextSpan(tracer.currentSpan()).start();
            // The scope makes the span current during processTask and is closed before the catch
            // and finally blocks run.
            try (CurrentTraceContext.Scope ws = tracer.currentTraceContext()
                    .newScope(span.context())) {
                task.getLogger().trace("{}", ws);
                task.getLogger().trace("Received run task {} request", getName());
                task.processTask();
            } catch (Throwable e) {
                span.error(e);
                throw e;
            } finally {
                span.end();
            }
        } else {
            task.getLogger().debug("Task {} - tracing disabled", this.getName());
            task.getLogger().trace("Received run task {} request", this.getName());
            task.processTask();
        }
    }

    public void runNow() {
        Logger logger = getLogger();
        if (logger != null) {
            logger.debug("Run {} now", getName());
        }
        getEventBus().post(this);
    }

    protected abstract void processTask();
}
