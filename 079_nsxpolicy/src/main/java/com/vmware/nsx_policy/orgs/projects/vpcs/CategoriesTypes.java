/*
 * Holds the service id shared with the categories stub.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

/**
 * Definition of categories service.
 */
public interface CategoriesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.categories";
}
