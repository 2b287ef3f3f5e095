/*
 * Describes the two support bundle operations as data for the vAPI runtime. collect has an input
 * struct with a request body and two optional Boolean query flags and returns the model's result
 * struct; delete_async_response has an empty input struct, no body or parameters, and a VoidType
 * output. Both are JSON POST calls on one path told apart by the action query value.
 */
package com.vmware.nsx.administration;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupportBundlesDefinitions{

    public static final StructType __collectInput = __collectInputInit();
    /**
     * Resolved through a TypeReference, so the model struct is read when resolve is called, not
     * while this class initialises.
     */
    public static final Type __collectOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.supportBundleResult; } };
    public static final OperationDef __collectDef = __collectDefInit();
    public static final StructType __deleteAsyncResponseInput = __deleteAsyncResponseInputInit();
    public static final Type __deleteAsyncResponseOutput = new VoidType();
    public static final OperationDef __deleteAsyncResponseDef = __deleteAsyncResponseDefInit();

    private static StructType __collectInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> VALIDATORS = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // This key is also the name used by registerRequestBody below and by the stub's builder,
        // so a rename must change all three places together.
        fields.put("support_bundle_request", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.supportBundleRequest; } });
        fields.put("override_async_response", new OptionalType(new BooleanType()));
        fields.put("require_delete_or_override_async_response", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, VALIDATORS, false, null, null, null, null);
    }

    private static OperationDef __collectDefInit() {
        OperationDef operationDef = new OperationDef(
                "collect",
                "/api/v1/administration/support-bundles?action=collect",
                "POST",
                "application/json",
                "application/json",
                true
        );
        // Maps the request struct to the JSON body and each flag to a query parameter of the same
        // name.
        operationDef.registerRequestBody("support_bundle_request");
        operationDef.registerRequestParam("override_async_response", "override_async_response");
        operationDef.registerRequestParam("require_delete_or_override_async_response", "require_delete_or_override_async_response");
        return operationDef;
    }

    private static StructType __deleteAsyncResponseInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> VALIDATORS = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // No fields, so the stub's builder for this operation has nothing to add and the operation
        // registers no body or parameters.
        return new StructType("operation-input", fields, StructValue.class, VALIDATORS, false, null, null, null, null);
    }

    private static OperationDef __deleteAsyncResponseDefInit() {
        OperationDef operationDef = new OperationDef(
                "delete_async_response",
                "/api/v1/administration/support-bundles?action=delete_async_response",
                "POST",
                "application/json",
                "application/json",
                true
        );
        return operationDef;
    }

    /**
     * Must stay below both definition fields: static fields initialise in declaration order, so an
     * earlier position would put nulls in the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __collectDef,
        __deleteAsyncResponseDef
    );

}
