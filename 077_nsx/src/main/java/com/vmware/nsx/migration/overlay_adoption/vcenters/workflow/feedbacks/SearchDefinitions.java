/*
 * Describes the feedbacks search call as data for the binding runtime. The input structure names
 * each field with its type, and the output type points at the feedback list result. The operation
 * definition maps those field names onto a POST to a REST path, with its path variable, its JSON
 * body and its query parameters. Field names here must match the names the stub writes into its
 * builder and the names registered on the operation.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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

public class SearchDefinitions {


    /**
     * Input structure of {@link Search#create} operation.
     */
    public static final StructType __createInput = __createInputInit();

    /**
     * Builds the input structure with no constraint validators. The two values passed to create
     * are plain types, while the five paging and sorting fields are wrapped as optional.
     */
    private static StructType __createInputInit() {

        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("vcenter_id", new StringType());
        // The anonymous TypeReference reads the model definition only when resolve is called, so
        // building this map does not read that static field.
        fields.put("feedbacks_request_parameters", new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx.model.StructDefinitions.feedbacksRequestParameters;}});
        fields.put("cursor", new OptionalType( new StringType()));
        fields.put("included_fields", new OptionalType( new StringType()));
        fields.put("page_size", new OptionalType( new IntegerType()));
        fields.put("sort_ascending", new OptionalType( new BooleanType()));
        fields.put("sort_by", new OptionalType( new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators,false,null,null,null,null);
    }


    public static final Type __createOutput = new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.nsx.model.StructDefinitions.feedbackListResult;}};
    /**
     * Static fields initialize in textual order, so this must stay above __operationDefs, or that
     * list would capture null.
     */
    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        OperationDef op  = new OperationDef("create",
                "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/workflow/feedbacks/search",
                "POST",
                "application/json",
                "application/json",
                true
        );
        // Binds the {vcenter-id} path segment to the vcenter_id input field; an id of abc gives
        // .../vcenters/abc/workflow/feedbacks/search. The request parameters become the body, and
        // the five optional fields become query parameters under the same names.
        op.registerPathVariable("vcenter-id", "vcenter_id");
        op.registerRequestBody("feedbacks_request_parameters");
        op.registerRequestParam("cursor", "cursor");
        op.registerRequestParam("included_fields", "included_fields");
        op.registerRequestParam("page_size", "page_size");
        op.registerRequestParam("sort_ascending", "sort_ascending");
        op.registerRequestParam("sort_by", "sort_by");
        return op;
    }


    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
            __createDef
    });
}
