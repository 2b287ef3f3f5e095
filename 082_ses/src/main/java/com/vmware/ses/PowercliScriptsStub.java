/*
 * Client-side binding for the "com.vmware.ses.powercli_scripts" interface. Its single operation,
 * vc_login, takes a VCLoginScriptExecutionRequest and yields a ScriptExecutionResponse. The
 * overloads without a config forward null to the config-taking ones. Those put the request into a
 * StructValueBuilder shaped by PowercliScriptsDefinitions.__vcLoginInput and send it, with the
 * output definition and three error types, through the inherited invokeMethod or
 * invokeMethodAsync. The synchronous path casts the result to ScriptExecutionResponse, while the
 * asynchronous path hands it to the completion handler.
 */
package com.vmware.ses;

/**
 * The <code>PowercliScriptsStub</code> is the RPC calls translator that all remote 
 * invocations of methods in the <code>PowercliScripts</code> bind to.
 */

public class PowercliScriptsStub extends com.vmware.vapi.internal.bindings.Stub implements PowercliScripts {

    public PowercliScriptsStub(
            final com.vmware.vapi.core.ApiProvider provider,
            final com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            final com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Same string as PowercliScriptsTypes._VAPI_SERVICE_ID, and this.ifaceId is combined with
        // "vc_login" in both call paths.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.ses.powercli_scripts"), cfg);
    }

    public PowercliScriptsStub(
            final com.vmware.vapi.core.ApiProvider provider,
            final com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Delegates with a null TypeConverter, and how that is handled is left to the superclass.
        this(provider, null, cfg);
    }

    public com.vmware.ses.model.ScriptExecutionResponse vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest) {
        // The cast picks the InvocationConfig overload; an uncast null would also match the
        // AsyncCallback overload and fail to compile as ambiguous.
        return vcLogin(vcLoginScriptExecutionRequest, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public com.vmware.ses.model.ScriptExecutionResponse vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_vcLogin = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliScriptsDefinitions.__vcLoginInput, this.converter);
        // This key is the same string PowercliScriptsDefinitions declares as the only input field
        // and passes to registerRequestBody, so all three places must keep it identical.
        builder_vcLogin.addStructField("vc_login_script_execution_request", vcLoginScriptExecutionRequest);
        com.vmware.ses.model.ScriptExecutionResponse result_vcLogin = null;
        // The method name "vc_login" matches the name given to __vcLoginDef, not the Java method
        // name vcLogin.
        result_vcLogin = (com.vmware.ses.model.ScriptExecutionResponse) this.invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "vc_login"), 
                builder_vcLogin, PowercliScriptsDefinitions.__vcLoginInput, PowercliScriptsDefinitions.__vcLoginOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Three error definitions are listed: unauthenticated,
                            // internalServerError and notFound. Each sits behind its own
                            // TypeReference, so none is read until resolved.
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }
                        }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                        }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                        }), invocationConfig);
        return result_vcLogin;
    }

    public void vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest, final com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler) {
        // Forwards with a null config, and the cast chooses the overload for the same reason as in
        // the synchronous vcLogin.
        vcLogin(vcLoginScriptExecutionRequest, completionHandler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void vcLogin(com.vmware.ses.model.VCLoginScriptExecutionRequest vcLoginScriptExecutionRequest, final com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.ScriptExecutionResponse> completionHandler, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_vcLogin = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliScriptsDefinitions.__vcLoginInput, this.converter);
        // Adds the same single field as the synchronous path and repeats the same three error
        // references. A change to one path's list therefore does not reach the other unless it is
        // edited too.
        builder_vcLogin.addStructField("vc_login_script_execution_request", vcLoginScriptExecutionRequest);
        this.invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "vc_login"), 
                builder_vcLogin, PowercliScriptsDefinitions.__vcLoginInput, PowercliScriptsDefinitions.__vcLoginOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }
                        }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                        }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                        }), invocationConfig, completionHandler);
    }

}
