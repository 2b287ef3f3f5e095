/*
 * Builds, once at class load, the vAPI type metadata and REST bindings for five operations on
 * segment connection binding maps under an org, project, tier-1 and segment path: delete, get,
 * list, patch and update. For each operation, an input StructType lists the named fields a caller
 * supplies and an output Type describes the response. An OperationDef then maps those fields onto
 * URL path variables, query parameters or the JSON request body. The static block at the end fills
 * every public final field and gathers the five definitions into __operationDefs, while model
 * structs are reached through TypeReference objects that look them up only when resolve() is
 * called.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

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
 * The StructValue definitions for the operation inputs and outputs, as well as
 * operation definitions for the methods in SegmentConnectionBindingMaps.
 */
public class SegmentConnectionBindingMapsDefinitions {

    /**
     * Delete takes only identifiers, and the static block sets its output to VoidType, so no
     * response body is described.
     */
    public static final StructType __deleteInput;
    public static final Type __deleteOutput;
    public static final OperationDef __deleteDef;

    /**
     * Five string identifiers, all plain StringType and so not optional; passing null validators
     * attaches no constraint validators to the struct.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The arguments are the operation name, a URL template whose placeholders use hyphens, the
        // HTTP method, two media types that are both application/json, and a trailing true.
        OperationDef oDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segment-id}/segment-connection-binding-maps/{map-id}", "DELETE", "application/json", "application/json", true);
        // Each call binds a hyphenated URL placeholder to an underscored input field, so the names
        // must stay in step with the input struct; for example, a tier1_id value of "t1" fills
        // {tier-1-id}.
        oDef.registerPathVariable("org-id", "org_id");
        oDef.registerPathVariable("project-id", "project_id");
        oDef.registerPathVariable("tier-1-id", "tier1_id");
        oDef.registerPathVariable("segment-id", "segment_id");
        oDef.registerPathVariable("map-id", "map_id");
        return oDef;
    }

    /**
     * Get uses the same five identifiers as delete but returns the map struct, which the static
     * block resolves.
     */
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final OperationDef __getDef;

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("map_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // This is a GET on the same single-map URL as delete, so it needs the same five path
        // bindings.
        OperationDef oDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segment-id}/segment-connection-binding-maps/{map-id}", "GET", "application/json", "application/json", true);
        oDef.registerPathVariable("org-id", "org_id");
        oDef.registerPathVariable("project-id", "project_id");
        oDef.registerPathVariable("tier-1-id", "tier1_id");
        oDef.registerPathVariable("segment-id", "segment_id");
        oDef.registerPathVariable("map-id", "map_id");
        return oDef;
    }

    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;

    /**
     * Only the four parent identifiers are required; the six paging, sorting and filtering fields
     * wrapped in OptionalType may be left unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // This is the collection URL without {map-id}, which is why the list input has no map_id
        // field.
        OperationDef oDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segment-id}/segment-connection-binding-maps", "GET", "application/json", "application/json", true);
        oDef.registerPathVariable("org-id", "org_id");
        oDef.registerPathVariable("project-id", "project_id");
        oDef.registerPathVariable("tier-1-id", "tier1_id");
        oDef.registerPathVariable("segment-id", "segment_id");
        // Each optional field is bound to a query parameter of the same name; for example,
        // page_size 50 and sort_by "display_name" become page_size=50 and sort_by=display_name on
        // the request.
        oDef.registerRequestParam("cursor", "cursor");
        oDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        oDef.registerRequestParam("included_fields", "included_fields");
        oDef.registerRequestParam("page_size", "page_size");
        oDef.registerRequestParam("sort_ascending", "sort_ascending");
        oDef.registerRequestParam("sort_by", "sort_by");
        return oDef;
    }

    /**
     * Patch sends a map in the body and has a void output.
     */
    public static final StructType __patchInput;
    public static final Type __patchOutput;
    public static final OperationDef __patchDef;

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("map_id", new StringType());
        // The body field points to the model struct through an anonymous TypeReference whose
        // resolve() reads StructDefinitions.segmentConnectionBindingMap when called, not while
        // this field map is built.
        fields.put("segment_connection_binding_map", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segmentConnectionBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef oDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segment-id}/segment-connection-binding-maps/{map-id}", "PATCH", "application/json", "application/json", true);
        oDef.registerPathVariable("org-id", "org_id");
        oDef.registerPathVariable("project-id", "project_id");
        oDef.registerPathVariable("tier-1-id", "tier1_id");
        oDef.registerPathVariable("segment-id", "segment_id");
        oDef.registerPathVariable("map-id", "map_id");
        // The named input field becomes the JSON request body, and the other five fields all go
        // into the path.
        oDef.registerRequestBody("segment_connection_binding_map");
        return oDef;
    }

    /**
     * Update sends the same body as patch but, unlike patch, returns the map struct.
     */
    public static final StructType __updateInput;
    public static final Type __updateOutput;
    public static final OperationDef __updateDef;

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("map_id", new StringType());
        // This is the same lazily resolved model struct that patch uses for its body.
        fields.put("segment_connection_binding_map", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segmentConnectionBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // This is the same URL and bindings as patch, sent with PUT instead of PATCH.
        OperationDef oDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segment-id}/segment-connection-binding-maps/{map-id}", "PUT", "application/json", "application/json", true);
        oDef.registerPathVariable("org-id", "org_id");
        oDef.registerPathVariable("project-id", "project_id");
        oDef.registerPathVariable("tier-1-id", "tier1_id");
        oDef.registerPathVariable("segment-id", "segment_id");
        oDef.registerPathVariable("map-id", "map_id");
        oDef.registerRequestBody("segment_connection_binding_map");
        return oDef;
    }

    /**
     * This holds all five operation definitions, built at the end of the static block.
     */
    public static final List<OperationDef> __operationDefs;
    static {
        // Java requires each static final field above to be assigned exactly once here; the Init
        // helpers read none of these fields, so each one only builds new objects.
        __deleteInput = __deleteInputInit();
        __deleteOutput = new VoidType();
        __deleteDef = __deleteDefInit();
        __getInput = __getInputInit();
        // Get output is a TypeReference that resolves to the single-map struct when asked.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segmentConnectionBindingMap;
            }
        };
        __getDef = __getDefInit();
        __listInput = __listInputInit();
        // List output resolves to a separate list-result struct instead of the single-map struct.
        __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segmentConnectionBindingMapListResult;
            }
        };
        __listDef = __listDefInit();
        __patchInput = __patchInputInit();
        // Patch output is void, while update output below is the map struct.
        __patchOutput = new VoidType();
        __patchDef = __patchDefInit();
        __updateInput = __updateInputInit();
        __updateOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segmentConnectionBindingMap;
            }
        };
        __updateDef = __updateDefInit();
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove throw
        // UnsupportedOperationException. The order is delete, get, list, patch, update, and the
        // trailing comma adds no element.
        __operationDefs = Arrays.asList(new OperationDef[]{
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef,
        });
    }

}
