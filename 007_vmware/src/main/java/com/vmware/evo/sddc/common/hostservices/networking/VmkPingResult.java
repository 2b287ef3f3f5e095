/*
 * Possible outcomes of pinging a host through a VMk.
 */
package com.vmware.evo.sddc.common.hostservices.networking;

public enum VmkPingResult {
    HOST_IS_DOWN,
    HOST_PING_PASS,
    HOST_PING_FAIL,
    HOST_IP_INVALID,
    HOST_CMD_ERROR
}
