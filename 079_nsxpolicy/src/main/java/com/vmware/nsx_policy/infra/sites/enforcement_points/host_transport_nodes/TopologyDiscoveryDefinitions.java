/*
 * Static metadata for the topology-discovery get operation: its request struct, its result type
 * and its REST binding. The input struct declares three string fields: site_id,
 * enforcement_point_id and node_id. The OperationDef binds GET on the policy API path and maps
 * each hyphenated path placeholder to one of those fields. Stubs read __getInput and __getOutput
 * to build and decode calls.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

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

/**
 * Discovered Neighbor for all the uplinks
 */

public class TopologyDiscoveryDefinitions {

    /**
     * Static fields initialise in textual order. __getDef must come before __operationDefs, or the
     * list would hold null.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers lookup of the model struct until resolve is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.nodeInterfaceNeighborProperties; }};
    public static final OperationDef __getDef = __getDefInit();

    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef);

    private static StructType __getInputInit() {
        // Null means the input struct carries no cross-field constraints.
        List<ConstraintValidator> __constraints = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcement_point_id", new StringType());
        fields.put("node_id", new StringType());
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                __constraints,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __getDefInit() {
        OperationDef __def = new OperationDef(
                "get",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/host-transport-nodes/{node-id}/topology-discovery",
                "GET",
                "application/json",
                "application/json",
                true);
        // Binds the {site-id} placeholder to the site_id field. For example, site_id "s1" yields
        // /policy/api/v1/infra/sites/s1/… in the request path.
        __def.registerPathVariable(
                "site-id",
                "site_id");
        __def.registerPathVariable(
                "enforcement-point-id",
                "enforcement_point_id");
        __def.registerPathVariable(
                "node-id",
                "node_id");
        return __def;
    }
}
