/*
 * Holds the static wire description of the state get operation: an input struct of three string
 * ids, a lazily resolved output type, and the HTTP GET operation that binds those ids into its
 * path. StateStub reads __getInput and __getOutput from here.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * The anonymous TypeReference reads the model's struct definition only when resolve is called,
     * not when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkApplianceClusterState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        {
            fields.put("site_id", new StringType());
            fields.put("enforcementpoint_id", new StringType());
            fields.put("virtual_network_appliance_cluster_id", new StringType());
        }
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // For ids "s1", "ep1" and "c1" the template becomes
        // .../sites/s1/enforcement-points/ep1/virtual-network-appliance-clusters/c1/state.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/state", "GET", "application/json", "application/json", true);
        // Each placeholder is bound to an input field by name, so these names must match the keys
        // put in __getInputInit.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef; placed
     * above it, the list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
