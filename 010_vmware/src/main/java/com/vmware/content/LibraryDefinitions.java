/*
 * Builds the static type and endpoint metadata for ten content library operations: get, list,
 * find, update, migrate, convert, enter and exit maintenance, delete and force delete. For each
 * operation there is an input struct type, a result type and an OperationDef holding the wire
 * name, URL template and HTTP method, and saying which input members fill path placeholders or the
 * request body. Every value is a public static final built during class initialization in textual
 * order, and each private *Init helper is called only by the field declared just below it.
 * __operationDefs, declared last, gathers the ten definitions.
 */
package com.vmware.content;

public class LibraryDefinitions {
    /**
     * Spec struct types are built eagerly from LibraryTypes here, before any input type. The input
     * members that use them reach them only through TypeReference.resolve, which reads these
     * fields after class initialization has run.
     */
    public static final com.vmware.vapi.bindings.type.StructType findSpec = LibraryTypes.FindSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType migrateSpec = LibraryTypes.MigrateSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType conversionSpec = LibraryTypes.ConversionSpec.__initStructType();

    /**
     * Each *InputInit helper follows the same pattern: a map from wire member name to type,
     * wrapped in a StructType named "operation-input" whose instances are bound as plain
     * StructValue. The map keys are the names that registerPathVariable and registerRequestBody
     * refer to, so a key renamed here must be renamed in the matching *DefInit too.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // Null means no constraint validators are attached to this input struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // library_id is an identifier typed to the resource "com.vmware.content.Library". The same
        // IdType is used wherever an operation takes or returns a library id.
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    /**
     * The result type is a reference rather than StructDefinitions.libraryModel itself. The
     * anonymous class's resolve body runs only when called, so building this field never reads or
     * initializes StructDefinitions.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return StructDefinitions.libraryModel;
        }
    };

    /**
     * Get binds the URL placeholder to the input member. For example, a library_id of "lib-1"
     * fills "/content/library/{libraryId}" as "/content/library/lib-1", and there is no request
     * body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __getDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/content/library/{libraryId}", "GET", "application/json", "application/json", false);
        // The first argument must match the braces name in the URL template exactly, and the
        // second must be a key in __getInput's member map.
        __getDef.registerPathVariable("libraryId", "library_id");
        return __getDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * The member map is left empty because list takes no parameters. Its OperationDef therefore
     * registers no path variable and no body.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * Both list and find return a list of library ids rather than full library structs.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __listDef = new com.vmware.vapi.internal.bindings.OperationDef("list", "/content/library", "GET", "application/json", "application/json", false);
        return __listDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    /**
     * find is the only operation here without a library_id. Its single member spec is bound in the
     * request body by __findDefInit.
     */
    private static com.vmware.vapi.bindings.type.StructType __findInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // This member resolves to LibraryDefinitions.findSpec. That field is initialized before
        // this helper runs, but the lookup still happens lazily at resolve time.
        __memberNameToType.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return LibraryDefinitions.findSpec;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __findInput = __findInputInit();

