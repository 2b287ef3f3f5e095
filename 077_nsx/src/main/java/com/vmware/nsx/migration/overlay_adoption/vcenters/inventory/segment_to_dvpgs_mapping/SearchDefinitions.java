package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.segment_to_dvpgs_mapping;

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
     * The output type is wrapped in a TypeReference, so the model struct is looked up only when
     * resolve() is called, not while this class is initialized.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
      @Override
      public StructType resolve() {
        return com.vmware.nsx.model.StructDefinitions.segmentToDvpgsMapping;
      }
    };
    /**
     * Static fields initialize in textual order. This must stay below __createInput, and
     * __operationDefs must stay below this, or Arrays.asList would capture null.
     */
    public static final OperationDef __createDef = __createDefInit();

    // Static initializer for the fields on this class
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // These keys must match the names the stub passes to addStructField and the names
        // registered on the OperationDef below.
        fields.put("vcenter_id", new StringType());
        fields.put("segment_to_dvpgs_mapping_request_parameters", new TypeReference<StructType>() {
          @Override
          public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.segmentToDvpgsMappingRequestParameters;
          }
        });
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
                "create",
                "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/inventory/segment-to-dvpgs-mapping/search",
                "POST",
                "application/json",
                "application/json",
                true
                );
        // Maps the {vcenter-id} placeholder in the URL template to the vcenter_id input field.
        // Hyphens are used in the path, underscores in the struct.
        operationDef.registerPathVariable("vcenter-id", "vcenter_id");
        // The whole request-parameters struct is sent as the JSON body of the POST.
        operationDef.registerRequestBody("segment_to_dvpgs_mapping_request_parameters");
        return operationDef;
    }

    // Static list of all the operation definitions on the containing interface.
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef
    );

}
