/*
 * Unchecked exception signalling that deleting a task registration at the Task Aggregator failed,
 * optionally carrying the underlying cause.
 */
package com.vmware.evo.sddc.lcm.adapter.ta.exception;

public class TaskCancellationFailedException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public TaskCancellationFailedException(String message) {
        super(message);
    }

    public TaskCancellationFailedException(String message, Throwable ex) {
        super(message, ex);
    }
}
