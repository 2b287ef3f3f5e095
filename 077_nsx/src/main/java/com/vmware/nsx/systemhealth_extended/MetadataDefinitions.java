/*
 * Describes the wire contract for the metadata list call. The input struct holds the optional
 * api_path filter and show_id flag, and the output reference resolves to the model's
 * metricsAPIMetadataList. The OperationDef maps the call to a GET on the metadata path.
 * MetadataStub takes __listInput and __listOutput from here when it builds each invocation.
 */
package com.vmware.nsx.systemhealth_extended;

import com.vmware.vapi.bindings.type.BooleanType;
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

public class MetadataDefinitions {

    /**
     * Neither field is required: a call with no filters produces an empty but valid input struct,
     * and no field validators run on it.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("api_path", new OptionalType(new StringType() ));
        fields.put("show_id", new OptionalType(new BooleanType() ));
        return new StructType("operation-input", fields,
            StructValue.class, fieldValidators, false, null, null, null,
            null);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * Resolution is deferred to resolve(), so loading this class does not read the model
     * StructDefinitions.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.metricsAPIMetadataList;
        }
    };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
            "/api/v1/systemhealth-extended/metadata", "GET", "application/json",
            "application/json", true);
        // Each field is registered as a request parameter under its own name, one registration per
        // input field.
        operationDef.registerRequestParam("api_path", "api_path");
        operationDef.registerRequestParam("show_id", "show_id");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Declared after __listDef because static initializers run top to bottom; placed earlier, the
     * array would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays
        .asList(new OperationDef[] { com.vmware.nsx.systemhealth_extended.MetadataDefinitions.__listDef });

}
