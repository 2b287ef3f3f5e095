package com.vmware.evo.sddc.security.tools.model;

/**
 * Revocation status of a certificate
 */
public enum RevocationStatus {

    /**
     * UNKNOWN covers results that are neither revoked nor not revoked.
     */
    REVOKED, NOT_REVOKED, UNKNOWN
}
