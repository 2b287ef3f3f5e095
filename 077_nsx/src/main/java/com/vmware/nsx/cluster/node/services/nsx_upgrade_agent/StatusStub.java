/*
 * Client stub for the status service. get packs the cluster node id into a GetInvocationImpl,
 * which holds the method identifiers, input and output types, throws clause and a struct builder
 * carrying the argument. Invoking it creates an Invoker, which calls the inherited
 * invokeMethodAsync with a callback tied to a CompletableFuture and returns that future wrapped in
 * a CompletionStageFuture. ifaceId and converter come from the base Stub.
 */
package com.vmware.nsx.cluster.node.services.nsx_upgrade_agent;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

public class StatusStub extends com.vmware.vapi.internal.bindings.Stub implements Status {
    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, 
                  TypeConverter typeConverter, 
                  com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Both method identifiers in GetInvocationImpl are later scoped to this interface
        // identifier through ifaceId.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(
                _VAPI_SERVICE_ID), config);
    }

    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, 
                  com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the base Stub decides which converter
        // StructValueBuilder later receives.
        this(apiProvider, null, config);
    }

    /**
     * This only builds the request. No call goes out until invoke is called on the returned
     * object.
     */
    public Status.GetInvocation get(String argClusterNodeId) {
        return new GetInvocationImpl(argClusterNodeId);
    }

    
    
    private class GetInvocationImpl implements Status.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String argClusterNodeId) {
            // Pairs the plain "get" method with "get$task", which Invoker.invokeTask targets. The
            // throws clause lists six standard error structs, each behind a TypeReference that
            // resolves only when asked.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput, // input type
                    StatusDefinitions.__getOutput, // output type
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()

.add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
@Override 
public com.vmware.vapi.bindings.type.StructType resolve() { 
return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; 
}}, new Integer[] { }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
@Override 
public com.vmware.vapi.bindings.type.StructType resolve() { 
return com.vmware.vapi.std.errors.StructDefinitions.timedOut; 
}}, new Integer[] { }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
@Override 
public com.vmware.vapi.bindings.type.StructType resolve() { 
return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; 
}}, new Integer[] { }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
@Override 
public com.vmware.vapi.bindings.type.StructType resolve() { 
return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; 
}}, new Integer[] { }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
@Override 
public com.vmware.vapi.bindings.type.StructType resolve() { 
return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; 
}}, new Integer[] { }).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
@Override 
public com.vmware.vapi.bindings.type.StructType resolve() { 
return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
}}, new Integer[] { }).build()        // throws clause
                    );
            // The argument is stored under the wire field name "cluster_node_id", not the Java
            // parameter name, in a struct shaped by __getInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    StatusDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "cluster_node_id", argClusterNodeId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Passing null means no per-call InvocationConfig is supplied.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeServiceStatusProperties> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Each call makes a new Invoker that shares this invocation's stubParameters and
            // structBuilder, so repeated invokes send the same argument.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(config);
        }
    }


    /**
     * Turns stored parameters into an asynchronous call. invoke targets the plain method, and
     * invokeTask targets the task variant.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, 
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig context) {
            // The future exists before the call starts so the callback can be bound to it. The
            // caller gets it back at once, and it completes only through the callback.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(
                     res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, 
                    context,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig context) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task method's direct reply is declared as StringType, while the real output type
            // goes to getTaskCallback along with the future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res,stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, 
                    context,
                    stubParameters.getInputType(), new StringType(), 
                    stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
