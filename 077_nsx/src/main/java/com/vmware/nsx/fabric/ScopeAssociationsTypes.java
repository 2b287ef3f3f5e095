/*
 * Holds the allowed discovered_resource_type and scope_type filter values for list, and the
 * service id string the stub uses as its interface identifier.
 */
package com.vmware.nsx.fabric;

public interface ScopeAssociationsTypes {

    public final static String LIST_DISCOVERED_RESOURCE_TYPE_VIRTUALMACHINE = "VirtualMachine";

    public final static String LIST_DISCOVERED_RESOURCE_TYPE_COMPUTECOLLECTION = "ComputeCollection";

    public final static String LIST_SCOPE_TYPE_VPC = "VPC";

    public final static String LIST_SCOPE_TYPE_PROJECT = "Project";

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.fabric.scope_associations";
}
