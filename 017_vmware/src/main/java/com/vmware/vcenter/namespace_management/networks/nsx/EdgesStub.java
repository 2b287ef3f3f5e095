/*
 * Client-side proxy for listing the NSX Edge clusters behind Supervisor networking over vAPI.
 * list() returns an invocation object holding an input struct that has no required fields. filter
 * may add a "filter" field and returns the same object for chaining. invoke passes that struct to
 * an Invoker, which starts an asynchronous call and returns a future of a list of
 * EdgesTypes.Summary. ifaceId and converter come from the Stub base class and are set when the
 * constructor runs.
 */
package com.vmware.vcenter.namespace_management.networks.nsx;

/**
 * The {@code Edges} interface provides methods to query information about NSX
 * Edge clusters backing Supervisor networking.
 * 
 * The interface provides API to list all the NSX Edge clusters backing
 * Supervisor networking in a vCenter Server.
 */
public class EdgesStub extends com.vmware.vapi.internal.bindings.Stub implements Edges {

    public EdgesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Each method identifier below pairs this interface identifier with "list" or "list$task".
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.networks.nsx.edges"), config);
    }

    public EdgesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null type converter to the other constructor; handling of null is left to the
        // base class.
        this(apiProvider, null, config);
    }

    /**
     * Returns the summary information of NSX Edge clusters matching the
     * given filter spec.
     * 
     * If the filter spec is not specified or empty, returns a list of all
     * NSX Edge clusters.
     * 
     * @return List of all NSX Edge clusters matching the given filter.
     */
    public ListInvocation list() {
        // A new invocation is created per list() call, so each starts with an empty input struct.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation  {

       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       private ListInvocationImpl() {
           // The reply of the call may be decoded into one of four error structs: error,
           // invalidArgument, unauthenticated or unauthorized.
           stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), EdgesDefinitions.__listInput, EdgesDefinitions.__listOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}));
           // No field is set yet; a request sent without calling filter carries only an empty
           // struct.
           structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(EdgesDefinitions.__listInput, converter);
       }
       public ListInvocation filter(EdgesTypes.FilterSpec filter) {

           // The field name must match the one declared in EdgesDefinitions.__listInput, and the
           // value stays in this object's builder for all later invokes.
           structBuilder.addStructField("filter", filter);
           return this;
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<EdgesTypes.Summary>> invoke() {
           return invoke(null);
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<EdgesTypes.Summary>> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // A new Invoker per call shares this object's builder, so the same filter is sent on
           // each invoke.
           return (new Invoker<java.util.List<EdgesTypes.Summary>>( stubParameters, structBuilder) ).invoke(invocationConfig);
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
           // The future is completed only by the callback made from it, never directly in this
           // method, which returns before the reply arrives.
           final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
           com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
           // Sent under the plain "list" method id with the stored input, output and error types.
           invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
           return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
       }

       /**
        * Starts the "list$task" variant; the String-typed callback is built from res and the
        * output type.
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
           // Wraps res so the caller sees the result of the task call once the callback completes
           // it.
           return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
       }
    }
}
