// Stand-in for the reverse proxy endpoint configuration client (com.vmware.rhttpproxy.config.client.model): how a proxied path maps to its server.
package com.vmware.rhttpproxy.config.client.model;

/** How the proxy reaches the server of an endpoint: plain HTTP, or TLS to the remote server. */
public enum MappingType {
   REMOTE,
   REMOTESSL
}
