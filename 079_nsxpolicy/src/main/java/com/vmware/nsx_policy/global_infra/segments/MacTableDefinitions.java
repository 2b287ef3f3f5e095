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

/**
 * Describes the MAC table list operation to the vAPI runtime: its input struct, its output type
 * and its REST mapping. MacTableStub fills __listInput, __listOutput resolves to
 * SegmentMacAddressListResult on demand, and __listDef binds the call to a GET on the segment's
 * mac-table URL. __operationDefs collects this single definition. The static fields initialize
 * from top to bottom, and each one depends only on fields declared above it.
 */
public class MacTableDefinitions {
    // structure for list operation input.
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        // validators stays null, so the struct is built without a constraint validator list.
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // segment_id is the only field not wrapped in OptionalType, which makes it required; it is
        // also the one value MacTableStub sets in its constructor.
        fields.put("segment_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType even though the stub's setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        // Any string is accepted here; the values named in MacTableTypes are "cached" and
        // "realtime".
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        // Create the structure
        return new StructType("operation-input",
                          fields,
                          StructValue.class,
                          validators, 
                          false,
                          null,
                          null,
                          null,
                          null
        );
    }

    // static output definition
    public static final Type __listOutput = new TypeReference<StructType>() {
        // The model struct is looked up when resolve() is called rather than while this class
        // loads.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentMacAddressListResult;
        }
    };

    // operation <list> definition
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        // The template holds {segment-id}; with segment_id "s1" the request goes to
        // /policy/api/v1/global-infra/segments/s1/mac-table, sending and accepting JSON.
        OperationDef operationDef = new OperationDef("list",
                                        "/policy/api/v1/global-infra/segments/{segment-id}/mac-table",
                                        "GET",
                                        "application/json",
                                        "application/json",
                                        true);
        // The placeholder uses a hyphen and the field an underscore, so this mapping is what links
        // the two names.
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        // This and the next seven calls register all eight optional fields as request parameters
        // under their own names, for example page_size=50.
        operationDef.registerRequestParam(
                "cursor",
                "cursor");
        operationDef.registerRequestParam(
                "enforcement_point_path",
                "enforcement_point_path");
        operationDef.registerRequestParam(
                "included_fields",
                "included_fields");
        operationDef.registerRequestParam(
                "page_size",
                "page_size");
        operationDef.registerRequestParam(
                "sort_ascending",
                "sort_ascending");
        operationDef.registerRequestParam(
                "sort_by",
                "sort_by");
        operationDef.registerRequestParam(
                "source",
                "source");
        operationDef.registerRequestParam(
                "transport_node_id",
                "transport_node_id");
        // The returned def becomes __listDef, which __operationDefs reads; that list is declared
        // below it because static fields initialize in textual order, and placing it above would
        // capture null.
        return operationDef;
    }

    /**
     * List of all operations associated with this service.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
                __listDef,
    });
}
