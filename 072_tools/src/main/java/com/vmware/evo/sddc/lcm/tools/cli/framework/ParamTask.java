package com.vmware.evo.sddc.lcm.tools.cli.framework;

/**
 * Interface used to represent sub-tasks that use command line options/parameters for execution.
 * @param <T> POJO which contains the command line options.
 * @param <S> POJO which represents the task arguments.
 */
public interface ParamTask<T, S> extends Task<S> {

    /**
     * Build a POJO that represent the current task's arguments by extracting the corresponding parameters from the
     * command line options.
     * @param cliArguments object used to extract the current command task options/parameters.
     * @return POJO which the current task's arguments.
     */
    S buildInput(final T cliArguments);
}
