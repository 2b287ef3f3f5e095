/*
 * Describes the list operation as data for the vAPI runtime: a typed input struct, a lazily
 * resolved output type, and the REST mapping that turns input fields into a GET path and query
 * string. The static block builds all three, and TepTableStub reads the input and output types
 * each time it starts an invocation.
 */
package com.vmware.nsx_policy.global_infra.segments;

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

public class TepTableDefinitions {

    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;

    static {
        __listInput = __listInputInit();
        // The output is a TypeReference, so the model's policyTepListResult definition is read
        // only when resolve is called, not while this class initializes.
        __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyTepListResult;
            }
        };
        __listDef = __listDefInit();
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // segment_id is the only field not wrapped in OptionalType, so it is the one value each
        // call must carry; the others may be left unset.
        fields.put("segment_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null , null, null);
    }

    /**
     * Builds a GET with JSON in and out. segment_id fills the {segment-id} placeholder, and each
     * optional field becomes a query parameter of the same name, so a page size of 50 is sent as
     * page_size=50.
     */
    private static OperationDef __listDefInit() {
        OperationDef def = new OperationDef(
            // Operation identifier
            "list",
            // URL
            "/policy/api/v1/global-infra/segments/{segment-id}/tep-table",
            // HTTP Method
            "GET",
            "application/json",
            "application/json",
            true);

        // Request Parameters
        def.registerPathVariable("segment-id", "segment_id");
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        def.registerRequestParam("source", "source");
        def.registerRequestParam("transport_node_id", "transport_node_id");
        return def;
    }

    /**
     * Lists the operations of this service; here it holds only list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef);
}
