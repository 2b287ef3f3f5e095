/*
 * Implements the Status interface on top of the vAPI Stub base class, bound to the interface id
 * com.vmware.nsx.cluster.node.services.applianceproxy.status. Calling get only packages the
 * request: GetInvocationImpl records the method ids, the input and output definitions and the
 * allowed error types, and fills an input struct with the node id. Nothing is sent until invoke,
 * which hands that prepared data to a fresh Invoker. Invoker calls the inherited invokeMethodAsync
 * and returns a future that the callback from AsyncCallbackFactory completes.
 */
package com.vmware.nsx.cluster.node.services.applianceproxy;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Applianceproxy Service
 */
public class StatusStub extends Stub implements com.vmware.nsx.cluster.node.services.applianceproxy.Status {

    /**
     * The id passed to Stub is the same string as _VAPI_SERVICE_ID in StatusTypes; ifaceId and
     * converter, read later by the inner classes, are not declared here and so come from Stub.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.cluster.node.services.applianceproxy.status"), config);
    }

    /**
     * Supplies null for the TypeConverter and otherwise delegates; what a null converter leads to
     * is decided by Stub.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
         this(provider, null, config);
    }

    /**
     * Only builds the invocation object; no request leaves the client until invoke is called on
     * the result.
     */
    public com.vmware.nsx.cluster.node.services.applianceproxy.Status.GetInvocation get(
            java.lang.String clusterNodeId) {
        return new GetInvocationImpl(clusterNodeId);
    }

    /**
     * Holds one fully prepared request, and every invoke reuses the same structBuilder, so
     * repeated invokes send the same cluster node id.
     */
    private class GetInvocationImpl implements com.vmware.nsx.cluster.node.services.applianceproxy.Status.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(
                java.lang.String clusterNodeId) {
            // Pairs the plain "get" method with its "get$task" variant and lists six standard
            // error structs the call may report, each reached through a TypeReference's resolve()
            // rather than stored directly.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StatusDefinitions.__getInput, StatusDefinitions.__getOutput, new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    
                    .build());
            // The builder uses the same __getInput definition given to StubParameters, so the
            // struct it builds matches the declared input type.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            // The key is the wire field name cluster_node_id, not the Java parameter name.
            structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            // A null InvocationConfig means no per-call settings are supplied.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig config) {
            // A new Invoker per call; only its invoke is used here, so the request targets "get",
            // not "get$task".
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(config);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res goes back to the caller before the call finishes; the callback built below is
            // what completes it.
            CompletableFuture<T> res = new CompletableFuture<T>();

            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Input type, output type and throws clause all come from the StubParameters built in
            // GetInvocationImpl, so decoding and error mapping follow those definitions.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

         /**
          * Task form of the call: it targets the task method id, and the caller receives a Task<T>
          * instead of T.
          */
         public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
             CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
             @SuppressWarnings("unchecked")
             AsyncCallback<java.lang.String> asyncCallback = (AsyncCallback<java.lang.String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
             // The reply is declared as StringType rather than the get output type; the task
             // callback, which was given the real output type, produces the Task<T>.
             invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
             return new CompletionStageFuture<Task<T>>(res);
         }

    }
}
