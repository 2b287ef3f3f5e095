package com.vmware.nsx.administration.support_bundles;

/**
 * Centralized holder for constants defined in the service
 */
public interface DynamicContentFiltersTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.administration.support_bundles.dynamic_content_filters";
    /**
     * A known value for GetInvocation.scope. scope() itself accepts any string.
     */
    public static final String GET_SCOPE_NAPP = "NAPP";
}
