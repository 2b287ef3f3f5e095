/*
 * Describes the search operation to the vAPI runtime: the shape of its input, the type of its
 * result and how its fields map onto an HTTP request. SearchStub reads __createInput and
 * __createOutput for each invocation, and __operationDefs gathers the REST binding. The static
 * fields depend on each other, so their declaration order sets the order in which they are built.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list;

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

    public static final StructType __createInput = __createInputInit();

    /**
     * The result type is a TypeReference, so the model struct is looked up only when resolve is
     * called, not when this class is loaded.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.dvpgAggregateInfoListResult;
        }
    };

    public static final OperationDef __createDef = __createDefInit();

    private static StructType __createInputInit() {
        // No validators are attached, so the input struct carries no cross-field constraints.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // vcenter_id and the request parameters are plain types, so they are required; the five
        // query fields below are wrapped in OptionalType and may be left out.
        fields.put("vcenter_id", new StringType());
        fields.put("dvpg_aggregate_info_list_request_parameters", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.dvpgAggregateInfoListRequestParameters;
            }
        });
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
            "create",
            "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/workflows/dvpg-aggregate-info-list/search",
            "POST",
            "application/json",
            "application/json",
            true);
        // The {vcenter-id} segment of the path is filled from the vcenter_id input field, and the
        // request parameters struct becomes the JSON body.
        operationDef.registerPathVariable("vcenter-id", "vcenter_id");
        operationDef.registerRequestBody("dvpg_aggregate_info_list_request_parameters");
        // Each optional field is sent as a query parameter of the same name.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Declared after __createDef because static fields initialise in textual order; placed
     * earlier, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef
    );
}
