/*
 * Holds the service identifier for the categories tags service.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.categories;

public interface TagsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags";
}
