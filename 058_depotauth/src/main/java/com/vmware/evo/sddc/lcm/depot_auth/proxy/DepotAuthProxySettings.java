/*
 * Immutable proxy details: host, port, credentials and a secure flag.
 */
package com.vmware.evo.sddc.lcm.depot_auth.proxy;

public record DepotAuthProxySettings(String host, int port, String username, String password,
                                     boolean isSecure) {
}
