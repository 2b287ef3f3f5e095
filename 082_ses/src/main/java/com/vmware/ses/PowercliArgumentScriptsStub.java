/*
 * Client-side binding for the "com.vmware.ses.powercli_argument_scripts" interface, with three
 * operations: generate, get and list. For each operation, the overloads without an
 * InvocationConfig forward null to a config-taking overload. That overload fills a
 * StructValueBuilder from the matching PowercliArgumentScriptsDefinitions input type, putting the
 * call's arguments under their snake_case wire names. The builder, the input and output
 * definitions and a list of error struct types then go to the inherited invokeMethod, whose Object
 * result is cast to the Java return type. The async overloads instead call invokeMethodAsync,
 * which takes the completion handler in place of a return value. The class declares no fields of
 * its own.
 */
package com.vmware.ses;

/**
 * The <code>PowercliArgumentScriptsStub</code> is the RPC calls translator that all remote 
 * invocations of methods in the <code>PowercliArgumentScripts</code> bind to.
 */

public class PowercliArgumentScriptsStub extends com.vmware.vapi.internal.bindings.Stub implements PowercliArgumentScripts {

    public PowercliArgumentScriptsStub(
            final com.vmware.vapi.core.ApiProvider provider,
            final com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            final com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Same string as PowercliArgumentScriptsTypes._VAPI_SERVICE_ID; every MethodIdentifier
        // built below pairs this.ifaceId with an operation name.
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.ses.powercli_argument_scripts"), cfg);
    }

    public PowercliArgumentScriptsStub(
            final com.vmware.vapi.core.ApiProvider provider,
            final com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Delegates with a null TypeConverter, and what that means is decided by the superclass.
        this(provider, null, cfg);
    }

    public java.lang.String generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList) {
        // Casting null to InvocationConfig selects the generate overload that takes a config; an
        // uncast null would be ambiguous with the overload taking an AsyncCallback.
        return generate(name, parametersList, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public java.lang.String generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_generate = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliArgumentScriptsDefinitions.__generateInput, this.converter);
        // Keys are the snake_case parameter names rather than the Java names: for example,
        // parametersList is sent as "parameters_list".
        builder_generate.addStructField("name", name);
        builder_generate.addStructField("parameters_list", parametersList);
        java.lang.String result_generate = null;
        // invokeMethod returns Object, so the result is cast to String; the call goes out as
        // operation "generate" on this interface.
        result_generate = (java.lang.String) this.invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "generate"), 
                builder_generate, PowercliArgumentScriptsDefinitions.__generateInput, PowercliArgumentScriptsDefinitions.__generateOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // generate lists only the notFound definition here, which is the case
                            // the interface documents for an unknown script name. The get and list
                            // methods below list the generic error definition instead.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                        }), invocationConfig);
        return result_generate;
    }

    public void generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList, final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler) {
        // Forwards with a null config, and the cast chooses the overload for the same reason as in
        // the synchronous generate.
        generate(name, parametersList, completionHandler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void generate(java.lang.String name, java.util.List<com.vmware.ses.model.ArgumentScriptParametersList> parametersList, final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Builds the same two-field input as the synchronous generate, so the String result
        // reaches completionHandler rather than being returned.
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_generate = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliArgumentScriptsDefinitions.__generateInput, this.converter);
        builder_generate.addStructField("name", name);
        builder_generate.addStructField("parameters_list", parametersList);
        this.invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "generate"), 
                builder_generate, PowercliArgumentScriptsDefinitions.__generateInput, PowercliArgumentScriptsDefinitions.__generateOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                        }), invocationConfig, completionHandler);
    }

    public java.lang.String get(java.lang.String name) {
        // Casting null to InvocationConfig picks get(String, InvocationConfig) over get(String,
        // AsyncCallback), both of which would accept an uncast null.
        return get(name, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public java.lang.String get(java.lang.String name, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_get = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliArgumentScriptsDefinitions.__getInput, this.converter);
        // get sends only the script definition name; unlike generate, it adds no parameters_list
        // field.
        builder_get.addStructField("name", name);
        java.lang.String result_get = null;
        result_get = (java.lang.String) this.invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), 
                builder_get, PowercliArgumentScriptsDefinitions.__getInput, PowercliArgumentScriptsDefinitions.__getOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // Resolved lazily like the other TypeReference instances in this
                            // class, so the error definition is read only when resolve() is
                            // called.
                            return com.vmware.vapi.std.errors.StructDefinitions.error; }
                        }), invocationConfig);
        return result_get;
    }

    public void get(java.lang.String name, final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler) {
        get(name, completionHandler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void get(java.lang.String name, final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> completionHandler, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_get = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliArgumentScriptsDefinitions.__getInput, this.converter);
        // Same single-field input as the synchronous get, with the String result delivered to
        // completionHandler.
        builder_get.addStructField("name", name);
        this.invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), 
                builder_get, PowercliArgumentScriptsDefinitions.__getInput, PowercliArgumentScriptsDefinitions.__getOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error; }
                        }), invocationConfig, completionHandler);
    }

    public java.util.List<java.lang.String> list() {
        // Forwards with a null config; the cast chooses list(InvocationConfig), because
        // list(AsyncCallback) would also accept a bare null.
        return list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The suppression covers the cast to List<String>. Because of erasure, the element type is not
     * checked at the cast, so a non-String element would fail only where it is read as a String.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<java.lang.String> list(final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // list takes no arguments, so the builder is passed on with no fields added.
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_list = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliArgumentScriptsDefinitions.__listInput, this.converter);
        java.util.List<java.lang.String> result_list = null;
        result_list = (java.util.List<java.lang.String>) this.invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"), 
                builder_list, PowercliArgumentScriptsDefinitions.__listInput, PowercliArgumentScriptsDefinitions.__listOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error; }
                        }), invocationConfig);
        return result_list;
    }

    public void list(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> completionHandler) {
        // Forwards with a null config, and the cast chooses the overload that takes
        // completionHandler and an InvocationConfig.
        list(completionHandler, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void list(final com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<java.lang.String>> completionHandler, final com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        final com.vmware.vapi.internal.bindings.StructValueBuilder builder_list = new com.vmware.vapi.internal.bindings.StructValueBuilder(PowercliArgumentScriptsDefinitions.__listInput, this.converter);
        // Asynchronous form of list: it sends the same empty input and error list, with the
        // List<String> result going to completionHandler.
        this.invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"), 
                builder_list, PowercliArgumentScriptsDefinitions.__listInput, PowercliArgumentScriptsDefinitions.__listOutput, java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error; }
                        }), invocationConfig, completionHandler);
    }

}
