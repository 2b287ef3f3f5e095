package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow;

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
 * The Service definition class. This class contains the definitions of the
 * operation supported by the service. The definition of each operation is
 * accessible via the respective OperationDef.
 */
public class SearchDefinitions {

    // Initialize the static fields for this class
    public static final StructType __createInput = __createInputInit();
    /**
     * The output type is a TypeReference, so the workflow model struct is looked up when resolve()
     * is called rather than during this class's initialization.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
      @Override
      public StructType resolve() {
        return com.vmware.nsx.model.StructDefinitions.workflow;
      }
    };
    /**
     * Static fields initialize in textual order. Keep this after __createInput and __createOutput,
     * and keep __operationDefs after this, or the list would hold null.
     */
    public static final OperationDef __createDef = __createDefInit();

    // Static initializer for the fields on this class
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // These keys must match the names used by the stub's addStructField calls and by the
        // path-variable and request-body registrations below.
        fields.put("vcenter_id", new StringType());
        fields.put("workflow_request_parameters", new TypeReference<StructType>() {
          @Override
          public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.workflowRequestParameters;
          }
        });
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
                "create",
                "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/workflow/search",
                "POST",
                "application/json",
                "application/json",
                true
                );
        // Binds the {vcenter-id} placeholder in the URL template to the vcenter_id input field.
        // The path uses hyphens and the struct uses underscores.
        operationDef.registerPathVariable("vcenter-id", "vcenter_id");
        // The workflow request parameters struct is sent as the JSON body of the POST.
        operationDef.registerRequestBody("workflow_request_parameters");
        return operationDef;
    }

    // Static list of all the operation definitions on the containing interface.
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef
    );

}
