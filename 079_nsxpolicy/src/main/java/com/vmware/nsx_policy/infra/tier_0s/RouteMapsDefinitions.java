/*
 * Builds the static metadata for five route-map operations under a tier-0 gateway: delete, get,
 * list, patch and update. For each operation it creates three pieces: an input struct naming the
 * fields a caller supplies, an output type, and an OperationDef. The OperationDef ties the
 * operation name to an HTTP verb and URL template and maps URL placeholders, query parameters and
 * the body to input field names. RouteMapsStub reads the input and output fields when it builds
 * each invocation. Static fields initialize in textual order, so each def exists before
 * __operationDefs collects them at the end.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holder class containing information about the methods supported by
 * {@link RouteMapsStub}.
 */
public class RouteMapsDefinitions {

    /**
     * Both identifiers are plain StringType, not wrapped in OptionalType like the list filters, so
     * they are not optional. The validators list is null, so no constraint beyond the field types
     * is attached.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("route_map_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Delete yields no value, which is why the stub runs it through Invoker<Void>.
     */
    @SuppressWarnings("unused")
    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        // The next two lines fill the hyphenated placeholders from the underscored input keys, and
        // those keys must match __deleteInput. For example, tier0_id "t0" and route_map_id "rm1"
        // give /policy/api/v1/infra/tier-0s/t0/route-maps/rm1.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/tier-0s/{tier-0-id}/route-maps/{route-map-id}", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("route-map-id", "route_map_id");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("route_map_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The TypeReference reads the model's StructDefinitions only when resolve is called, not while
     * this class initializes.
     */
    @SuppressWarnings("unused")
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0RouteMap;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/tier-0s/{tier-0-id}/route-maps/{route-map-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("route-map-id", "route_map_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Only tier0_id is required here; the six OptionalType fields may be left unset and are sent
     * as query parameters.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    @SuppressWarnings("unused")
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0RouteMapListResult;
        }
    };

    private static OperationDef __listDefInit() {
        // This URL has a single placeholder because list addresses the collection rather than one
        // route map.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/tier-0s/{tier-0-id}/route-maps", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        // Each optional field maps to a query parameter of the same name. For example, page_size
        // 50 with sort_by "display_name" adds page_size=50 and sort_by=display_name to the URL.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("route_map_id", new StringType());
        // The body field is typed as the tier-0 route map model struct and is resolved lazily,
        // like the output types.
        fields.put("tier0_route_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0RouteMap;
            }
        });

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    @SuppressWarnings("unused")
    public static final Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/tier-0s/{tier-0-id}/route-maps/{route-map-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("route-map-id", "route_map_id");
        // tier0_route_map is sent as the JSON body, not as a path or query value. Patch and update
        // share this layout and differ only in verb, PATCH versus PUT, and in output type.
        operationDef.registerRequestBody("tier0_route_map");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier0_id", new StringType());
        fields.put("route_map_id", new StringType());
        fields.put("tier0_route_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tier0RouteMap;
            }
        });

        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    /**
     * Unlike patch, whose output is VoidType, update returns the route map struct.
     */
    @SuppressWarnings("unused")
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tier0RouteMap;
        }
    };

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/tier-0s/{tier-0-id}/route-maps/{route-map-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("route-map-id", "route_map_id");
        operationDef.registerRequestBody("tier0_route_map");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Arrays.asList gives a fixed-size list. Every def named here must be declared above this
     * line, or static initialization order would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef);

}
