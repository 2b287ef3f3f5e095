/*
 * Exposes the application's controllable scheduled tasks as a Spring Boot actuator endpoint with
 * id controllableScheduledTasks. Read operations turn tasks into immutable SingleControlledTask
 * snapshots, either all of them keyed by name or one found by name. The write operation finds a
 * task by name and changes its enablement or asks it to run now. Every lookup matches on getName.
 */
package com.vmware.vcf.actuator.endpoints;

import com.vmware.vcf.actuator.ControllableScheduledTask;

import java.time.Instant;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;

import org.springframework.boot.actuate.endpoint.annotation.Endpoint;
import org.springframework.boot.actuate.endpoint.annotation.ReadOperation;
import org.springframework.boot.actuate.endpoint.annotation.Selector;
import org.springframework.boot.actuate.endpoint.annotation.WriteOperation;
import org.springframework.lang.Nullable;

@Endpoint(id = "controllableScheduledTasks")
public class ControllableScheduledTasksEndpoint {

    private final List<ControllableScheduledTask> controllableScheduledTasks;

    /**
     * A null list counts as no tasks; otherwise the endpoint keeps an unmodifiable view, so its
     * own operations cannot change the list.
     */
    public ControllableScheduledTasksEndpoint(List<ControllableScheduledTask> controllableScheduledTasks) {
        if (controllableScheduledTasks == null) {
            this.controllableScheduledTasks = Collections.emptyList();
        } else {
            this.controllableScheduledTasks = Collections.unmodifiableList(controllableScheduledTasks);
        }
    }

    @ReadOperation
    public Map<String, Object> tasks() {
        Map<String, Object> result = new LinkedHashMap<>();
        // The result nests under one "tasks" key, as {"tasks": {"cleanup": {...}}}. toMap throws
        // IllegalStateException if two tasks share a name.
        result.put("tasks", getControlledTasks(controllableScheduledTasks));
        return result;
    }

    @ReadOperation
    public SingleControlledTask task(@Selector String name) {
        Objects.requireNonNull(name, "name must not be empty");
        // The first task with a matching name wins; null is returned when no name matches.
        return controllableScheduledTasks.stream()
                .filter(t -> t.getName().equals(name))
                .findFirst().map(SingleControlledTask::new)
                .orElse(null);
    }

    @WriteOperation
    public void configureTask(@Selector String name, @Nullable Boolean enabled, @Nullable Boolean runNow) {
        Objects.requireNonNull(name, "name must not be empty");
        ControllableScheduledTask task = controllableScheduledTasks.stream()
                .filter(t -> t.getName().equals(name))
                .findFirst().orElse(null);
        // An unknown name ends the call with a NullPointerException reading "<name> not found",
        // before anything changes.
        Objects.requireNonNull(task, String.format("%s not found", name));
        // A null flag leaves enablement as it is, so a caller can send only runNow.
        if (enabled != null) {
            task.setEnabled(enabled);
        }
        // Only an explicit true triggers a run; null or false does nothing. Enablement is applied
        // first when both are given.
        if (runNow != null && runNow) {
            task.runNow();
        }
    }

    private Map<String, SingleControlledTask> getControlledTasks(List<ControllableScheduledTask> controllableScheduledTasks) {
        return controllableScheduledTasks.stream()
                .collect(Collectors.toMap(
                        ControllableScheduledTask::getName,
                        SingleControlledTask::new));
    }

    @Getter
    public static class SingleControlledTask {

        private final boolean enabled;

        private final boolean running;

        private final long runCount;

        private final Instant lastRunStartTime;

        private final Instant lastRunEndTime;

        /**
         * Each value comes from a separate call, so a run that starts or ends meanwhile can give a
         * mixed snapshot. An empty Optional time is stored as null.
         */
        public SingleControlledTask(ControllableScheduledTask controllableScheduledTask) {
            this.enabled = controllableScheduledTask.isEnabled();
            this.running = controllableScheduledTask.isRunning();
            this.runCount = controllableScheduledTask.getRunCount();

            if (controllableScheduledTask.getLastRunStartTime().isPresent()) {
                this.lastRunStartTime = controllableScheduledTask.getLastRunStartTime().get();
            } else {
                this.lastRunStartTime = null;
            }

            if (controllableScheduledTask.getLastRunEndTime().isPresent()) {
                this.lastRunEndTime = controllableScheduledTask.getLastRunEndTime().get();
            } else {
                this.lastRunEndTime = null;
            }
        }
    }

}
