/*
 * Builds, once when the class is first loaded, the vAPI type metadata for the patcher service: one
 * structure type for each PatcherTypes structure, then for each of the five operations an input
 * structure type, an output type and an OperationDef giving its wire name, HTTP path, method and
 * content types. Static fields are set in the order they are written, so every definition is built
 * before anything that lists it. Output types and input fields refer back to the shared
 * structure-type fields of this class through TypeReference objects. The final __operationDefs
 * list gathers the five operation definitions in one place.
 */
package com.vmware.vcenter.lcm;

/**
 * Class representing the struct, function data and metadata
 * associated with service {@link com.vmware.vcenter.lcm.Patcher Patcher}.
 * 
 */
public class PatcherDefinitions {

    /**
     *  Specification of the repository, scope, and target version.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType upgradeSpec = PatcherTypes.UpgradeSpec.__initStructType();

    /**
     *  Specification of the repository.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType repositorySettings = PatcherTypes.RepositorySettings.__initStructType();

    /**
     *  Patch repository information.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType repositorySettingsInfo = PatcherTypes.RepositorySettingsInfo.__initStructType();

    /**
     *  Information about an upgrade version.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType upgradeInfo = PatcherTypes.UpgradeInfo.__initStructType();

    /**
     *  Information about the current running version.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType versionInfo = PatcherTypes.VersionInfo.__initStructType();

    /**
     *  Specification of the version to upgrade to.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType versionSpec = PatcherTypes.VersionSpec.__initStructType();

    /**
     *  Information about available patch versions in the configured repositories.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType checkResult = PatcherTypes.CheckResult.__initStructType();

    /**
     *  Result of running an upgrade workflow.
     * 
     */
    public final static com.vmware.vapi.bindings.type.StructType upgradeResult = PatcherTypes.UpgradeResult.__initStructType();

