/*
 * Static type metadata for the "set_desired_configuration" operation of the internal
 * host-specifics service. It holds StructTypes for SetSpec, HostStatus and SetResult, an input
 * structure with "cluster" and "spec", an output that resolves to setResult, and the REST mapping.
 * The mapping sends a POST to the host-specifics-internal URL with
 * action=set-desired-configuration in the query, takes the cluster from the path and sends the
 * spec as the request body.
 */
package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

public class HostSpecificsInternalDefinitions {


    public static final com.vmware.vapi.bindings.type.StructType setSpec =
        HostSpecificsInternalTypes.SetSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType hostStatus =
        HostSpecificsInternalTypes.HostStatus.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType setResult =
        HostSpecificsInternalTypes.SetResult.__initStructType();

    /**
     * These are declared after the structure types, but the references to those types use
     * TypeReference, so nothing depends on those types being built first.
     */
    public static final com.vmware.vapi.bindings.type.StructType __setDesiredConfigurationInput = __setDesiredConfigurationInputInit();
    /**
     * Resolved lazily to setResult, the type of the operation's result.
     */
    public static final com.vmware.vapi.bindings.type.Type __setDesiredConfigurationOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.esx.settings.clusters.configuration.HostSpecificsInternalDefinitions.setResult;}};
    public static final com.vmware.vapi.internal.bindings.OperationDef __setDesiredConfigurationDef = __setDesiredConfigurationDefInit();

    /**
     * The input has two fields, "cluster" and "spec", and they must match the names used by
     * registerPathVariable and registerRequestBody below.
     */
    private static com.vmware.vapi.bindings.type.StructType __setDesiredConfigurationInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        
        // A "cluster" value is an id of resource type ClusterComputeResource.
        fields.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        fields.put("spec", new TypeReference<StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.esx.settings.clusters.configuration.HostSpecificsInternalDefinitions.setSpec;}});
        return new StructType(
                "operation-input",
                fields,
                com.vmware.vapi.data.StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __setDesiredConfigurationDefInit() {
        // POST with JSON for both request and response. The action is fixed in the URL's query
        // string, so it is not built from any input field.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "set_desired_configuration",
            "/esx/settings/clusters/{cluster}/configuration/host-specifics-internal?action=set-desired-configuration",
            "POST",
            "application/json",
            "application/json",
                false);
        
        // Register the path variable fields
        operationDef.registerPathVariable("cluster", "cluster");
        
        // Register the request body field
        operationDef.registerRequestBody("spec");
        // At this point "cluster" fills {cluster} in the path and "spec" alone forms the body.
        return operationDef;
    }
  

    /**
     * This must come after __setDesiredConfigurationDef, because static fields start in order and
     * an earlier position would put null in the list.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __setDesiredConfigurationDef);
      


}
