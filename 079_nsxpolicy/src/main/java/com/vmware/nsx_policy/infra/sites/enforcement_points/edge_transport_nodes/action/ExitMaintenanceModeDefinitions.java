/*
 * Describes the exit-maintenance-mode operation as static data that the stub reads. It consists of
 * an input struct of three string fields, a void output, and an OperationDef that POSTs to a
 * templated URL whose placeholders come from those fields. Static fields initialize in textual
 * order, so each one may only use fields declared above it.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @exclude
 */
public class ExitMaintenanceModeDefinitions {

    public static final StructType __createInput =
                __createInputInit();

    public static final Type __createOutput =
                new VoidType();

    public static final OperationDef __createDef = __createDefInit();

    /**
     * Must stay below __createDef; if placed earlier, Arrays.asList would capture a null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __createDef);

    private static StructType __createInputInit( ) {
        // Null here means no constraint validators are attached to the input struct.
        List<ConstraintValidator> validators =
                    null;
        // These keys must match the names the stub passes to addStructField and the second
        // arguments of registerPathVariable below.
        Map<String, Type> fields = new HashMap<>();
            fields.put("site_id",
                    new StringType());
            fields.put("enforcementpoint_id",
                    new StringType());
            fields.put("edge_transport_node_id",
                    new StringType());
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null
        );
    }

    private static OperationDef __createDefInit( ) {
        OperationDef operationDef = new OperationDef(
                "create",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-transport-nodes/{edge-transport-node-id}/action/exit-maintenance-mode",
                "POST",
                "application/json",
                "application/json",
                true
                );
        // Maps each hyphenated URL placeholder to its underscored input field. With site_id "s1",
        // enforcementpoint_id "ep1" and edge_transport_node_id "n1", the path ends in
        // sites/s1/enforcement-points/ep1/edge-transport-nodes/n1/action/exit-maintenance-mode.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-transport-node-id", "edge_transport_node_id");
        return operationDef;
    }

}
