/*
 * Describes the single get operation that reads an edge cluster's remote tunnel connectivity
 * status. The description has three parts: an input struct of three string identifiers, an output
 * type resolved lazily, and an HTTP GET definition whose URL placeholders map to those input
 * fields. StatusStub reads __getInput and __getOutput for every call, and __operationDefs lists
 * the one operation.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.remote_tep_connectivity;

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
 * The metadata class
 */
public class StatusDefinitions {





    /**
     * These field keys must match two other sets of names: the names StatusStub passes to
     * addStructField, and the second argument of each registerPathVariable call below.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The model struct is fetched only when resolve() runs, not during class initialisation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeClusterRemoteTunnelConnectivityStatus;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "" +
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/remote-tep-connectivity/status", "GET",
            "application/json", "application/json", true);
        // Each call binds a braced URL placeholder to an input field, for example
        // {edge-cluster-id} to edge_cluster_id.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        return operationDef;
    }


    /**
     * Must stay below __getDef, because static fields initialise in textual order and an earlier
     * position would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        StatusDefinitions.__getDef
    );
}
