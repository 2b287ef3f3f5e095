package com.vmware.nsx_policy.orgs.projects.infra.categories;

/**
 * Holds the service identifier of the
 * {@link com.vmware.nsx_policy.orgs.projects.infra.categories.tags} service.
 */
public interface TagsTypes {
    /**
     * Must equal the InterfaceIdentifier string in TagsStub, since both name the same service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.infra.categories.tags";
}
