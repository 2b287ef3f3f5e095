/*
 * Client-side proxy for listing the Distributed Switches of a vCenter Server over vAPI. list()
 * returns an invocation object whose input struct starts with no fields set. An optional filter
 * call adds a "filter" field and returns the same object, so calls chain as
 * list().filter(spec).invoke(). invoke passes the struct to an Invoker, which starts an
 * asynchronous call and returns a future of a list of Summary records. The class offers no
 * blocking method, so every request goes through this asynchronous path.
 */
package com.vmware.vcenter.namespace_management.networks.nsx;

/**
 * The {@code DistributedSwitches} interface provides methods to query
 * information about Distributed Switches present in a vCenter Server.
 * 
 * The interface provides API to list all the Distributed Switches in a vCenter
 * Server.
 */
public class DistributedSwitchesStub extends com.vmware.vapi.internal.bindings.Stub implements DistributedSwitches {

    public DistributedSwitchesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // All method identifiers built below are formed from this interface identifier and a
        // method name.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.networks.nsx.distributed_switches"), config);
    }

    public DistributedSwitchesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null type converter; what the base class does with it is decided there.
        this(apiProvider, null, config);
    }

    /**
     * Returns the summary information of Distributed Switches matching
     * the given filter spec.
     * 
     * If the filter spec is not specified or empty, returns a list of all
     * Distributed Switches.
     * 
     * @return List of all Distributed Switches matching the given filter.
     */
    public ListInvocation list() {
        // Returns a fresh invocation each time, so filters set on one list() result do not reach
        // another.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation  {

       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       private ListInvocationImpl() {
           // Records "list", its "list$task" variant, the input and output types, and the errors a
           // reply may be decoded as: error, invalidArgument, unauthenticated and unauthorized.
           stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), DistributedSwitchesDefinitions.__listInput, DistributedSwitchesDefinitions.__listOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}));
           // The struct is left empty here; when filter is never called, the request carries no
           // filter field.
           structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DistributedSwitchesDefinitions.__listInput, converter);
       }
       public ListInvocation filter(DistributedSwitchesTypes.FilterSpec filter) {

           // The spec is added to the shared builder, so it also holds for every later invoke on
           // this object.
           structBuilder.addStructField("filter", filter);
           // Returning this lets callers chain filter and invoke on the same object.
           return this;
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<DistributedSwitchesTypes.Summary>> invoke() {
           return invoke(null);
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<DistributedSwitchesTypes.Summary>> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // Each invoke makes its own Invoker but sends the same builder, so any filter already
           // set goes with the call.
           return (new Invoker<java.util.List<DistributedSwitchesTypes.Summary>>( stubParameters, structBuilder) ).invoke(invocationConfig);
       }
    }

    private class Invoker<T> {

       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;

       }

       public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // Nothing here completes res; the callback built from it does so when the call ends.
           final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
           com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
           // Uses the plain "list" method id, so the reply is decoded with the list output type
           // into T.
           invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
           return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
       }

       /**
        * Sends the "list$task" variant; its String-typed callback is built from res and the output
        * type.
        */
       public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {

           final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
               new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
           com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = 
               com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
           invokeMethodAsync(
               stubParameters.getTaskMethodId(),
               structBuilder,
               stubParameters.getInputType(),
               stubParameters.getOutputType(),
               stubParameters.getErrorTypes(),
               invocationConfig, asyncCallback);
           // The returned future wraps res and finishes only when the callback completes res.
           return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
       }
    }
}
