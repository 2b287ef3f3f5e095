/*
 * Describes, as static type data, seven remote operations on a site's enforcement points. Each
 * operation gets an input struct type listing its named fields, an output type, and an
 * OperationDef giving the REST path template, the HTTP method and how input fields map to path
 * variables, query parameters or a request body. The *InputInit and *DefInit helpers build these
 * once during class initialization, and __operationDefs gathers all seven OperationDefs at the
 * end. Field names in each input struct must match the names its OperationDef registers, because
 * the OperationDef refers to fields only by those strings.
 */
package com.vmware.nsx_policy.infra.sites;

/**
 * Holds only static members, so nothing in it needs an instance.
 */
public class EnforcementPointsDefinitions {

    /**
     * Static fields run in declaration order, so each Init helper is called exactly once when the
     * class loads. The helpers read no other static field of this class, so their order among
     * themselves does not matter.
     */
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no value, so its output is a VoidType; fullSync and patch do the same.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __fullSyncInput = __fullSyncInputInit();
    public static final com.vmware.vapi.bindings.type.Type __fullSyncOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __fullSyncDef = __fullSyncDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The get result type is wrapped in a TypeReference, so StructDefinitions.enforcementPoint is
     * read only when resolve() is called, not while this class initializes. Reload and update
     * return the same struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.enforcementPoint;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * List returns the paging result struct, which is also resolved lazily through a
     * TypeReference.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.enforcementPointListResult;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __reloadInput = __reloadInputInit();
    public static final com.vmware.vapi.bindings.type.Type __reloadOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.enforcementPoint;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __reloadDef = __reloadDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.enforcementPoint;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();


    /**
     * Builds the delete input from two required string fields, site_id and enforcementpoint_id.
     * The validator list is left null.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // These keys must stay equal to the names registered in __deleteDefInit, which refers to
        // them only by string.
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class,
                __validatorList, false ,null , null , null ,null );
    }

    private static com.vmware.vapi.internal.bindings.OperationDef  __deleteDefInit() {
        // Delete is a DELETE on the single-enforcement-point URL. Its template has two
        // placeholders, each bound below to an input field.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef("delete", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}",
                "DELETE", "application/json", "application/json", true);
        // Links the {site-id} placeholder to site_id. With site_id "s1" and enforcementpoint_id
        // "ep1", the request would target /policy/api/v1/infra/sites/s1/enforcement-points/ep1.
        __operationDef.registerPathVariable("site-id", "site_id");
        __operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        return __operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __fullSyncInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        // full_sync names its second field enforcement_point_id, unlike the enforcementpoint_id
        // used by the other operations. The placeholder in __fullSyncDefInit uses the matching
        // enforcement-point-id spelling.
        __fieldsMap.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class,
                __validatorList, false ,null , null , null ,null );
    }

    private static com.vmware.vapi.internal.bindings.OperationDef  __fullSyncDefInit() {
        // Full sync is a POST with the fixed query action=full-sync already in the template. Its
        // only inputs are the two path values, and no body is registered.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef("full_sync", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}?action=full-sync",
                "POST", "application/json", "application/json", true);
        __operationDef.registerPathVariable("site-id", "site_id");
        __operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        return __operationDef;
    }

    /**
     * Get takes the same two path fields as delete and reload.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class,
                __validatorList, false ,null , null , null ,null );
    }

    private static com.vmware.vapi.internal.bindings.OperationDef  __getDefInit() {
        // This URL is shared with delete, patch and update; the HTTP method (GET here) is what
        // tells these operations apart.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}",
                "GET", "application/json", "application/json", true);
        __operationDef.registerPathVariable("site-id", "site_id");
        __operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        return __operationDef;
    }

    /**
     * Only site_id is required. The other six fields are wrapped in OptionalType, so a caller may
     * leave them unset.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldsMap.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fieldsMap.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as an IntegerType, while the ListInvocation setter takes a Long.
        __fieldsMap.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        __fieldsMap.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fieldsMap.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class,
                __validatorList, false ,null , null , null ,null );
    }

    private static com.vmware.vapi.internal.bindings.OperationDef  __listDefInit() {
        // List targets the collection URL, so it has one path placeholder and no body.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/infra/sites/{site-id}/enforcement-points",
                "GET", "application/json", "application/json", true);
        __operationDef.registerPathVariable("site-id", "site_id");
        // Registers the six optional fields as request parameters under names identical to their
        // struct keys, so each query key and its field are spelled the same.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        return __operationDef;
    }

    /**
     * Patch input adds the enforcement_point struct beside the two path fields. Its type is a
     * TypeReference, giving the same lazy lookup as the output types.
     */
    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcement_point", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.enforcementPoint;
        }});
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class,
                __validatorList, false ,null , null , null ,null );
    }

    private static com.vmware.vapi.internal.bindings.OperationDef  __patchDefInit() {
        // Patch is a PATCH on the single-enforcement-point URL.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef("patch", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}",
                "PATCH", "application/json", "application/json", true);
        __operationDef.registerPathVariable("site-id", "site_id");
        __operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        // Marks enforcement_point as the request body. The two other fields go into the path, so
        // every patch input field has a place in the request.
        __operationDef.registerRequestBody("enforcement_point");
        return __operationDef;
    }

    /**
     * Reload needs only the two path fields.
     */
    private static com.vmware.vapi.bindings.type.StructType __reloadInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class,
                __validatorList, false ,null , null , null ,null );
    }

    private static com.vmware.vapi.internal.bindings.OperationDef  __reloadDefInit() {
        // Reload is a POST carrying action=reload in its template and has no registered body. Its
        // output type is the EnforcementPoint struct.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef("reload", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}?action=reload",
                "POST", "application/json", "application/json", true);
        __operationDef.registerPathVariable("site-id", "site_id");
        __operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        return __operationDef;
    }

    /**
     * Update input has the same shape as patch: two path fields plus the enforcement_point body.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcement_point", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.enforcementPoint;
        }});
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class,
                __validatorList, false ,null , null , null ,null );
    }

    private static com.vmware.vapi.internal.bindings.OperationDef  __updateDefInit() {
        // Update differs from patch only in using PUT and in returning the EnforcementPoint struct
        // instead of Void.
        com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef("update", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}",
                "PUT", "application/json", "application/json", true);
        __operationDef.registerPathVariable("site-id", "site_id");
        __operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __operationDef.registerRequestBody("enforcement_point");
        return __operationDef;
    }


    /**
     * Static fields initialize in textual order, so this list must stay after all seven *Def
     * fields; moving it above any of them would put null entries in it. Arrays.asList gives a
     * fixed-size list, so add or remove calls on it throw UnsupportedOperationException.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
            __deleteDef,
            __fullSyncDef,
            __getDef,
            __listDef,
            __patchDef,
            __reloadDef,
            __updateDef
    );

}
