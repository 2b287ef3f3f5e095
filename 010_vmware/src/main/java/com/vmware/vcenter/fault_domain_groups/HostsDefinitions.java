/*
 * Holds the type metadata for the hosts list call. It holds the struct types of the four
 * HostsTypes structures, the input struct of the list operation, its output type, and the REST
 * binding that maps the call to a GET on a path carrying the group id. The stub reads __listInput
 * and __listOutput when it prepares a call, and __operationDefs gathers the operation definitions
 * of the service.
 */
package com.vmware.vcenter.fault_domain_groups;

public class HostsDefinitions {

// This class contains information about services and structures

    public static final com.vmware.vapi.bindings.type.StructType filterSpec = com.vmware.vcenter.fault_domain_groups.HostsTypes.FilterSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType iterationSpec = com.vmware.vcenter.fault_domain_groups.HostsTypes.IterationSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType listItem = com.vmware.vcenter.fault_domain_groups.HostsTypes.ListItem.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType listResult = com.vmware.vcenter.fault_domain_groups.HostsTypes.ListResult.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    @SuppressWarnings("unused")
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // No constraint validators are attached, and null is passed to StructType as the validator
        // list.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The group field is typed as an identifier of the resource type named here. The filter
        // and iterate fields are wrapped in OptionalType, so either can be left unset.
        __fields.put("group", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.FaultDomainGroup"));
        // The TypeReference reads filterSpec only when resolve is called, not while this field is
        // being initialized.
        __fields.put("filter", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            public com.vmware.vapi.bindings.type.StructType resolve()
            {
                return com.vmware.vcenter.fault_domain_groups.HostsDefinitions.filterSpec;
            }}));
        __fields.put("iterate", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            public com.vmware.vapi.bindings.type.StructType resolve()
            {
                return com.vmware.vcenter.fault_domain_groups.HostsDefinitions.iterationSpec;
            }}));
        // Builds the input struct named operation-input, whose values are carried as StructValue.
        // The trailing nulls leave the remaining StructType settings unset.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * The output type is a reference to listResult that resolves when it is used.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

        public com.vmware.vapi.bindings.type.StructType resolve()
        {
            return com.vmware.vcenter.fault_domain_groups.HostsDefinitions.listResult;
        }};

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    @SuppressWarnings("unused")
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // Binds list to an HTTP GET with JSON request and response content types, on a path that
        // holds a {group} placeholder.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("list", "/vcenter/fault-domain-groups/{group}/hosts",
                                                             "GET",
                                                             "application/json",
                                                             "application/json",
                                                             false);
        // Maps the {group} placeholder to the input field group, so a list call for group g
        // targets /vcenter/fault-domain-groups/g/hosts.
        def.registerPathVariable("group", "group");
        return def;
    }

    /**
     * Arrays.asList returns a fixed-size list, and here it holds the single list definition.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
            __listDef,
    });


}
