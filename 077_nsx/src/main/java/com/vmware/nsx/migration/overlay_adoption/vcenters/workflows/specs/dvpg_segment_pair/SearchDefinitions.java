/*
 * Describes the single create operation of the spec search service as data: an input struct with a
 * string vcenter_id and a struct-valued pair field, an output type that resolves to the workflow
 * spec list result, and an operation definition that maps that input onto a JSON POST. SearchStub
 * reads __createInput and __createOutput when it builds each call.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.specs.dvpg_segment_pair;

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

public class SearchDefinitions {

    /**
     * Returns input definition for create operation.
     * 
     * @return StructType definition for create operation input.
     */
    private static StructType __createInputInit() {
        // Null leaves the input struct with no constraint validators attached.
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        fieldsMap.put("vcenter_id", new StringType());
        // The anonymous TypeReference looks up the model struct only when resolve is called, not
        // while this class initializes.
        fieldsMap.put("dvpg_id_and_segment_path_pair",
                      new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.dvpgIdAndSegmentPathPair;
            }
        });

        // The keys vcenter_id and dvpg_id_and_segment_path_pair must match both the fields
        // SearchStub adds and the names registered on the operation below.
        return new StructType("operation-input", fieldsMap, StructValue.class, validators, false, 
                null, null, null, null);
    }

    public static final StructType __createInput = __createInputInit();

    public static final Type __createOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.workflowSpecListResult;
        }
    };

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef("create", "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/workflows/specs/dvpg-segment-pair/search", "POST", "application/json", "application/json", true);

        // Binds the {vcenter-id} placeholder in the specs path template to the vcenter_id input
        // field.
        operationDef.registerPathVariable("vcenter-id", "vcenter_id");
        // The pair field is sent as the JSON request body.
        operationDef.registerRequestBody("dvpg_id_and_segment_path_pair");

        return operationDef;
    }

    public static final OperationDef __createDef = __createDefInit();

    public static final List<OperationDef> __operationDefs = Arrays.asList(__createDef);
}
