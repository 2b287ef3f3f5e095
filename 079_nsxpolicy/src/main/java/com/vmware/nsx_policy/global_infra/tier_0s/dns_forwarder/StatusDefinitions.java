/*
 * Defines the request and response shapes and the REST mapping of the Status get operation as
 * static constants, which StatusStub reads when it builds each invocation. The input struct holds
 * a required tier0_id string and an optional enforcement_point_path string. The operation
 * definition maps tier0_id into the URL path and enforcement_point_path into a request parameter.
 * __operationDefs is declared after __getDef, so static initialization has already built the
 * definition when the list is made.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.dns_forwarder;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type and operation definitions for the Status service.
 */
public class StatusDefinitions {

    /**
     * The StructType for the input structure of the get operation
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * Field keys must match the names StatusStub passes to addStructField, or those values have no
     * declared type here.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "tier0_id",
                new StringType()
        );
        // OptionalType lets this field be left unset, which happens when the caller never calls
        // enforcementPointPath.
        fields.put(
                "enforcement_point_path",
                new OptionalType(
                        new StringType()
                )
        );
        return new StructType(
                "operation-input",
                fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The Type for the output structure of the get operation
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        // Only called when the output type is resolved, not during this class's static
        // initialization.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateDNSForwarderStatus;
        }
    };

    /**
     * The OperationDef for the get operation
     */
    public static final OperationDef __getDef= __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/dns-forwarder/status",
                "GET",
                "application/json",
                "application/json",
                true);
        // Fills the {tier-0-id} placeholder in the URL template from the tier0_id input field.
        operationDef.registerPathVariable(
                "tier-0-id",
                "tier0_id");
        operationDef.registerRequestParam(
                "enforcement_point_path",
                "enforcement_point_path");
        return operationDef;
    }

    /**
     * List of the OperationDefs for the Status service
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        StatusDefinitions.__getDef
    );
}
