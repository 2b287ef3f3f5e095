/*
 * Kinds of runner the factory builds: remote SSH, or local SH and BASH.
 */
package com.vmware.evo.sddc.lcm.common.utils;

public enum CommandRunnerType {
    SSH, SH, BASH
}
