/*
 * Keys of the command result map; CommandRunnerResult reads the same strings written inline.
 */
package com.vmware.evo.sddc.lcm.common.utils;

public class CommandRunnerConstants {
    public static final String CMD_EXIT_STATUS = "cmd_exit_status";
    public static final String CMD_EXIT_RESULT = "cmd_exit_result";
    public static final String CMD_ERR_OUTPUT = "cmd_err_output";
}
