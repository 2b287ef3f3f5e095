/*
 * Read-only contract for connecting to a host by its hostname with a username and password.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface HostConnectionByHostnameParam {

    String getHostname();

    String getPassword();

    String getUsername();
}
