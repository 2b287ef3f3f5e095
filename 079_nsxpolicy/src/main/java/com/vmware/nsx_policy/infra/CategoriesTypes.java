package com.vmware.nsx_policy.infra;

/**
 * Default service client wrapper types
 */
public interface CategoriesTypes {
    /**
     * Service id used to build the interface and method identifiers; it must match the name the
     * server registers.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.categories";
}
