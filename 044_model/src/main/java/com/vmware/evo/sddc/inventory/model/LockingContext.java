package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LockingContext implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Plain serializable holder with no validation, so any field here may be null.
     */
    private String callbackUrl;
    private String serviceIdentifier;
    private String operationName;
    private String operationIdentifier;
    private String username;
    private String userRole;
    private String description;
    private Lock.PollingStatus pollingStatus;
    private String errorMessage;
    /**
     * Polling interval and expiration time default to zero when not set.
     */
    private long pollingInterval;
    private long expirationTime;
    private String resourceAssociation;

    /**
     * Checks if the LockingContext is the owner of the lock by evaluating serviceIdentifier and
     * operationIdentifier.
     *
     * @param serviceId service identifier to compare, ignoring case
     * @param operationId operation identifier to compare, ignoring case
     * @return true if the LockingContext is the owner of the lock
     */
    public boolean isOwner(String serviceId, String operationId) {
        // serviceIdentifier must be non-null or this throws; a null operationIdentifier always
        // yields false, so legacy locks never match an owner.
        return (serviceIdentifier.equalsIgnoreCase(serviceId) && null != operationIdentifier
                && operationIdentifier.equalsIgnoreCase(operationId));
    }
}
