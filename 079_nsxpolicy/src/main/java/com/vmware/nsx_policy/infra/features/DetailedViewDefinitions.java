/*
 * Holds the static type and REST descriptions for the detailed-view list call. These are an input
 * struct with one optional string field site_path, a lazily resolved output type, and an
 * OperationDef that sends GET to /policy/api/v1/infra/features/detailed-view with JSON in and out.
 * The stub reads __listInput and __listOutput each time it builds an invocation.
 */
package com.vmware.nsx_policy.infra.features;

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
 * Express all the features that are being deployed, the provider and the
 * endpoints which are in a desired state and are functioning properly.
 */
public class DetailedViewDefinitions {

    public static final StructType __listInput = __listInputInit();

    /**
     * The anonymous reference reads the model's struct definition only when resolve() is called,
     * not when this class is initialized.
     */
    public static final Type __listOutput = new TypeReference() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregatedFeatureDetailListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null,
                null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/features/detailed-view",
                "GET",
                "application/json",
                "application/json",
                true);
        // Exposes the input field site_path as a request parameter under the same name.
        operationDef.registerRequestParam("site_path", "site_path");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __listDef; if it
     * were moved above, it would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );

}
