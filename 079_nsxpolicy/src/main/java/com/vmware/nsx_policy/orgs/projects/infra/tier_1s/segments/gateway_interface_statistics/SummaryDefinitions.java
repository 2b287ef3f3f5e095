/*
 * Describes the wire shape of the interface-statistics summary read. It defines an input struct of
 * four required string identifiers plus two optional strings, and an output type that resolves
 * lazily to the model's summary struct. It also builds a GET definition that binds URL
 * placeholders and request parameters to those fields. Statics initialize in textual order, so the
 * operation list is built after its definition, and the stub reads these constants for every call.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.gateway_interface_statistics;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SummaryDefinitions {




    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The model struct is looked up only when resolve() is called, not while this class
     * initializes.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyInterfaceStatisticsSummary;
        }
    };
    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef  = __getDefInit();

    /**
     * These field names must match the names the stub passes to addStructField and those
     * registered on the operation below.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
        		"org_id", 
        		new StringType());
        fields.put(
        		"project_id", 
        		new StringType());
        fields.put(
        		"tier1_id", 
        		new StringType());
        fields.put(
        		"segment_id", 
        		new StringType());
        // Wrapped in OptionalType, so a request may omit these two fields; the four identifiers
        // above have no such wrapper.
        fields.put(
        		"enforcement_point_path", 
        		new com.vmware.vapi.bindings.type.OptionalType(
        				new StringType()));
        fields.put(
        		"source", 
        		new com.vmware.vapi.bindings.type.OptionalType(
        				new StringType()));        return new com.vmware.vapi.bindings.type.StructType(
        		"operation-input", 
				fields,
    			com.vmware.vapi.data.StructValue.class, 
    			validators, false, null, 
    			null, null, null);
    }
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // With org_id "a", project_id "b", tier1_id "c" and segment_id "d" the path becomes
        // /policy/api/v1/orgs/a/projects/b/infra/tier-1s/c/segments/d/gateway-interface-statistics/summary.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get", 
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segment-id}/gateway-interface-statistics/summary", 
            "GET", 
            "application/json", 
            "application/json", 
            true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        // The two optional fields travel as request parameters rather than in the path, so the
        // path template is the same whether or not they are set.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Placed after __getDef so that field is already initialized when the list is built.
     */
    public final static List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
        __getDef);
}
