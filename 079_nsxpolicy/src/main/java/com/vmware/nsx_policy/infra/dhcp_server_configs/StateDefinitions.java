/*
 * Describes the DHCP server state get operation for the vAPI runtime: a typed input struct, an
 * output type resolved on demand, and the HTTP GET binding that puts the config ID in the URL and
 * the other fields in the query string. StateStub reads __getInput and __getOutput for each
 * invocation it builds.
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
 * HTTP REST definitions for State
 * @exclude
 */
public class StateDefinitions {

    /**
     * The field names in this struct are the same strings StateStub uses with addStructField and
     * that __getDefInit registers.
     */
    public final static StructType __getInput = __getInputInit();

    /**
     * Resolved lazily through a TypeReference, so the model definition is fetched only when
     * resolve() is called.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerState;
        }
    };

    public final static OperationDef __getDef = __getDefInit();


    /**
     * Only config_id and connectivity_path are plain required strings; the seven other fields are
     * optional. Unlike the leases input, there is no address, segment_path or source field.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("config_id",  new StringType() );
        __fields.put("connectivity_path",  new StringType() );
        __fields.put("cursor",  new OptionalType(new StringType()) );
        __fields.put("enforcement_point_path",  new OptionalType(new StringType()) );
        __fields.put("include_mark_for_delete_objects",  new OptionalType(new BooleanType()) );
        __fields.put("included_fields",  new OptionalType(new StringType()) );
        __fields.put("page_size",  new OptionalType(new IntegerType()) );
        __fields.put("sort_ascending",  new OptionalType(new BooleanType()) );
        __fields.put("sort_by",  new OptionalType(new StringType()) );
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef def = new OperationDef("get", "/policy/api/v1/infra/dhcp-server-configs/{config-id}/state", "GET", "application/json", "application/json", true);
        // For config_id "cfg1" the request path becomes
        // /policy/api/v1/infra/dhcp-server-configs/cfg1/state.
        def.registerPathVariable("config-id", "config_id");
        // connectivity_path is required but is sent as a query parameter; each query parameter
        // keeps the same name as its field.
        def.registerRequestParam("connectivity_path", "connectivity_path");
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    /**
     * Must stay below __getDef, because static fields initialize in textual order and an earlier
     * position would store null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
