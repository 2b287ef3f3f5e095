/*
 * Builds the static metadata that ContinueStub reads when it calls the continue action: an input
 * struct with two fields, a void output type, and a REST binding that maps those fields onto a
 * POST request. The stub takes __createInput and __createOutput into its call parameters.
 * __createDef and __operationDefs describe the HTTP path, method and body for the same operation.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.action;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains the definitions of the methods along with the input,
 * output and info structures that represent the Operations defined in the
 * service {@link Continue}.
 */
 

public class ContinueDefinitions {

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new StringType());
        // The nested struct type is obtained through resolve() instead of being read here, so the
        // model's definition is looked up only when the reference is resolved.
        fields.put("workflow_request_parameters", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.workflowRequestParameters;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __createInput = __createInputInit();

    public static final Type __createOutput = new VoidType();

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
            "create", 
            "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/workflow/action/continue", 
            "POST", 
            "application/json",
            "application/json",
            true);
        // Binds the {vcenter-id} placeholder to the vcenter_id input field; with vcenter_id "vc-1"
        // the call goes to
        // /api/v1/migration/overlay-adoption/vcenters/vc-1/workflow/action/continue.
        operationDef.registerPathVariable("vcenter-id", "vcenter_id");
        // The whole workflow_request_parameters field becomes the JSON request body, while
        // vcenter_id travels only in the path.
        operationDef.registerRequestBody("workflow_request_parameters");
        return operationDef;
    }

    public static final OperationDef __createDef = __createDefInit();

    /**
     * Static fields initialize in textual order, so this list must stay below __createDef, or it
     * would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __createDef
    );

}
