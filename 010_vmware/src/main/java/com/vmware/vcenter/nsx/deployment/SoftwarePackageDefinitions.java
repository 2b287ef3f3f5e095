/*
 * Holds the static type and operation metadata for the software package service, covering its four
 * operations: get, download, upload and cancel. Each operation gets an input struct type, an
 * output type and an OperationDef that names its HTTP method and path, and the static block at the
 * end gathers the four definitions into one list. Struct types for the package's own structures
 * are built first, by calling each nested type's __initStructType. The get output, the upload
 * output and the upload input reach those structures through TypeReference objects that read the
 * fields only when resolved.
 */
package com.vmware.vcenter.nsx.deployment;

public class SoftwarePackageDefinitions {

    /**
     * Built once at class load from SoftwarePackageTypes.Message; the four struct fields below
     * follow the same pattern, one per nested structure.
     */
    public final static com.vmware.vapi.bindings.type.StructType message =
            com.vmware.vcenter.nsx.deployment.SoftwarePackageTypes.Message.__initStructType();

    public final static com.vmware.vapi.bindings.type.StructType progress =
            com.vmware.vcenter.nsx.deployment.SoftwarePackageTypes.Progress.__initStructType();

    public final static com.vmware.vapi.bindings.type.StructType info =
            com.vmware.vcenter.nsx.deployment.SoftwarePackageTypes.Info.__initStructType();

    public final static com.vmware.vapi.bindings.type.StructType uploadSpec =
            com.vmware.vcenter.nsx.deployment.SoftwarePackageTypes.UploadSpec.__initStructType();

    public final static com.vmware.vapi.bindings.type.StructType uploadResult =
            com.vmware.vcenter.nsx.deployment.SoftwarePackageTypes.UploadResult.__initStructType();

    /**
     * Get takes no parameters, so its input is an empty "operation-input" struct backed by a plain
     * StructValue rather than a generated structure class.
     */
    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * resolve() returns the info field each time it is called, instead of capturing a value when
     * this field is created.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return info;
                }

            };

    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Get is the only operation here sent as GET, on the base path with no action query
        // parameter.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                "get", "/vcenter/nsx/deployment/software-package", "GET",
                "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Download also takes no parameters; its output is a VoidType, matching the Void result of
     * DownloadInvocation.
     */
    public final static com.vmware.vapi.bindings.type.StructType __downloadInput = __downloadInputInit();

    private static com.vmware.vapi.bindings.type.StructType __downloadInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class,
                validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.Type __downloadOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public final static com.vmware.vapi.internal.bindings.OperationDef __downloadDef = __downloadDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __downloadDefInit() {
        // Download, upload and cancel share one path and differ only by the action query
        // parameter, each sent as POST.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                "download", "/vcenter/nsx/deployment/software-package?action=download", "POST",
                "application/json", "application/json", false);
        return operationDef;
    }

    public final static com.vmware.vapi.bindings.type.StructType __uploadInput = __uploadInputInit();

    private static com.vmware.vapi.bindings.type.StructType __uploadInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The single input field "upload_spec" is typed through a TypeReference that resolves to
        // uploadSpec; this key must match the name passed to registerRequestBody in
        // __uploadDefInit.
        fields.put("upload_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return uploadSpec;
            }

        });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class,
                validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.Type __uploadOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return uploadResult;
                }

            };

    public final static com.vmware.vapi.internal.bindings.OperationDef __uploadDef = __uploadDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __uploadDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                "upload", "/vcenter/nsx/deployment/software-package?action=upload", "POST",
                "application/json", "application/json", false);
        // Ties the request body to the upload_spec field of __uploadInput, so renaming one of the
        // two strings without the other breaks the link.
        operationDef.registerRequestBody("upload_spec");
        return operationDef;
    }

    public final static com.vmware.vapi.bindings.type.StructType __cancelInput = __cancelInputInit();

    private static com.vmware.vapi.bindings.type.StructType __cancelInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * Cancel returns no result, matching the Void yield of CancelInvocation.
     */
    public final static com.vmware.vapi.bindings.type.Type __cancelOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public final static com.vmware.vapi.internal.bindings.OperationDef __cancelDef = __cancelDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __cancelDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                "cancel", "/vcenter/nsx/deployment/software-package?action=cancel", "POST",
                "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Assigned in the static block below, which runs after every __*Def field above because static
     * initializers run in textual order; a definition declared after the block would still be null
     * when the array is built.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs;

    static {
        com.vmware.vapi.internal.bindings.OperationDef[] operationDefsArray = new com.vmware.vapi.internal.bindings.OperationDef[] {
            __getDef,
            __downloadDef,
            __uploadDef,
            __cancelDef
        };
        // Arrays.asList gives a fixed-size list backed by the array, so entries can be replaced
        // but not added or removed; its order is get, download, upload, cancel.
        __operationDefs = java.util.Arrays.asList(operationDefsArray);
    }

}
