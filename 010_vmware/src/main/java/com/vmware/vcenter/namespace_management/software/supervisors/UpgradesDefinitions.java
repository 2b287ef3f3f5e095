/*
 * Holds the static type metadata that the Upgrades stub uses to send its two remote operations,
 * list and get, and to read their results. The struct types for the data types are built once, at
 * class initialization, from the UpgradesTypes classes. Each operation's input struct, output type
 * reference and OperationDef are then assembled from those types. An OperationDef carries the
 * operation name, REST path, HTTP method and JSON content types. The stub reads the
 * __listInput/__listOutput and __getInput/__getOutput pairs when it builds its StubParameters and
 * StructValueBuilder. __operationDefs gathers both operation definitions in one list.
 */
package com.vmware.vcenter.namespace_management.software.supervisors;

public class UpgradesDefinitions {
    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.upgrades.summary</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType summary =
        (com.vmware.vapi.bindings.type.StructType)
        UpgradesTypes.Summary.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.upgrades.list_result</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType listResult =
        (com.vmware.vapi.bindings.type.StructType)
        UpgradesTypes.ListResult.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.upgrades.info</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType info =
        (com.vmware.vapi.bindings.type.StructType)
        UpgradesTypes.Info.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.upgrades.status</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType status =
        (com.vmware.vapi.bindings.type.StructType)
        UpgradesTypes.Status.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.upgrades.progress</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType progress =
        (com.vmware.vapi.bindings.type.StructType)
        UpgradesTypes.Progress.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.upgrades.message</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType message =
        (com.vmware.vapi.bindings.type.StructType)
        UpgradesTypes.Message.__initStructType();

    /**
     * Struct definition for <code>com.vmware.vcenter.namespace_management.software.supervisors.upgrades.filter_spec</code> type.
     */
    public final static com.vmware.vapi.bindings.type.StructType filterSpec =
        (com.vmware.vapi.bindings.type.StructType)
        UpgradesTypes.FilterSpec.__initStructType();

    /**
     * Struct definition for input parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Upgrades#list
     * Upgrades.list} operation.
     */
    public final static com.vmware.vapi.bindings.type.StructType __listInput =
        __listInputInit();
    /**
     * Builds the input struct for list with one field, "filter_spec". That field is wrapped in
     * OptionalType, so a list call that never sets a filter still matches this input type.
     */
    private static com.vmware.vapi.bindings.type.StructType
            __listInputInit() {
        // No constraint validators are attached, so the fields of this input struct are not
        // checked against each other.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The key must match the name that ListInvocationImpl.filterSpec passes to addStructField
        // in the stub. If the two differ, the filter value would not land in this declared field.
        fields.put(
            "filter_spec",
            new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The TypeReference reads the static filterSpec field only when resolve() is
                    // called, not when the reference is created. Because of that, the result does
                    // not depend on the order in which the static fields are initialized.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return filterSpec;
                    }
                }
            )
        );
        // The input struct is named "operation-input" and is backed by the generic StructValue
        // class rather than a generated binding class. The same shape is used for every operation
        // input in this class.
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
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Upgrades#list
     * Upgrades.list} operation.
     */
    public final static com.vmware.vapi.bindings.type.Type __listOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        // The output type is a lazy reference that resolves to the listResult struct. The list
        // result is therefore unmarshalled as an UpgradesTypes.ListResult.
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return listResult;
        }
    };

    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef =
        __listDefInit();

    /**
     * Maps list to a GET on the collection path, with JSON in both directions and no path
     * variables. With no variable registered, filter_spec is never substituted into the path.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef
            __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/vcenter/namespace-management/software/supervisors/upgrades",
            "GET",
            "application/json",
            "application/json",
            false);
        return operationDef;
    }

    /**
     * Struct definition for input parameters of
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Upgrades#get
     * Upgrades.get} operation.
     */
    public final static com.vmware.vapi.bindings.type.StructType __getInput =
        __getInputInit();
    /**
     * The get input has a single required field, "supervisor". It is declared as an IdType tagged
     * with the Supervisor resource type, so the plain string is treated as that kind of
     * identifier.
     */
    private static com.vmware.vapi.bindings.type.StructType
            __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
            null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put(
            "supervisor",
            new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.vcenter.namespace_management.supervisor.Supervisor"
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
     * {@link com.vmware.vcenter.namespace_management.software.supervisors.Upgrades#get
     * Upgrades.get} operation.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // The result of get resolves to the info struct, which is the shape of
            // UpgradesTypes.Info.
            return info;
        }
    };

    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef =
        __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef
            __getDefInit() {
        // Maps get to a GET on a templated path whose last segment is the {supervisor}
        // placeholder.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/vcenter/namespace-management/software/supervisors/upgrades/{supervisor}",
            "GET",
            "application/json",
            "application/json",
            false);
        // Binds the input field "supervisor" to the {supervisor} placeholder. For example, a
        // supervisor id of "s1" yields
        // /vcenter/namespace-management/software/supervisors/upgrades/s1.
        operationDef.registerPathVariable("supervisor", "supervisor");
        return operationDef;
    }


    /**
     * List of all operations associated with Upgrades.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList (
        __listDef,
        __getDef
    );
}
