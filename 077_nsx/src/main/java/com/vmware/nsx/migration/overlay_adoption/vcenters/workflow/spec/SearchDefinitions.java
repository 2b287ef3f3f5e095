/*
 * Describes the workflow spec search call as data: a two-field input structure and an output typed
 * as a dynamic structure. Its operation definition maps that input onto a POST with one path
 * variable, a JSON body and no query parameters. The input field names must match those the stub
 * writes and those registered on the operation.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.spec;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.StringType;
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

public class SearchDefinitions {


    /**
     * Input structure of {@link Search#create} operation.
     */
    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {

        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("vcenter_id", new StringType());
        fields.put("workflow_request_parameters", new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx.model.StructDefinitions.workflowRequestParameters;}});
        return new StructType("operation-input", fields, StructValue.class, validators,false,null,null,null,null);
    }


    /**
     * The result is a dynamic structure checked by a validator built from the workflow spec
     * definition, not a fixed model type. That is why the client interface returns a generic
     * Structure.
     */
    public static final Type __createOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[]{
       new HasFieldsOfValidator(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx.model.StructDefinitions.workflowSpec;}})}));

    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        OperationDef op  = new OperationDef("create",
                "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/workflow/spec/search",
                "POST",
                "application/json",
                "application/json",
                true
        );
        op.registerPathVariable("vcenter-id", "vcenter_id");
        op.registerRequestBody("workflow_request_parameters");
        return op;
    }


    /**
     * Must stay below __createDef, since static fields initialize in textual order.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
            __createDef
    });
}
