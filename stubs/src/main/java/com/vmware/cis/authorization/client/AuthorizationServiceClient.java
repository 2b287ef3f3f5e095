// Stand-in for the authorization service client: privilege checks against the authorization service stand-in.
package com.vmware.cis.authorization.client;

import com.vmware.cis.authorization.client.exception.AuthorizationClientException;

import java.util.Set;

public interface AuthorizationServiceClient {
    void init() throws AuthorizationClientException;

    boolean isValid();

    /** Whether the user, or one of the groups, holds all the privileges on the root of the inventory. */
    boolean hasGlobalPrivileges(String userName, Set<String> groups, Set<String> privileges)
            throws AuthorizationClientException;

    /** The privileges the user and groups hold on every object. */
    Set<String> getUserGlobalPrivileges(String userName, Set<String> groups) throws AuthorizationClientException;

    /** The privileges the user and groups hold on the object of the URI. */
    Set<String> getUserPrivileges(java.net.URI resource, String userName, Set<String> groups)
            throws AuthorizationClientException;

    void shutDown();
}
