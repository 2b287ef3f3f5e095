/*
 * Holds the attachments service identifier and the three accepted values for the get operation's
 * resource_type filter.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags;

public interface AttachmentsTypes {

    public final static String GET_RESOURCE_TYPE_VIRTUAL_MACHINE = "VIRTUAL_MACHINE";
    public final static String GET_RESOURCE_TYPE_SEGMENT = "SEGMENT";
    public final static String GET_RESOURCE_TYPE_SEGMENT_PORT = "SEGMENT PORT";

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags.attachments";
}
