/*
 * Static type and routing metadata for the Tier-0 gateway firewall "list" operation. It defines an
 * input struct holding only tier0_id, a lazily resolved GatewayPolicyListResult output, and an
 * OperationDef that maps the call to an HTTP GET with JSON in and out. The stub reads __listInput
 * and __listOutput, and __operationDefs collects the definition.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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
 * The module contains the Structure, Map and Operation definitions for the corresponding bindings file.
 */
public class GatewayFirewallDefinitions {

    // Input parameter definitions for operation 'list'
    public static final StructType __listInput = __listInputInit();

    // Output definitions for operation 'list'
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.gatewayPolicyListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = null;
        fields = new HashMap<>();
        fields.put("tier0_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators,
            false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // registerPathVariable fills the {tier-0-id} placeholder from the tier0_id input field, so
        // tier0_id "t0" gives .../tier-0s/t0/gateway-firewall.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/tier-0s/{tier-0-id}/gateway-firewall", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        return operationDef;
    }

    /**
     * Static fields are initialised in text order, so this list must stay below __listDef; placed
     * above it, the list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef);
}
