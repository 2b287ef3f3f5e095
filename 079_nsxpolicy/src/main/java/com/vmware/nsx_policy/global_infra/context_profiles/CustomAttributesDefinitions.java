/*
 * Describes the wire shape of the two custom-attribute operations so a stub can send them. For
 * both create and patch it builds three things: an input struct type, a void output type, and an
 * operation definition that binds the operation to a REST path, an HTTP method and JSON content
 * types. It then gathers both definitions in one list. CustomAttributesStub reads the input and
 * output fields when it builds its invocations. Every member is a static final set once, in
 * declaration order, when the class loads.
 */
package com.vmware.nsx_policy.global_infra.context_profiles;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Definitions class provides <tt>com.vmware.vapi.data.StructValue</tt> definitions for each
 * operation defined in the associated interface.
 */
public class CustomAttributesDefinitions {

    /**
     * The keys in this map must equal the names the stub passes to StructValueBuilder, so create
     * carries exactly policy_attributes and action.
     */
    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // The reference defers reading the model's policyAttributes definition until resolve() is
        // called, rather than when this map is filled.
        fields.put("policy_attributes", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyAttributes;
            }
        });
        fields.put("action", new StringType());
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __createOutput = new VoidType();

    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        // Binds create to POST on this path with JSON in and out. The policy_attributes field
        // becomes the request body, and action becomes a request parameter of the same name.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("create", "/policy/api/v1/global-infra/context-profiles/custom-attributes", "POST", "application/json", "application/json", true);
        operationDef.registerRequestBody("policy_attributes");
        operationDef.registerRequestParam("action", "action");
        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        // Patch takes only the attributes struct; unlike create it has no action field.
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("policy_attributes", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyAttributes;
            }
        });
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        // Uses the same path as create, told apart only by the PATCH method, and registers just
        // the body.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("patch", "/policy/api/v1/global-infra/context-profiles/custom-attributes", "PATCH", "application/json", "application/json", true);
        operationDef.registerRequestBody("policy_attributes");
        return operationDef;
    }

    /**
     * This list must stay below __createDef and __patchDef, because static fields initialise in
     * textual order and an earlier position would put nulls in it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __createDef,
        __patchDef,
    });

}
