/*
 * Records a lock held on one resource, identified by name, id and type, with its status, error
 * text, lock kind and the context of whoever holds it. Equality and hashing use only this class's
 * fields, so locks that differ only in inherited fields compare equal.
 */
package com.vmware.evo.sddc.inventory.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = false)
@SuppressFBWarnings(value = "EQ_OVERRIDING_EQUALS_NOT_SYMMETRIC", justification = "for equals mothod, the field 'id' from BaseEntity is not required")
@Data
@NoArgsConstructor
public class Lock extends BaseEntity {

    private static final long serialVersionUID = 1L;

    public enum Status {
        ACTIVE, ERROR
    }

    public enum PollingStatus {
        IN_PROGRESS, ERROR, COMPLETED
    }

    public enum Type {
        EXCLUSIVE, LIMITED, REENTRANT_EXCLUSIVE
    }

    private String resourceName;
    private String resourceId;
    private String resourceType;
    private Status status;
    private String error;
    private LockingContext lockingContext;

    /**
     * Reentrant lock key.
     */
    private String reentrantKey;

    private Lock.Type resourceLockType;

    /**
     * Requires a non-null lockingContext, since it is dereferenced without a check.
     */
    public boolean isLockedByLegacyLockManager() {
        // A lock without an operation identifier was taken by the legacy lock manager
        return null == lockingContext.getOperationIdentifier();
    }
}
