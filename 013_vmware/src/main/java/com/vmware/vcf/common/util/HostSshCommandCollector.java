package com.vmware.vcf.common.util;

/**
 * Interface to be used in order to execute command via ssh in provided host.
 * The implementation of this interface should implement the getCommand() and also implement the logic for
 * parsing and processing of the raw output fetched by execution of the command.
 *
 */
public interface HostSshCommandCollector<T> {

    /**
     * Command to be executed via SSH.
     *
     * @return unix compatible command to be executed.
     */
    String getCommand();

    /**
     * Transforms the raw output fetched form command execution to expected object.
     *
     * @param rawOutput fetched by command execution output.
     * @return transformed raw output to {@link T} type.
     */
    T parseOutputResult(String rawOutput);
}
