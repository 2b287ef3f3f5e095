/*
 * Describes the leases list operation for the vAPI runtime: an input struct of named, typed
 * fields, an output type that is resolved on demand, and the HTTP binding that places those fields
 * in a GET URL and its query string. LeasesStub reads __listInput and __listOutput each time it
 * builds an invocation, and __operationDefs gathers the single operation definition into one list.
 */
package com.vmware.nsx_policy.infra.dhcp_server_configs;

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
 * HTTP REST definitions for Leases
 * @exclude
 */
public class LeasesDefinitions {

    /**
     * Built once during class initialization; its field names are the same strings LeasesStub
     * passes to addStructField and that __listDefInit registers.
     */
    public final static StructType __listInput = __listInputInit();

    /**
     * Wrapped in a TypeReference so the model struct definition is looked up only when resolve()
     * is called, not while this class initializes.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpLeasesResult;
        }
    };

    public final static OperationDef __listDef = __listDefInit();


    /**
     * Only the two fields typed as a bare StringType are required; every other field is an
     * OptionalType that the caller may leave unset. The validator list is null, so no cross-field
     * constraints are attached.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("config_id",  new StringType() );
        __fields.put("connectivity_path",  new StringType() );
        __fields.put("address",  new OptionalType(new StringType()) );
        __fields.put("cursor",  new OptionalType(new StringType()) );
        __fields.put("enforcement_point_path",  new OptionalType(new StringType()) );
        __fields.put("include_mark_for_delete_objects",  new OptionalType(new BooleanType()) );
        __fields.put("included_fields",  new OptionalType(new StringType()) );
        __fields.put("page_size",  new OptionalType(new IntegerType()) );
        __fields.put("segment_path",  new OptionalType(new StringType()) );
        __fields.put("sort_ascending",  new OptionalType(new BooleanType()) );
        __fields.put("sort_by",  new OptionalType(new StringType()) );
        __fields.put("source",  new OptionalType(new StringType()) );
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef def = new OperationDef("list", "/policy/api/v1/infra/dhcp-server-configs/{config-id}/leases", "GET", "application/json", "application/json", true);
        // Maps the {config-id} placeholder in the URL template to the config_id field; for
        // config_id "cfg1" the request goes to
        // /policy/api/v1/infra/dhcp-server-configs/cfg1/leases.
        def.registerPathVariable("config-id", "config_id");
        // connectivity_path is required in the input struct yet travels as a query parameter
        // rather than in the path; each query parameter keeps the same name as its field.
        def.registerRequestParam("connectivity_path", "connectivity_path");
        def.registerRequestParam("address", "address");
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("segment_path", "segment_path");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        def.registerRequestParam("source", "source");
        return def;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __listDef; placed
     * above it, the list would capture null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
