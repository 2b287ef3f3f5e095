/*
 * Holds the static type and REST metadata for the vc_login operation, which PowercliScriptsStub
 * passes into its calls. The input struct, the output reference and the OperationDef are each
 * built once during class initialization. __operationDefs wraps that single OperationDef in a
 * list.
 */
package com.vmware.ses;

public class PowercliScriptsDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __vcLoginInput = __vcLoginInputInit();

    private static com.vmware.vapi.bindings.type.StructType __vcLoginInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators_0_vcLoginInput = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields_0_vcLoginInput = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The only input field is optional, and its struct type resolves lazily to
        // VCLoginScriptExecutionRequest_2. Its key equals the one registered below as the request
        // body and the one the stub adds to its builder.
        fields_0_vcLoginInput.put("vc_login_script_execution_request", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.ses.model.StructDefinitions.VCLoginScriptExecutionRequest_2; }})); 
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields_0_vcLoginInput, com.vmware.vapi.data.StructValue.class, validators_0_vcLoginInput, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __vcLoginOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // Resolution waits until resolve() runs, so initializing this class never reads
            // scriptExecutionResponse itself.
            return com.vmware.ses.model.StructDefinitions.scriptExecutionResponse; }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __vcLoginDef = __vcLoginDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __vcLoginDefInit() {
        // Maps operation vc_login to POST on /api/scripts/powercli/vclogin, along with two
        // media-type strings.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("vc_login", "/api/scripts/powercli/vclogin", "POST", "text/json", "application/*+json");
        operationDef.registerRequestBody("vc_login_script_execution_request");
        return operationDef;
    }

    /**
     * Must stay below __vcLoginDef: static fields initialize in textual order, so declaring this
     * list earlier would capture null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __vcLoginDef
    );
}
