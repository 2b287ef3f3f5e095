/*
 * Implements the Domain interface as a client stub that turns each Java call into a named remote
 * method invocation through the inherited Stub machinery. Every overload that lacks an
 * InvocationConfig or callback forwards to a fuller overload with null in that slot. The fullest
 * synchronous and asynchronous overloads do the real work: they build a StructValueBuilder from
 * the method's input definition, add the call argument under its wire field name, and pass the
 * method name, input and output definitions, four error struct types and the config to
 * invokeMethod or invokeMethodAsync. Synchronous get casts the returned value to DomainInfo, while
 * asynchronous variants return nothing and hand the callback to the superclass.
 */
package com.vmware.vcenter.vmcam;

/**
 * Client stub for the domain service.
 */
public class DomainStub extends com.vmware.vapi.internal.bindings.Stub implements Domain {

    /**
     * Builds the interface identifier from _VAPI_SERVICE_ID, which DomainTypes sets to
     * "com.vmware.vcenter.vmcam.domain", and hands it to the superclass; the methods below name
     * their operations against the inherited ifaceId.
     */
    public DomainStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter,  new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Forwards to the three-argument constructor with a null type converter; whatever the
     * superclass does with that null decides how arguments are converted.
     */
    public DomainStub(com.vmware.vapi.core.ApiProvider apiProvider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null,  config);
    }

    public DomainInfo get() {
        // The cast is required: a bare null would match both get(InvocationConfig) and
        // get(AsyncCallback), and the compiler would reject the call as ambiguous.
        return get((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public DomainInfo get(com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // get takes no arguments, so the builder made from __getInput gets no fields added before
        // it is sent.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            DomainDefinitions.__getInput, converter);DomainInfo result = null;
        // The string "get" is the operation name sent to the service, so it must stay in step with
        // the service id. The four TypeReference entries resolve the standard error,
        // serviceUnavailable, unauthenticated and unauthorized struct types only when resolve() is
        // called, and the whole result is cast to DomainInfo.
        result = (DomainInfo) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), strBuilder, DomainDefinitions.__getInput, DomainDefinitions.__getOutput,
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                ),
                _invocationConfig
            );
        // Returns whatever invokeMethod produced after the cast; the null initial value is
        // replaced on every path that reaches this line.
        return result;
    }

    /**
     * Passes a cast null so the two-argument asynchronous overload is chosen; the result reaches
     * the caller only through asyncCallback.
     */
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<DomainTypes.DomainInfo> asyncCallback) {
        get(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void get(com.vmware.vapi.bindings.client.AsyncCallback<DomainTypes.DomainInfo> asyncCallback,
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // Mirrors the synchronous get but calls invokeMethodAsync, which also receives the
        // callback, so this method returns before the call completes.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            DomainDefinitions.__getInput, converter);invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), strBuilder, DomainDefinitions.__getInput, DomainDefinitions.__getOutput,
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                ),
                _invocationConfig, asyncCallback);
    }

    public void create(DomainSpec spec) {
        // The cast selects create(DomainSpec, InvocationConfig); an uncast null would also match
        // create(DomainSpec, AsyncCallback<Void>) and fail to compile.
        create(spec, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void create(DomainSpec spec,
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // The spec is added under the wire field name "spec" before invokeMethod runs, because the
        // builder is what carries the argument. Renaming that string would send a field the
        // __createInput definition does not declare. The call returns nothing, so the output is
        // not kept.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            DomainDefinitions.__createInput, converter);strBuilder.addStructField("spec", spec);invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), strBuilder, DomainDefinitions.__createInput, DomainDefinitions.__createOutput,
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                ),
                _invocationConfig
            );
    }

    public void create(DomainSpec spec,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        // Fills the missing InvocationConfig with null and leaves all work to the three-argument
        // overload.
        create(spec, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void create(DomainSpec spec,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback,
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // Same request as the synchronous create, including the "spec" field and the four error
        // types, but sent through invokeMethodAsync together with asyncCallback.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            DomainDefinitions.__createInput, converter);strBuilder.addStructField("spec", spec);invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), strBuilder, DomainDefinitions.__createInput, DomainDefinitions.__createOutput,
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                ),
                _invocationConfig, asyncCallback);
    }

    public void delete(String domain) {
        // The cast picks the InvocationConfig overload over delete(String, AsyncCallback<Void>),
        // which would otherwise make a bare null ambiguous.
        delete(domain, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void delete(String domain,
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // The domain name goes into the builder under the field "domain", and the builder is
        // created from __deleteInput; both must agree, or the request will not match the declared
        // input.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            DomainDefinitions.__deleteInput, converter);strBuilder.addStructField("domain", domain);invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), strBuilder, DomainDefinitions.__deleteInput, DomainDefinitions.__deleteOutput,
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                ),
                _invocationConfig
            );
    }

    public void delete(String domain,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        // Forwards with a null InvocationConfig to the three-argument asynchronous delete.
        delete(domain, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    public void delete(String domain,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback,
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig) {
        // Builds the same "domain" argument as the synchronous delete and hands it, along with
        // asyncCallback, to invokeMethodAsync; completion or failure is reported only through the
        // callback.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
            DomainDefinitions.__deleteInput, converter);strBuilder.addStructField("domain", domain);invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), strBuilder, DomainDefinitions.__deleteInput, DomainDefinitions.__deleteOutput,
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
                ),
                _invocationConfig, asyncCallback);
    }

}
