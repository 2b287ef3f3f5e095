/*
 * Defines resource-model names, property names and query-spec field names used by the
 * data-provider classes to parse queries and label result columns.
 */
package com.vmware.vcenter.compute.dataprovider;

public class Constants
{
    // whichever string values   are unique to Datamodel:
    // RM names and property names
    public static final String _TAG_USAGE_RESOURCE_MODEL = "com.vmware.vcenter.compute.tag_usage";
    public static final String _POLICIES_RESOURCE_MODEL = "com.vmware.vcenter.compute.policies";
    public static final String _CAPABILITIES_RESOURCE_MODEL = "com.vmware.vcenter.compute.policies.capabilities";

    public static final String _POLICY_NAME_PROPERTY = "policy_name";

    public static final String _TAG_IDENTIFIER_PROPERTY =    "tag_identifier";
    public static final String _POLICY_IDENTIFIER_PROPERTY =  "policy_identifier";
    public static final String _POLICY_DESCRIPTION_PROPERTY =  "policy_description";
    public static final String _CAPABILITY_IDENTIFIER_PROPERTY =  "capability_identifier";
    public static final String _CAPABILITY_NAME_PROPERTY =    "capability_name";
    public static final String _CAPABILITY_DESCRIPTION_PROPERTY = "capability_description";
    public static final String _CAPABILITY_TAG_USAGE_DESCRIPTION_PROPERTY = "capability_tag_usage_description";
    public static final String _POLICY_STATUS_PROPERTY =      "policy_status";
    /**
     * Also used as a predicate name: PoliciesModel maps it to the VM tag resource type, and the
     * host counterpart below to the host tag type.
     */
    public static final String _VM_TAG_IDENTIFIER_PROPERTY = "vm_tag_identifier";
    public static final String _VM_TAG_NAME_PROPERTY =         "vm_tag_name";
    public static final String _VM_CATEGORY_NAME_PROPERTY =    "vm_category_name";
    public static final String _VM_TAG_ASSOCIATION_COUNT_PROPERTY ="vm_tag_association_count";
    public static final String _HOST_TAG_IDENTIFIER_PROPERTY = "host_tag_identifier";
    public static final String _HOST_TAG_NAME_PROPERTY =       "host_tag_name";
    public static final String _HOST_CATEGORY_NAME_PROPERTY =  "host_category_name";
    public static final String _HOST_TAG_ASSOCIATION_COUNT_PROPERTY ="host_tag_association_count";

    public static final String _MODEL_KEY_PROPERTY = "@modelKey";
    public static final String _TYPE_PROPERTY = "@type";

    /**
     * Passed to the error helper to name the part of the query spec that was rejected.
     */
    public static final String _QUERY_SPEC_PROPERTIES = "QuerySpec.Properties";
    public static final String _QUERY_SPEC_FILTER = "QuerySpec.Filter";

}
