package com.vmware.evo.sddc.common.util;

import java.util.concurrent.Future;

import lombok.Builder;
import lombok.Getter;

/**
 * A started local command: the process, the drains of its output and error streams, and the exit
 * value that counts as success. Made by LocalProcessService.startExecution and finished by
 * waitForExecution.
 */
@Getter
@Builder
public class Execution {
    private final String command;
    /**
     * The exit value that counts as success is set per command rather than fixed at 0.
     */
    private final int expectedExitValue;
    private final Process process;
    private final InMemoryLogger outputGobbler;
    private final InMemoryLogger errorGobbler;
    @SuppressWarnings("rawtypes")
    private final Future outputFuture;
    @SuppressWarnings("rawtypes")
    private final Future errorFuture;
}