    public static final com.vmware.vapi.bindings.type.Type __findOutput = new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));

    private static com.vmware.vapi.internal.bindings.OperationDef __findDefInit() {
        // The template already carries a query string, action=find, so find is told apart from
        // other POSTs to "/content/library" by that query and not by its path.
        com.vmware.vapi.internal.bindings.OperationDef __findDef = new com.vmware.vapi.internal.bindings.OperationDef("find", "/content/library?action=find", "POST", "application/json", "application/json", false);
        // The whole spec member is sent as the JSON request body, and nothing is placed in the
        // URL.
        __findDef.registerRequestBody("spec");
        return __findDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __findDef = __findDefInit();

    /**
     * update takes both the library id and an update_spec whose type is the same library model
     * that get returns.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        // Like __getOutput, this defers to StructDefinitions.libraryModel through resolve instead
        // of reading it during this class's initialization.
        __memberNameToType.put("update_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return StructDefinitions.libraryModel;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();

    /**
     * A VoidType result means the operation returns no value. update, migrate, convert, both
     * maintenance actions, delete and force_delete all declare it.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * update is the only operation here using PATCH. It needs both a path variable and a body, so
     * library_id goes into the URL and update_spec becomes the body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __updateDef = new com.vmware.vapi.internal.bindings.OperationDef("update", "/content/library/{libraryId}", "PATCH", "application/json", "application/json", false);
        __updateDef.registerPathVariable("libraryId", "library_id");
        __updateDef.registerRequestBody("update_spec");
        return __updateDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    /**
     * migrate pairs library_id with migrate_spec, which resolves to
     * LibraryDefinitions.migrateSpec.
     */
    private static com.vmware.vapi.bindings.type.StructType __migrateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        __memberNameToType.put("migrate_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return LibraryDefinitions.migrateSpec;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __migrateInput = __migrateInputInit();

    public static final com.vmware.vapi.bindings.type.Type __migrateOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * The action=migrate query distinguishes this POST from convert, enter-maintenance,
     * exit-maintenance and force-delete, which share the same path.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __migrateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __migrateDef = new com.vmware.vapi.internal.bindings.OperationDef("migrate", "/content/library/{libraryId}?action=migrate", "POST", "application/json", "application/json", false);
        __migrateDef.registerPathVariable("libraryId", "library_id");
        __migrateDef.registerRequestBody("migrate_spec");
        return __migrateDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __migrateDef = __migrateDefInit();

    /**
     * convert mirrors migrate, except its body member is named conversion_spec and resolves to
     * LibraryDefinitions.conversionSpec.
     */
    private static com.vmware.vapi.bindings.type.StructType __convertInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        __memberNameToType.put("conversion_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return LibraryDefinitions.conversionSpec;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __convertInput = __convertInputInit();

    public static final com.vmware.vapi.bindings.type.Type __convertOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __convertDefInit() {
        // The wire name "convert" and the query action=convert must stay in step with the member
        // name conversion_spec registered below.
        com.vmware.vapi.internal.bindings.OperationDef __convertDef = new com.vmware.vapi.internal.bindings.OperationDef("convert", "/content/library/{libraryId}?action=convert", "POST", "application/json", "application/json", false);
        __convertDef.registerPathVariable("libraryId", "library_id");
        __convertDef.registerRequestBody("conversion_spec");
        return __convertDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __convertDef = __convertDefInit();

    /**
     * The input struct holds only library_id, so the enter-maintenance request carries no body.
     */
    private static com.vmware.vapi.bindings.type.StructType __enterMaintenanceInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __enterMaintenanceInput = __enterMaintenanceInputInit();

    public static final com.vmware.vapi.bindings.type.Type __enterMaintenanceOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __enterMaintenanceDefInit() {
        // The wire name uses an underscore (enter_maintenance) while the query action uses a
        // hyphen (enter-maintenance). Both spellings are literal strings and are not derived from
        // each other.
        com.vmware.vapi.internal.bindings.OperationDef __enterMaintenanceDef = new com.vmware.vapi.internal.bindings.OperationDef("enter_maintenance", "/content/library/{libraryId}?action=enter-maintenance", "POST", "application/json", "application/json", false);
        __enterMaintenanceDef.registerPathVariable("libraryId", "library_id");
        return __enterMaintenanceDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __enterMaintenanceDef = __enterMaintenanceDefInit();

    /**
     * The input is identical in shape to enter maintenance: a single library_id member.
     */
    private static com.vmware.vapi.bindings.type.StructType __exitMaintenanceInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __exitMaintenanceInput = __exitMaintenanceInputInit();

    public static final com.vmware.vapi.bindings.type.Type __exitMaintenanceOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __exitMaintenanceDefInit() {
        // This definition differs from enter maintenance only in its wire name and query action,
        // exit_maintenance and exit-maintenance.
        com.vmware.vapi.internal.bindings.OperationDef __exitMaintenanceDef = new com.vmware.vapi.internal.bindings.OperationDef("exit_maintenance", "/content/library/{libraryId}?action=exit-maintenance", "POST", "application/json", "application/json", false);
        __exitMaintenanceDef.registerPathVariable("libraryId", "library_id");
        return __exitMaintenanceDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __exitMaintenanceDef = __exitMaintenanceDefInit();

    /**
     * Delete takes only the library id.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();

    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // Delete uses the DELETE verb on the plain resource path. force_delete reaches the same
        // path via POST with a query action instead.
        com.vmware.vapi.internal.bindings.OperationDef __deleteDef = new com.vmware.vapi.internal.bindings.OperationDef("delete", "/content/library/{libraryId}", "DELETE", "application/json", "application/json", false);
        __deleteDef.registerPathVariable("libraryId", "library_id");
        return __deleteDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();

    /**
     * The input shape is the same as delete's. Only the OperationDef below differs.
     */
    private static com.vmware.vapi.bindings.type.StructType __forceDeleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validatorList = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __memberNameToType = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __memberNameToType.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __memberNameToType, com.vmware.vapi.data.StructValue.class,
                __validatorList, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.StructType __forceDeleteInput = __forceDeleteInputInit();

    public static final com.vmware.vapi.bindings.type.Type __forceDeleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __forceDeleteDefInit() {
        // force_delete is a POST on the library path with action=force-delete and no body, so all
        // it sends is the id in the URL.
        com.vmware.vapi.internal.bindings.OperationDef __forceDeleteDef = new com.vmware.vapi.internal.bindings.OperationDef("force_delete", "/content/library/{libraryId}?action=force-delete", "POST", "application/json", "application/json", false);
        __forceDeleteDef.registerPathVariable("libraryId", "library_id");
        return __forceDeleteDef;
    }

    public static final com.vmware.vapi.internal.bindings.OperationDef __forceDeleteDef = __forceDeleteDefInit();

    /**
     * This list must stay after every *Def field. Static fields initialize in textual order, so
     * moving it above any of them would put null entries into the list. Arrays.asList gives a
     * fixed-size list, so add or remove throws UnsupportedOperationException, while set still
     * replaces an element. It holds ten entries, one per operation above, in declaration order.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef,
        __listDef,
        __findDef,
        __updateDef,
        __migrateDef,
        __convertDef,
        __enterMaintenanceDef,
        __exitMaintenanceDef,
        __deleteDef,
        __forceDeleteDef
    );
}
