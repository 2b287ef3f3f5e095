/*
 * Builds, when the class is initialized, the type and HTTP-mapping metadata for three bundle
 * repository operations: cancel upload, create and get. For each operation one method builds the
 * input struct type, one gives the output type, and one builds an OperationDef holding the URL
 * template, the HTTP method and the place of each input field in the request. The input field
 * names must match those BundlesStub adds with addStructField. The static fields run these
 * builders in the order written, and __operationDefs collects the three definitions at the end.
 */
package com.vmware.nsx.repository;

/**
 * Definition class containing constants, {@link
 * com.vmware.vapi.bindings.type.StructType} ,
 * {@link com.vmware.vapi.bindings.type.Type} instances and other structure
 * data required to serialize or deserialize the class instances of the operation method parameters.
 */
public class BundlesDefinitions {

    /**
     * Static fields initialize in textual order, so each Def field is set before __operationDefs,
     * declared last, reads it; moving that list above them would fill it with nulls.
     */
    public static final com.vmware.vapi.bindings.type.StructType __cancelUploadInput = __cancelUploadInputInit();

    public static final com.vmware.vapi.bindings.type.Type __cancelUploadOutput = __cancelUploadOutputInit();

    public static final com.vmware.vapi.internal.bindings.OperationDef __cancelUploadDef = __cancelUploadDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();

    public static final com.vmware.vapi.bindings.type.Type __createOutput = __createOutputInit();

    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef = __createDefInit();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    public static final com.vmware.vapi.bindings.type.Type __getOutput = __getOutputInit();

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.bindings.type.StructType __cancelUploadInputInit() {
        // No constraint validators are attached to this input struct.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // These keys are the names BundlesStub uses in addStructField and the names the
        // registrations below refer to, so renaming one side alone breaks the mapping.
        fields.put("bundle_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("product", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.bindings.type.Type __cancelUploadOutputInit() {
        return new com.vmware.vapi.bindings.type.VoidType();
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __cancelUploadDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "cancel_upload",
                        "/api/v1/repository/bundles/{bundle-id}?action=cancel_upload",
                        "POST",
                        "application/json",
                        "application/json",
                        true);
        // Ties the {bundle-id} placeholder in the path template to the bundle_id field; for
        // example, a bundle_id of b1 would fill the template as
        // /api/v1/repository/bundles/b1?action=cancel_upload.
        operationDef.registerPathVariable("bundle-id", "bundle_id");

        // product travels as a request parameter, not in the path or body.
        operationDef.registerRequestParam("product", "product");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The RemoteBundleUrl struct type is reached through a TypeReference, so the model's
        // remoteBundleUrl field is read only when resolve() is called, not while this class
        // initializes.
        fields.put("remote_bundle_url",  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.nsx.model.StructDefinitions.remoteBundleUrl; } });
        fields.put("file_type", new com.vmware.vapi.bindings.type.StringType());
        fields.put("product", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.bindings.type.Type __createOutputInit() {
        // The output is deferred the same way, resolving to the model's bundleId struct only on
        // demand.
        return new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.nsx.model.StructDefinitions.bundleId; } };
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "create",
                        "/api/v1/repository/bundles",
                        "POST",
                        "application/json",
                        "application/json",
                        true);
        // remote_bundle_url becomes the request body while file_type and product go as request
        // parameters, so this POST carries both a body and query values.
        operationDef.registerRequestBody("remote_bundle_url");
        operationDef.registerRequestParam("file_type", "file_type");
        operationDef.registerRequestParam("product", "product");
        return operationDef;
    }

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("file_type", new com.vmware.vapi.bindings.type.StringType());
        fields.put("product", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.bindings.type.Type __getOutputInit() {
        // Resolves lazily to the model's bundleIds struct, the type the get call yields.
        return new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.nsx.model.StructDefinitions.bundleIds; } };
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                        "get",
                        "/api/v1/repository/bundles",
                        "GET",
                        "application/json",
                        "application/json",
                        true);
        // A GET with no body: both inputs are sent as request parameters.
        operationDef.registerRequestParam("file_type", "file_type");
        operationDef.registerRequestParam("product", "product");
        return operationDef;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by its array, so adding or removing entries
     * throws; entries can only be replaced with set.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __cancelUploadDef,
        __createDef,
        __getDef
    );

}
