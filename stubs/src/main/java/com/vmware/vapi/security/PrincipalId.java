// Stand-in for the API runtime's security package: the name and domain of an authenticated user or group.
package com.vmware.vapi.security;

public interface PrincipalId {
    String getName();

    String getDomain();
}
