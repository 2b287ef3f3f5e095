/*
 * Client-side proxy that turns requests for a Supervisor cluster's fault domains into remote vAPI
 * calls on the topology interface. The one-argument get returns an invocation object that packs
 * the cluster id into an input struct once. Each invoke on that object hands the struct to an
 * Invoker, which starts an asynchronous call and returns a future. The two-argument get builds its
 * own struct and makes a blocking call instead. Both paths read ifaceId and converter from the
 * Stub base class, which the constructor sets up.
 */
package com.vmware.vcenter.namespace_management.clusters;

/**
 * The {@code Topology} interface provides methods to get the topology of the
 * vSphere cluster.
 * 
 * The interface provides method to get fault domains in a single vSphere cluster
 * backing the Supervisor.
 */
public class TopologyStub extends com.vmware.vapi.internal.bindings.Stub implements Topology {

    public TopologyStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Every request from this stub is addressed under this interface identifier; the method
        // identifiers below pair it with a method name such as "get".
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.namespace_management.clusters.topology"), config);
    }

    public TopologyStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter; how a null converter is handled is left to the
        // base class.
        this(apiProvider, null, config);
    }

    /**
     * Return all the fault domains present in the cluster that backs the
     * Supervisor.
     * 
     * @param cluster Supervisor identifier for which the zones needs to be
     * retrieved.
     * @return List of fault domain names.
     */
    public GetInvocation get(String cluster) {
        // Nothing is sent here; the remote call starts only when invoke is called on the returned
        // object.
        return new GetInvocationImpl( cluster);
    }

    /**
     * Holds the request description and the filled input struct for one get call; both are built
     * in the constructor and reused unchanged by every invoke.
     */
    private class GetInvocationImpl implements GetInvocation  {

       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       private GetInvocationImpl(String cluster) {
           // Records the plain "get" method, the "get$task" variant used by invokeTask, the input
           // and output types, and the four error structs a failed reply may carry: error,
           // notFound, unauthenticated and unauthorized.
           stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), TopologyDefinitions.__getInput, TopologyDefinitions.__getOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}));
           // converter is the base-class field, so the struct is built with whichever type
           // converter the stub received.
           structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TopologyDefinitions.__getInput, converter);
           // The name "cluster" must match the field declared in TopologyDefinitions.__getInput
           // for the value to be placed in the struct.
           structBuilder.addStructField("cluster", cluster);
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke() {
           // The null configuration is passed unchanged down to invokeMethodAsync.
           return invoke(null);
       }

       public com.vmware.vapi.bindings.CompletionStageFuture<String> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // A new Invoker is made per call, but it receives the same structBuilder, so repeated
           // invokes send the same cluster id.
           return (new Invoker<String>( stubParameters, structBuilder) ).invoke(invocationConfig);
       }
    }

    /**
     * Starts the asynchronous calls for the invocation class; being an inner class lets it reach
     * the stub's invokeMethodAsync.
     */
    private class Invoker<T> {

       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

       Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;

       }

       public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
           // Nothing in this method completes res; it is handed to the callback factory, so the
           // returned future finishes only through that callback.
           final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
           com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
           // Sent under the plain "get" method id with the stored input, output and error types.
           invokeMethodAsync(stubParameters.getMethodId(), structBuilder, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
           return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
       }

       /**
        * Starts the "get$task" variant instead; the callback here is typed String and is built
        * from res together with the output type.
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
           // As in invoke, the returned future wraps res and finishes only through the callback.
           return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
       }
    }

    @Override
    public String get(String cluster, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Builds a fresh input struct on every call rather than sharing one across calls.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TopologyDefinitions.__getInput, this.converter);
        strBuilder.addStructField("cluster", cluster);
        // Waits in invokeMethod for the decoded String; it declares the same four error types as
        // the asynchronous path, in a different order.
        return invokeMethod(new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get"), strBuilder, TopologyDefinitions.__getInput,
                TopologyDefinitions.__getOutput, java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }
}
