/*
 * Unchecked exception raised when reading a task registration from the Task Aggregator fails, with
 * or without a cause.
 */
package com.vmware.evo.sddc.lcm.adapter.ta.exception;

public class GetTaskFailedException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public GetTaskFailedException(String message) {
        super(message);
    }

    public GetTaskFailedException(String message, Throwable ex) {
        super(message, ex);
    }
}
