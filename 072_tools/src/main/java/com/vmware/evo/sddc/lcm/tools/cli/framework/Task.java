package com.vmware.evo.sddc.lcm.tools.cli.framework;

/**
 * Interface used to represent chain-able tasks used to validate and take action based on an input POJO.
 * @param <T> POJO that represents the input parameters of the current task.
 */
public interface Task<T> {

    /**
     * Validation that needs to be run before performing the current task.
     * @param input POJO containing the arguments needed to execute the current task.
     */
    default void preValidate(final T input) {
        // do nothing
    }

    /**
     * Perform a mutable action. Depending on operation criticality, this action can be
     * rolled-back using the {@link Task#undo(Object)} method.
     * @param input POJO containing the arguments needed to execute the current task.
     * @throws Exception thrown exception during task execution.
     */
    void execute(final T input) throws Exception;

    /**
     * Validation that needs to be run after performing the current task.
     * @param input POJO containing the arguments needed to execute the current task.
     */
    default void postValidate(final T input) {
        // do nothing
    }

    /**
     * Optional method used to rollback the current task.
     * @param input POJO containing the arguments needed to execute the current task.
     */
    default void undo(final T input) {
        // do nothing
    }
}
