/*
 * Describes the single get operation of the dad_state service as data for the vAPI runtime. The
 * input struct holds three required id strings and one optional enforcement point path. The output
 * type is resolved on demand. An OperationDef maps the input fields onto a REST GET path and a
 * query parameter. DadStateStub reads __getInput and __getOutput each time it builds a call.
 * Static fields initialize in textual order, so __getInput and __getDef are set before
 * __operationDefs wraps __getDef.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definitions of the operations supported by the
 * com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.dad_state
 * interface.
 */
public class DadStateDefinitions {


    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads the model's interfaceDADState struct only when resolve
     * runs, not while this class is initializing.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.interfaceDADState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // These keys must match the names DadStateStub passes to addStructField and the names
        // registered in __getDefInit; only enforcement_point_path is wrapped in OptionalType.
        fields.put("tier0_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/interfaces/{interface-id}/dad-state", "GET", "application/json", "application/json", true);
        // Each registerPathVariable pairs a placeholder in the URL template with an input field,
        // for example {tier-0-id} with tier0_id; enforcement_point_path is registered as a request
        // parameter instead.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }

    /**
     * List of all operation definitions for this class
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );
}
