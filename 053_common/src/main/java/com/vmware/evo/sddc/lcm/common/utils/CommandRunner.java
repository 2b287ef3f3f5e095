/*
 * Contract for running commands, returning either a finished CommandRunnerResult or a live
 * Process. A caller can then pass that Process to waitForProc with a timeout to collect its
 * output.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class CommandRunner {

    public abstract CommandRunnerResult executeWithResult(String... command);

    public abstract CommandRunnerResult executeCommandWithResult(String... command) throws Exception;

    public abstract HashMap<String, String> waitForProc(int timeout, Process process, String... args) throws IOException, InterruptedException;

    public abstract Process executeAndReturnProc(String... command) throws IOException, InterruptedException;

    public abstract Process setEnvExecuteAndReturnProc(Map<String, String> env, String... command) throws IOException, InterruptedException;
}
