/*
 * Holds static type and operation metadata for the guest data service's get operation. The input
 * struct has a single "spec" field that resolves to filterSpec through a TypeReference, and the
 * output is a dynamic structure checked against the fields of StructDefinitions.publishResult. The
 * operation definition maps get to a POST on /esx/gdp/guest-data with JSON request and response,
 * and sends spec as the request body.
 */
package com.vmware.esx.gdp;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for representing the request information of each
 * operation in a structured manner
 *
 */
public class GuestDataDefinitions  {

    /**
     * Static fields initialize in textual order, so both filter spec types exist before
     * __getInputInit runs.
     */
    public static final StructType vmFilterSpec = GuestDataTypes.VmFilterSpec.__initStructType();

    public static final StructType filterSpec = GuestDataTypes.FilterSpec.__initStructType();

    private static StructType __getInputInit(){
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The TypeReference defers the lookup of filterSpec until the type is resolved.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return GuestDataDefinitions.filterSpec; }}
        );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The output is not a fixed struct; its only constraint is the HasFieldsOfValidator built from
     * StructDefinitions.publishResult.
     */
    public static final Type __getOutput = new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(
            new TypeReference<StructType>(){@Override
            public StructType resolve() {
                return StructDefinitions.publishResult;
            }})));

    private static OperationDef __getDefInit() {
        OperationDef operationDef =
        new OperationDef("get", "/esx/gdp/guest-data",
            "POST", "application/json",
            "application/json", false);
        // Registers the "spec" input field as the request body of the POST.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Lists this service's single operation definition.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef);


}
