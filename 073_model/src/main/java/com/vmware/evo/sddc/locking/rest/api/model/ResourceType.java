package com.vmware.evo.sddc.locking.rest.api.model;

/**
 * Hierarchy level of a locked resource.
 */
public enum ResourceType {
    DEPLOYMENT
}
