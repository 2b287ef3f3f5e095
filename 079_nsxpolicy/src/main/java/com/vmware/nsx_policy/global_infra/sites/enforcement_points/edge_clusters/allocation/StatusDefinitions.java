package com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation;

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
 * The metadata class to get operation definitions for interface
 * com.vmware.nsx_policy.global_infra.sites.enforcement_points.edge_clusters.allocation.status
 */
public class StatusDefinitions {

    /**
     * List of fields describing the {@link StructType} "operation-input" used as input for the operation {@code get}.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validatorList = null;
        // These keys must match the names StatusStub passes to addStructField and the second
        // argument of each registerPathVariable call exactly.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_id", new StringType());
        // All three fields are plain StringType rather than OptionalType, so each is required
        // input. validatorList is null, so no constraint validators are attached.
        return new StructType("operation-input", fields , StructValue.class, validatorList,false , null, null, null, null);
    }

    /**
     * Return type for the operation {@code get}.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        // The model struct is looked up only when resolve() runs, so initialising this class does
        // not require the model definitions to be initialised first.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeClusterAllocationStatus;
        }
    };

    /**
     * The Operation {@link OperationDef} definition  for the operation {@code get}.
     * Used to get runtime information about the given Interface/Method pair.
     */
    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-clusters/{edge-cluster-id}/allocation/status",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Hyphenated names are placeholders in the URL template and underscored names are input
        // fields; for example {site-id} is filled from site_id.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        return operationDef;
    }

    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
