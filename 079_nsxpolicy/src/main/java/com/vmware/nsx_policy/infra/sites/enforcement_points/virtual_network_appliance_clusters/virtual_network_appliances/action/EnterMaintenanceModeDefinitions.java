/*
 * Builds, once when the class loads, the request metadata that EnterMaintenanceModeStub reads: an
 * input struct of four string identifiers, a void output, and one POST operation whose URL
 * template takes those identifiers as path segments. The stub passes __createInput and
 * __createOutput into its call parameters and its value builder, so the field names here must
 * match the names the stub adds. __operationDefs holds that single operation in the fixed-size
 * list returned by Arrays.asList.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Metadata for the {@link EnterMaintenanceMode} service.
 */
public class EnterMaintenanceModeDefinitions {

    /**
     * Input for the kind:create operation of the EnterMaintenanceMode service.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createInput;

    /**
     * Output for the kind:create operation of the EnterMaintenanceMode service.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput;

    /**
     * Operation descriptor for the kind:create operation of the EnterMaintenanceMode service.
     */
    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef;

    /**
     * List of operation definitions for the EnterMaintenanceMode service.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs;

    static {
        // Order matters: __createDef must be assigned before __operationDefs reads it, and because
        // these are blank finals, reading one before it is assigned would not compile.
        __createInput = __createInputInit();
        __createOutput = new com.vmware.vapi.bindings.type.VoidType();
        __createDef = __createDefInit();
        __operationDefs = Arrays.asList(
            __createDef);
    }

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The keys are the underscore names that the stub passes to addStructField and that
        // registerPathVariable refers to. A HashMap keeps no insertion order, so the four entries
        // are found only by name.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("virtual_network_appliance_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("virtual_network_appliance_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("create", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances/{virtual-network-appliance-id}/action/enter-maintenance-mode", "POST", "application/json", "application/json", true);
        // Each call pairs a hyphenated placeholder in the URL template with an input field, for
        // example {site-id} with site_id, so both spellings have to stay in step with the template
        // above and the field map.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        operationDef.registerPathVariable("virtual-network-appliance-id", "virtual_network_appliance_id");
        return operationDef;
    }

}
