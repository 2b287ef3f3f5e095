/*
 * Client-side binding for the "com.vmware.ses.about" interface. Each get overload builds an empty
 * input struct from AboutDefinitions.__getInput and sends it under the method name "get". It
 * passes that struct, the output definition and one error type to the inherited invokeMethod or
 * invokeMethodAsync. The two overloads without a config forward null to the config-taking ones, so
 * only those two build requests.
 */
package com.vmware.ses;

/**
 * The <code>AboutStub</code> is the RPC calls translator that all remote 
 * invocations of methods in the <code>About</code> bind to.
 */

public class AboutStub extends com.vmware.vapi.internal.bindings.Stub implements About {

    public AboutStub(
            final com.vmware.vapi.core.ApiProvider provider,
            final com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            final com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // The identifier string is the same value as AboutTypes._VAPI_SERVICE_ID, and the methods
        // below read this.ifaceId when they name their calls.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.ses.about"), cfg);
    }

    public AboutStub(
            final com.vmware.vapi.core.ApiProvider provider,
            final com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Passes a null TypeConverter to the full constructor, and what that means is left to the
        // superclass.
        this(provider, null, cfg);
    }

    public com.vmware.ses.model.About get() {
        // The cast is required: a bare null would match both get(InvocationConfig) and
        // get(AsyncCallback), which the compiler rejects as ambiguous.
        return get((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public com.vmware.ses.model.About get(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The operation takes no parameters, so the builder is sent on without any fields added.
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_get = new com.vmware.vapi.internal.bindings.StructValueBuilder(AboutDefinitions.__getInput, this.converter);
        com.vmware.ses.model.About result_get = null;
        result_get = (com.vmware.ses.model.About) this.invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), 
                builder_get, AboutDefinitions.__getInput, AboutDefinitions.__getOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // The anonymous TypeReference defers reading the error definition
                            // until resolve() is called, rather than reading it when the list is
                            // built.
                            return com.vmware.vapi.std.errors.StructDefinitions.error; }
                        }), invocationConfig);
        return result_get;
    }

    public void get(final com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.About> completionHandler) {
        get(completionHandler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void get(final com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.ses.model.About> completionHandler, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_get = new com.vmware.vapi.internal.bindings.StructValueBuilder(AboutDefinitions.__getInput, this.converter);
        // Builds the same empty request as the synchronous get, but the About result is handed to
        // completionHandler instead of being returned.
        this.invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), 
                builder_get, AboutDefinitions.__getInput, AboutDefinitions.__getOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error; }
                        }), invocationConfig, completionHandler);
    }

}
