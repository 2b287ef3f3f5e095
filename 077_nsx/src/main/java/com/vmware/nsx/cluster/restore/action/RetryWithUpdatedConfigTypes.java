package com.vmware.nsx.cluster.restore.action;

/**
 * Retry cluster restore with updated configurations
 *
 */
public interface RetryWithUpdatedConfigTypes {
    /**
     * Same service name the stub passes as its interface identifier.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.restore.action.retry_with_updated_config";
}
