/*
 * Holds the static metadata the stub needs for the list operation: an input struct type naming
 * every parameter, a lazily resolved output type, and the REST binding that maps those parameters
 * onto a GET path and query string. TepTableStub reads __listInput and __listOutput for each call,
 * so the field names here must match the names the stub passes to addStructField and the names
 * used in the registrations below.
 */
package com.vmware.nsx_policy.infra.segments;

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
    public static final StructType __listInput = __listInputInit();


    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        {
            // segment_id is the only field not wrapped in OptionalType, which makes it the one
            // required input; list(segmentId) is the only place it is set.
            fields.put("segment_id", new StringType());
        }
        {
            fields.put("cursor", new OptionalType(new StringType()));
        }
        {
            fields.put("enforcement_point_path", new OptionalType(new StringType()));
        }
        {
            fields.put("included_fields", new OptionalType(new StringType()));
        }
        {
            // Declared as IntegerType; the stub fills it from the Long passed to pageSize.
            fields.put("page_size", new OptionalType(new IntegerType()));
        }
        {
            fields.put("sort_ascending", new OptionalType(new BooleanType()));
        }
        {
            fields.put("sort_by", new OptionalType(new StringType()));
        }
        {
            fields.put("source", new OptionalType(new StringType()));
        }
        {
            fields.put("transport_node_id", new OptionalType(new StringType()));
        }

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * The lookup is deferred to resolve(), so the model's StructDefinitions class is touched only
     * when the output type is first needed, not when this class loads.
     */
    public static final Type __listOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyTepListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/segments/{segment-id}/tep-table",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Binds the {segment-id} placeholder in the path template to the segment_id input field;
        // for example, segment_id "s1" gives .../segments/s1/tep-table.
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        return operationDef;
    }

    /**
     * Static fields initialise in textual order, so this list must stay below __listDef; placed
     * above it, the list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );

}
