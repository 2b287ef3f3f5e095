/*
 * Holds the static type metadata for the three Versions operations: list, get and
 * check_compatibility. The struct types for the data types are built once, at class
 * initialization, from the VersionsTypes classes. Each operation's input struct, lazily resolved
 * output type and OperationDef are then assembled from those types. An OperationDef carries the
 * name, REST path, HTTP method and JSON content types. Unlike the other two operations,
 * check_compatibility is a POST that carries an action query on the version path, and its input
 * combines a path identifier with an optional spec. __operationDefs gathers all three definitions
 * in declaration order.
 */
package com.vmware.vcenter.namespace_management.software.supervisors;

public class VersionsDefinitions {
    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.versions.capability</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType capability =
        (com.vmware.vapi.bindings.type.StructType)
        VersionsTypes.Capability.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.versions.info</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType info =
        (com.vmware.vapi.bindings.type.StructType)
        VersionsTypes.Info.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.versions.summary</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType summary =
        (com.vmware.vapi.bindings.type.StructType)
        VersionsTypes.Summary.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.versions.list_result</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType listResult =
        (com.vmware.vapi.bindings.type.StructType)
        VersionsTypes.ListResult.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.versions.filter_spec</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType filterSpec =
        (com.vmware.vapi.bindings.type.StructType)
        VersionsTypes.FilterSpec.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.versions.check_compatibility_spec</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType checkCompatibilitySpec =
        (com.vmware.vapi.bindings.type.StructType)
        VersionsTypes.CheckCompatibilitySpec.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.versions.compatibility_info</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType compatibilityInfo =
        (com.vmware.vapi.bindings.type.StructType)
        VersionsTypes.CompatibilityInfo.__initStructType();

    /**
     * Struct definition for input parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Versions#list
     * Versions.list} operation.
     */
    public final static com.vmware.vapi.bindings.type.StructType __listInput =
        __listInputInit();
    /**
     * Builds the list input with a single optional field named "filter". Any setter that fills
     * this struct must use that exact key, which differs from the "filter_spec" key used by
     * Upgrades.
     */
    private static com.vmware.vapi.bindings.type.StructType
            __listInputInit() {
        // No constraint validators are attached, so the fields are not checked against each other.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "filter",
            new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // resolve() reads filterSpec when called, so this reference does not rely on
                    // the order of static initialization.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return filterSpec;
                    }
                }
            )
        );
        // Named "operation-input" and backed by the generic StructValue, the same shape used for
        // every input here.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields,
            com.vmware.vapi.data.StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }
    /**
     * Struct definition for output parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Versions#list
     * Versions.list} operation.
     */
    public final static com.vmware.vapi.bindings.type.Type __listOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // list results are unmarshalled as the listResult struct.
            return listResult;
        }
    };

    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef =
        __listDefInit();

    /**
     * Maps list to a GET on the versions collection path with no path variables.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef
            __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/vcenter/namespace-management/software/supervisors/versions",
            "GET",
            "application/json",
            "application/json",
            false);
        return operationDef;
    }

    /**
     * Struct definition for input parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Versions#get
     * Versions.get} operation.
     */
    public final static com.vmware.vapi.bindings.type.StructType __getInput =
        __getInputInit();
    /**
     * The get input requires one field, "version", declared as an IdType tagged
     * "SupervisorVersion".
     */
    private static com.vmware.vapi.bindings.type.StructType
            __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "version",
            new com.vmware.vapi.bindings.type.IdType(
                "SupervisorVersion"
            )
        );
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields,
            com.vmware.vapi.data.StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }
    /**
     * Struct definition for output parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Versions#get
     * Versions.get} operation.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // get results resolve to the info struct.
            return info;
        }
    };

    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef =
        __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef
            __getDefInit() {
        // Maps get to a GET on a path that ends in the {version} placeholder.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/vcenter/namespace-management/software/supervisors/versions/{version}",
            "GET",
            "application/json",
            "application/json",
            false);
        // Binds the "version" field into the path. For example, a version of "v1" yields
        // /vcenter/namespace-management/software/supervisors/versions/v1.
        operationDef.registerPathVariable("version", "version");
        return operationDef;
    }

    /**
     * Struct definition for input parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Versions#checkCompatibility
     * Versions.checkCompatibility} operation.
     */
    public final static com.vmware.vapi.bindings.type.StructType __checkCompatibilityInput =
        __checkCompatibilityInputInit();
    /**
     * Builds the check_compatibility input with two fields: a required "version" identifier and an
     * optional "spec".
     */
    private static com.vmware.vapi.bindings.type.StructType
            __checkCompatibilityInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Declared exactly as in the get input, so the same version identifier works for both
        // operations.
        fields.put(
            "version",
            new com.vmware.vapi.bindings.type.IdType(
                "SupervisorVersion"
            )
        );
        // Because spec is wrapped in OptionalType, a call that leaves it unset still matches this
        // input struct.
        fields.put(
            "spec",
            new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return checkCompatibilitySpec;
                    }
                }
            )
        );
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields,
            com.vmware.vapi.data.StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }
    /**
     * Struct definition for output parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Versions#checkCompatibility
     * Versions.checkCompatibility} operation.
     */
    public final static com.vmware.vapi.bindings.type.Type __checkCompatibilityOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // check_compatibility results resolve to the compatibilityInfo struct.
            return compatibilityInfo;
        }
    };

    public final static com.vmware.vapi.internal.bindings.OperationDef __checkCompatibilityDef =
        __checkCompatibilityDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef
            __checkCompatibilityDefInit() {
        // Unlike list and get, this operation is a POST. Its path adds the check-compatibility
        // action as a query parameter after the {version} placeholder. The REST operation name
        // "check_compatibility" is the snake_case form of the Java method checkCompatibility.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "check_compatibility",
            "/vcenter/namespace-management/software/supervisors/versions/{version}?action=check-compatibility",
            "POST",
            "application/json",
            "application/json",
            false);
        // Only "version" is registered as a path variable, so spec is never substituted into the
        // path. For example, a version of "v1" yields .../versions/v1?action=check-compatibility.
        operationDef.registerPathVariable("version", "version");
        return operationDef;
    }


    /**
     * List of all operations associated with Versions.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList (
        __listDef,
        __getDef,
        __checkCompatibilityDef
    );
}
