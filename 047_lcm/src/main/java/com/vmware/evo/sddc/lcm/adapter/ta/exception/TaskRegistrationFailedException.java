/*
 * Unchecked exception signalling that posting a task registration to the Task Aggregator failed,
 * optionally carrying the underlying cause.
 */
package com.vmware.evo.sddc.lcm.adapter.ta.exception;

public class TaskRegistrationFailedException extends RuntimeException  {
    private static final long serialVersionUID = 1L;

    public TaskRegistrationFailedException(String message) {
        super(message);
    }

    public TaskRegistrationFailedException(String message, Throwable ex) {
        super(message, ex);
    }
}
