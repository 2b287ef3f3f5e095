/*
 * Static type metadata for the host-specifics "get" operation. It holds a StructType for each
 * HostSpecificsTypes structure, the operation's input structure, its output type and its REST
 * mapping. Static fields start in the order they are written. Input and output point at the
 * structure types through TypeReference, so those types are looked up only at resolve time.
 */
package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

public class HostSpecificsDefinitions {


    public static final com.vmware.vapi.bindings.type.StructType getParams =
        HostSpecificsTypes.GetParams.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType settingValue =
        HostSpecificsTypes.SettingValue.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType commonInfo =
        HostSpecificsTypes.CommonInfo.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType info =
        HostSpecificsTypes.Info.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * Resolved lazily to info, the Info structure type.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.esx.settings.clusters.configuration.HostSpecificsDefinitions.info;}};
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * The input has two fields: "cluster", an id of resource type ClusterComputeResource, and
     * "params", which resolves to the getParams type.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        
        fields.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        fields.put("params", new TypeReference<StructType>() {@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.esx.settings.clusters.configuration.HostSpecificsDefinitions.getParams;}});
        // Named "operation-input" and bound to plain StructValue rather than a generated class. It
        // has no validators and no field-name details.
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

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Maps "get" to an HTTP GET on the host-specifics URL, with JSON for both request and
        // response.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/esx/settings/clusters/{cluster}/configuration/host-specifics",
            "GET",
            "application/json",
            "application/json",
                false);
        
        // Register the path variable fields
        operationDef.registerPathVariable("cluster", "cluster");
        // Only "cluster" is registered as a path variable, filling {cluster} in the URL.
        return operationDef;
    }
  

    /**
     * This must come after __getDef, because static fields start in order and an earlier position
     * would put null in the list.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef);
      


}
