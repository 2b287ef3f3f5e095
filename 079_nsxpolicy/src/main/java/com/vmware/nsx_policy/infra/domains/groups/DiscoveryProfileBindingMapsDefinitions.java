/*
 * Describes all five binding map operations for the vAPI runtime. For each operation, an input
 * struct type names the fields and their types, and an output type gives the result. An
 * OperationDef binds those fields to the URL, request parameters or request body and fixes the
 * HTTP verb. Delete, get, patch and update share one item URL and differ in verb, while list uses
 * the parent collection URL. The five definitions are gathered in __operationDefs.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryProfileBindingMapsDefinitions {
    /**
     * Fields initialize in the order written; each Def init builds its OperationDef from string
     * literals and does not read the Input field declared above it.
     */
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns nothing, so its output is a VoidType rather than a struct reference.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The model struct is read inside resolve(), so StructDefinitions is touched only when the
     * type is first resolved, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return           com.vmware.nsx_policy.model.StructDefinitions.groupDiscoveryProfileBindingMap;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return           com.vmware.nsx_policy.model.StructDefinitions.groupDiscoveryProfileBindingMapListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    /**
     * Update returns the stored binding map, the same struct get returns, while patch's output is
     * a VoidType.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return           com.vmware.nsx_policy.model.StructDefinitions.groupDiscoveryProfileBindingMap;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();
    private static StructType __deleteInputInit() {
        // No constraint validators are attached to any of the five input structs.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id",                 new com.vmware.vapi.bindings.type.StringType());
        // All three ids are plain StringType with no OptionalType wrapper, unlike the list
        // options.
        fields.put("discovery_profile_binding_map_id",                 new com.vmware.vapi.bindings.type.StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __deleteDefInit() {
        // The braced placeholders in this URL are filled from input fields by the
        // registerPathVariable calls below; with ids d1, g1 and m1, the DELETE goes to
        // /policy/api/v1/infra/domains/d1/groups/g1/discovery-profile-binding-maps/m1.
        OperationDef operationDef = new OperationDef("delete",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/discovery-profile-binding-maps/{discovery-profile-binding-map-id}", "DELETE",
                "application/json", "application/json", true);
        // The first name matches the braced placeholder in the URL and the second the input struct
        // key; the two spellings differ only in hyphen versus underscore.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("discovery-profile-binding-map-id", "discovery_profile_binding_map_id");
        return operationDef;
    }
    private static StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("discovery_profile_binding_map_id",                 new com.vmware.vapi.bindings.type.StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __getDefInit() {
        // Uses the same item URL as delete, but read with GET.
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/discovery-profile-binding-maps/{discovery-profile-binding-map-id}", "GET",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("discovery-profile-binding-map-id", "discovery_profile_binding_map_id");
        return operationDef;
    }
    private static StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id",                 new com.vmware.vapi.bindings.type.StringType());
        // The six list options are OptionalType so they can be left out; page_size is an
        // IntegerType while the Java setter passes a Long.
        fields.put("cursor",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("page_size",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by",                 new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/discovery-profile-binding-maps", "GET",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // Each option is registered as a request parameter under the same name as its input field,
        // so a field renamed in __listInputInit must be renamed here too.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    private static StructType __patchInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("discovery_profile_binding_map_id",                 new com.vmware.vapi.bindings.type.StringType());
        // The body field is a TypeReference to the model struct, so the whole binding map object
        // is a single input field alongside the three ids.
        fields.put("group_discovery_profile_binding_map",                 new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return           com.vmware.nsx_policy.model.StructDefinitions.groupDiscoveryProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __patchDefInit() {
        // Uses the same item URL as get and delete; the verb PATCH here and PUT in update is the
        // only difference between the two definitions apart from their names.
        OperationDef operationDef = new OperationDef("patch",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/discovery-profile-binding-maps/{discovery-profile-binding-map-id}", "PATCH",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("discovery-profile-binding-map-id", "discovery_profile_binding_map_id");
        // The request body is taken from the group_discovery_profile_binding_map field, which must
        // match the key used in __patchInputInit; the three ids still go into the path.
        operationDef.registerRequestBody("group_discovery_profile_binding_map");
        return operationDef;
    }
    private static StructType __updateInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("group_id",                 new com.vmware.vapi.bindings.type.StringType());
        fields.put("discovery_profile_binding_map_id",                 new com.vmware.vapi.bindings.type.StringType());
        // Update's input is field for field the same as patch's.
        fields.put("group_discovery_profile_binding_map",                 new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return           com.vmware.nsx_policy.model.StructDefinitions.groupDiscoveryProfileBindingMap;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update",
                "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/discovery-profile-binding-maps/{discovery-profile-binding-map-id}", "PUT",
                "application/json", "application/json", true);
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("discovery-profile-binding-map-id", "discovery_profile_binding_map_id");
        operationDef.registerRequestBody("group_discovery_profile_binding_map");
        return operationDef;
    }

    /**
     * Static fields initialize top to bottom, so this list has to stay after the five Def fields
     * or it would hold nulls; its order is delete, get, list, patch, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef,__getDef,__listDef,__patchDef,__updateDef);
}
