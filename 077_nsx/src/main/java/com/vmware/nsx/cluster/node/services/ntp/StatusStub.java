/*
 * Client stub for the status service. get wraps the cluster node id in a GetInvocationImpl holding
 * method identifiers, input and output types, throws clause and an argument struct. Each invoke
 * creates an Invoker, which starts the inherited invokeMethodAsync with a callback bound to a
 * CompletableFuture and returns that future as a CompletionStageFuture. ifaceId and converter are
 * inherited from Stub.
 */
package com.vmware.nsx.cluster.node.services.ntp;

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
        // Both method identifiers in GetInvocationImpl are scoped to this interface identifier
        // through ifaceId.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(
                _VAPI_SERVICE_ID), config);
    }

    public StatusStub(com.vmware.vapi.core.ApiProvider apiProvider, 
                  com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so the base Stub decides the converter that
        // StructValueBuilder later receives.
        this(apiProvider, null, config);
    }

    /**
     * This only builds the request. Nothing is sent until invoke is called on the returned object.
     */
    public Status.GetInvocation get(String argClusterNodeId) {
        return new GetInvocationImpl(argClusterNodeId);
    }

    
    
    private class GetInvocationImpl implements Status.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String argClusterNodeId) {
            // "get" is paired with "get$task", the identifier invokeTask uses. Six standard error
            // structs form the throws clause, each wrapped in a TypeReference that resolves on
            // demand.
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
            // The argument goes under the wire field name "cluster_node_id", not the Java
            // parameter name, in a struct shaped by __getInput.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    StatusDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "cluster_node_id", argClusterNodeId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // null stands for no per-call InvocationConfig.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeServiceStatusProperties> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A fresh Invoker per call reuses this invocation's stubParameters and structBuilder,
            // so repeated invokes send the same argument.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(config);
        }
    }


    /**
     * Executes stored parameters asynchronously. invoke targets the plain method, and invokeTask
     * targets the task variant.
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
            // The future is created before the call so the callback can be bound to it. It is
            // returned at once and completes only through that callback.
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
            // The task method's immediate reply is typed as StringType, and the real output type
            // is handed to getTaskCallback with the future.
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
