/*
 * Records one validation task of a precheck. Its id, name and description are fixed, and its
 * timing, health, errors and silenceable flag are filled in as the task runs. The two hand-written
 * constructors start a task with none of those values set. The Lombok all-args constructor, with
 * bean property names, takes every field except the error list, which always starts empty. Timing,
 * health and error accessors are synchronized, and setStartTime must run before setEndTime because
 * the end is checked against the start.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * This bean class is to record validation task
 */
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "id", "name", "description", "startTime",
    "endTime", "healthStatus", "error", "silenceable" })))
public class PrecheckTask {
    private final String id;
    private final String name;
    private final String description;
    private Long startTime;
    private Long endTime;
    private ResourceHealth healthStatus;
    private PrecheckError error;
    // Grows only through addError; the generated getter returns this list itself.
    @Getter
    private final Collection<PrecheckError> errors = new ArrayList<>();
    private boolean silenceable = false;

    public PrecheckTask(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    // Tasks built this way have a null id.
    public PrecheckTask(String name, String description) {
        this(null, name, description);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public synchronized Long getStartTime() {
        return startTime;
    }

    public synchronized void setStartTime(Long startTime) {
        if (startTime == null) {
            throw new LcmException(LcmErrorCode.START_TIME_NOT_NULL);
        }
        this.startTime = startTime;
    }

    public synchronized Long getEndTime() {
        return endTime;
    }

    public synchronized void setEndTime(Long endTime) {
        if (endTime == null) {
            throw new LcmException(LcmErrorCode.END_TIME_NOT_NULL);
        }
        // With startTime 5000, an endTime of 4000 throws and 5000 is accepted; if startTime is
        // still null, compareTo gets null.
        if (endTime.compareTo(startTime) < 0) {
            throw new LcmException(LcmErrorCode.END_TIME_LESSER_THAN_START_TIME);
        }
        this.endTime = endTime;
    }

    public synchronized ResourceHealth getHealthStatus() {
        return healthStatus;
    }

    public synchronized void setHealthStatus(ResourceHealth healthStatus) {
        if (healthStatus == null) {
            throw new LcmException(LcmErrorCode.HEALTH_STATUS_NOT_NULL);
        }
        this.healthStatus = healthStatus;
    }

    public synchronized PrecheckError getError() {
        return error;
    }

    public synchronized void setError(PrecheckError error) {
        this.error = error;
    }

    // Appends to the list, while setError replaces the single error field.
    public synchronized void addError(PrecheckError error) {
        errors.add(error);
    }

    public boolean getSilenceable() {
        return silenceable;
    }

    // This is one-way: nothing in the class sets the flag back to false.
    public void markSilenceable() {
        silenceable = true;
    }
}
