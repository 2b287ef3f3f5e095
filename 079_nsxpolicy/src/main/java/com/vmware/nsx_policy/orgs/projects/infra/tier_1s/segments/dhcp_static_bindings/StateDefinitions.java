/*
 * Describes the wire shape of the single state-read operation. It defines an input struct with
 * five string fields and an output type that resolves lazily to the model's binding-state struct.
 * It also builds an operation definition that binds a GET URL template to those input fields.
 * Static fields initialize top to bottom, so the input struct and operation definition exist
 * before the operation list wraps them, and the stub reads these constants each time it builds a
 * call.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.dhcp_static_bindings;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType __getInput    = __getInputInit();
    /**
     * The model struct is looked up only when resolve() is called, not while this class
     * initializes.
     */
    public final static Type                                     __getOutput   = new TypeReference<StructType>() {
                                                                               @Override
                                                                               public StructType resolve() {
                                                                                   return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingState;
                                                                               }
                                                                           };
    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef      = __getDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // These names must match the names the stub passes to addStructField and the names
        // registered as path variables below.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("binding_id", new StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null,
            null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Each braced placeholder is filled from an input field; with org_id "a", project_id "b",
        // tier1_id "c", segment_id "d" and binding_id "e" the path becomes
        // /policy/api/v1/orgs/a/projects/b/infra/tier-1s/c/segments/d/dhcp-static-bindings/e/state.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segment-id}/dhcp-static-bindings/{binding-id}"
                        + "/state",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("binding-id", "binding_id");
        return operationDef;
    }

    /**
     * Declared after __getDef so the static initializer has already set that field; moving this
     * line above it would capture null.
     */
    public final static List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(__getDef);
}
