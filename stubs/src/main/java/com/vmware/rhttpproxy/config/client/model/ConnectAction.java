// Stand-in for the reverse proxy endpoint configuration client (com.vmware.rhttpproxy.config.client.model): what the proxy does with a connection.
package com.vmware.rhttpproxy.config.client.model;

/** Whether the proxy lets connections of a scheme through to the endpoint. */
public enum ConnectAction {
   ALLOW,
   REJECT
}
