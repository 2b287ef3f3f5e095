package com.vmware.cloud.foundation.rest.shared.domainmanager.runtime.auth;

/**
 * OAuth flows that are supported by this client
 *
 */
public enum OAuthFlow {
    /**
     * Constant names are used as written; their name() strings follow this spelling.
     */
    accessCode,
    implicit,
    password,
    application
}
