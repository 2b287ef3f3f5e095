/*
 * Builds the static wire metadata for the enable and disable operations: their input struct types,
 * void outputs and REST bindings. Both inputs carry a cluster identifier, and enable also carries
 * a spec. Both operations are POST calls to the same configuration path, told apart by the action
 * query parameter. The cluster field fills the path, and enable sends spec as the request body.
 * Static fields initialize in the order written, and the closing list depends on the two operation
 * definitions declared above it.
 */
package com.vmware.vcenter.nsx.edge_clusters;

import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.List;

public class ConfigurationDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __enableInput = __enableInputInit();

    private static com.vmware.vapi.bindings.type.StructType __enableInputInit() {
        // The validator list is passed as null, so no struct-level validators are attached to this
        // input type.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> structValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The cluster value is typed as an identifier of resource type ClusterComputeResource, not
        // as a plain string.
        fieldNameMap.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        // The anonymous TypeReference looks up the spec struct only when resolve is called, so
        // building this field does not need that struct to exist yet.
        fieldNameMap.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vcenter.nsx.StructDefinitions.edgeClusterEnableSpec;
                }
                
            });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fieldNameMap,
                com.vmware.vapi.data.StructValue.class,
                structValidators,
                false,
                null,
                null,
                null, null);
    }

    /**
     * Enable returns no value.
     */
    public static final com.vmware.vapi.bindings.type.Type __enableOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final OperationDef __enableDef = __enableDefInit();

    private static OperationDef __enableDefInit() {
        OperationDef __operationDef = new OperationDef(
                "enable",
                "/vcenter/nsx/edge-clusters/{cluster}/configuration\u003faction\u003denable",
                "POST",
                "application/json",
                "application/json",
                false);
        // Binds the input field cluster to the {cluster} placeholder in the path.
        __operationDef.registerPathVariable("cluster", "cluster");
        // Sends the spec field as the request body.
        __operationDef.registerRequestBody("spec");
        return __operationDef;
    }

    public static final com.vmware.vapi.bindings.type.StructType __disableInput = __disableInputInit();

    private static com.vmware.vapi.bindings.type.StructType __disableInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> structValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Disable's input has only the cluster field, with the same identifier type that enable
        // uses.
        fieldNameMap.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fieldNameMap,
                com.vmware.vapi.data.StructValue.class,
                structValidators,
                false,
                null,
                null,
                null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __disableOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final OperationDef __disableDef = __disableDefInit();

    private static OperationDef __disableDefInit() {
        OperationDef __operationDef = new OperationDef(
                "disable",
                "/vcenter/nsx/edge-clusters/{cluster}/configuration\u003faction\u003ddisable",
                "POST",
                "application/json",
                "application/json",
                false);
        // No request body is registered, because the only input field goes into the path.
        __operationDef.registerPathVariable("cluster", "cluster");
        return __operationDef;
    }

    /**
     * This must stay below both Def fields, because static fields initialize in the order written
     * and a field placed earlier would still be null here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                ConfigurationDefinitions.__enableDef,
                ConfigurationDefinitions.__disableDef);
}
