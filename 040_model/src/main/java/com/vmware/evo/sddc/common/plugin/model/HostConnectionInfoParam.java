/*
 * Read-only contract for host credentials where the address may be either a hostname or an IP.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface HostConnectionInfoParam {

    String getHostnameOrIp();

    String getPassword();

    String getUsername();

}