    /**
     * Operation input type for {@link com.vmware.vcenter.lcm.Patcher#getVersion Patcher.getVersion}
     */
    public final static com.vmware.vapi.bindings.type.StructType __getVersionInput = __getVersionInputInit();
    /**
     * The anonymous TypeReference reads PatcherDefinitions.versionInfo only when resolve() is
     * called, so the output type always points to the single shared VersionInfo structure type and
     * is not a second copy.
     */
    public final static com.vmware.vapi.bindings.type.Type __getVersionOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return PatcherDefinitions.versionInfo; } };
    /**
     * The definition has to come after the input and output fields, because static initializers
     * run in textual order; if it were moved up, any fields it read would still be null.
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef __getVersionDef = __getVersionDefInit();
    /**
     * Builds the parameter structure for getVersion; the operation takes no arguments, so the
     * field map stays empty.
     */
    private static com.vmware.vapi.bindings.type.StructType __getVersionInputInit() {
        // A null validator list means no cross-field constraints are checked on this input.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        // Create map of field types
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Every operation input here uses the name "operation-input" and binds to the generic
        // StructValue class, so the arguments are kept as a plain data value and not turned into a
        // generated Java class.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class,
            validatorList, false, null, null, null, null);
    }
    /**
     * Maps the get_version operation to an HTTP GET on the version sub-path, with JSON for both
     * the request and the response.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getVersionDefInit() {
        // Create the operation definition
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "get_version",
                        "/vcenter/lcm/patcher/version",
                        "GET",
                        "application/json",
                        "application/json",
                        false);
        // No request body is registered, since the operation has no parameters to send.
        return operationDef;
    }
    /**
     * Operation input type for {@link com.vmware.vcenter.lcm.Patcher#check Patcher.check}
     */
    public final static com.vmware.vapi.bindings.type.StructType __checkInput = __checkInputInit();
    /**
     * The check result resolves lazily to the shared checkResult structure type in this class.
     */
    public final static com.vmware.vapi.bindings.type.Type __checkOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return PatcherDefinitions.checkResult; } };
    /**
     * Built after __checkInput and __checkOutput, following the same initialization-order rule as
     * the other operations.
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef __checkDef = __checkDefInit();
    /**
     * Builds the input for check: one field, "spec", whose type is the UpgradeSpec structure.
     */
    private static com.vmware.vapi.bindings.type.StructType __checkInputInit() {
        // No validators apply to this input.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        // Create map of field types
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The spec field resolves through a TypeReference to upgradeSpec, which was assigned
        // earlier in this class.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return PatcherDefinitions.upgradeSpec; } });
        // Same generic "operation-input" shape as every other operation, but holding the one spec
        // field.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class,
            validatorList, false, null, null, null, null);
    }
    /**
     * check is a POST to the patcher path, and the action=check query selects the action on that
     * shared path.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __checkDefInit() {
        // Create the operation definition
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "check",
                        "/vcenter/lcm/patcher?action=check",
                        "POST",
                        "application/json",
                        "application/json",
                        false);
        // Sends the spec parameter as the JSON request body rather than as a path or query value.
        operationDef.registerRequestBody("spec");
        // Returns the definition with the body binding already registered.
        return operationDef;
    }
    /**
     * Operation input type for {@link com.vmware.vcenter.lcm.Patcher#upgrade Patcher.upgrade}
     */
    public final static com.vmware.vapi.bindings.type.StructType __upgradeInput = __upgradeInputInit();
    /**
     * The upgrade operation returns no data, so its output is a VoidType rather than a reference
     * to a structure.
     */
    public final static com.vmware.vapi.bindings.type.Type __upgradeOutput = new com.vmware.vapi.bindings.type.VoidType();
    /**
     * Built last among the upgrade fields, so its input and output are already set.
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef __upgradeDef = __upgradeDefInit();
    /**
     * Takes the same single spec field as check; only the operation definition tells the two
     * apart.
     */
    private static com.vmware.vapi.bindings.type.StructType __upgradeInputInit() {
        // No validators are attached here either.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        // Create map of field types
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Like check, this field resolves to the shared upgradeSpec structure type.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return PatcherDefinitions.upgradeSpec; } });
        // Input structure for upgrade, holding the single spec field.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class,
            validatorList, false, null, null, null, null);
    }
    /**
     * upgrade posts to the same path as check but with action=upgrade, so only the query value
     * tells the two requests apart.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __upgradeDefInit() {
        // Create the operation definition
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "upgrade",
                        "/vcenter/lcm/patcher?action=upgrade",
                        "POST",
                        "application/json",
                        "application/json",
                        false);
        // The spec argument goes in the request body, as it does for check.
        operationDef.registerRequestBody("spec");
        // Returns the finished upgrade definition.
        return operationDef;
    }
    /**
     * Operation input type for {@link com.vmware.vcenter.lcm.Patcher#get Patcher.get}
     */
    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The output of get resolves to the upgradeInfo structure type.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return PatcherDefinitions.upgradeInfo; } };
    /**
     * Built after its input and output fields, in textual order.
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    /**
     * get takes no parameters, so its input map stays empty.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        // Null validator list: nothing extra is checked.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        // Create map of field types
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // An empty "operation-input" structure, bound to StructValue.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class,
            validatorList, false, null, null, null, null);
    }
    /**
     * get is a GET on the bare patcher path, with no sub-path and no action query.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Create the operation definition
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "get",
                        "/vcenter/lcm/patcher",
                        "GET",
                        "application/json",
                        "application/json",
                        false);
        // No body is registered for this parameterless GET.
        return operationDef;
    }
    /**
     * Operation input type for {@link com.vmware.vcenter.lcm.Patcher#getStatus Patcher.getStatus}
     */
    public final static com.vmware.vapi.bindings.type.StructType __getStatusInput = __getStatusInputInit();
    /**
     * The output of getStatus resolves to the upgradeResult structure type.
     */
    public final static com.vmware.vapi.bindings.type.Type __getStatusOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return PatcherDefinitions.upgradeResult; } };
    /**
     * Built after the getStatus input and output fields.
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef __getStatusDef = __getStatusDefInit();
    /**
     * getStatus takes no parameters.
     */
    private static com.vmware.vapi.bindings.type.StructType __getStatusInputInit() {
        // No validators for this empty input.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
        // Create map of field types
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // An empty generic input structure, as for the other parameterless operations.
        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, com.vmware.vapi.data.StructValue.class,
            validatorList, false, null, null, null, null);
    }
    /**
     * get_status is a GET on the status sub-path, with JSON in both directions.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getStatusDefInit() {
        // Create the operation definition
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "get_status",
                        "/vcenter/lcm/patcher/status",
                        "GET",
                        "application/json",
                        "application/json",
                        false);
        // Returns the definition with no request body.
        return operationDef;
    }

    /**
     * This field must stay below all five definition fields; otherwise static initialization would
     * put nulls in the list. Arrays.asList gives a fixed-size list, so it cannot be added to or
     * shortened, and entries keep the declaration order shown.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getVersionDef,
        __checkDef,
        __upgradeDef,
        __getDef,
        __getStatusDef
    );
}
