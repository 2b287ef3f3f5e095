/*
 * Client-side binding that asks a remote vAPI service for the message-of-the-day properties of one
 * transport node and returns them asynchronously. get puts the node id into an input struct and
 * pairs it with the method ids, the input and output types and the accepted error types. invoke
 * then passes all of these to the inherited invokeMethodAsync and exposes the reply as a
 * CompletionStageFuture. Nothing is sent until invoke is called, and each invoke starts a separate
 * request.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.NodeMotdProperties;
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

public class MotdStub extends Stub implements Motd {

    public MotdStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The service id string from MotdTypes becomes the interface identifier handed to the Stub
        // base class.
        super(apiProvider, typeConverter, new InterfaceIdentifier(MotdTypes._VAPI_SERVICE_ID), config);
    }

    public MotdStub(ApiProvider provider, StubConfigurationBase config) {
        // Convenience form that passes null as the type converter and forwards the provider and
        // configuration unchanged.
        this(provider, null, config);
    }

    @Override
    public GetInvocation get(String transportNodeId) {
        // Only builds the request object; no remote call happens until invoke is called on the
        // result.
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * Holds everything one get request needs, fixed once at construction: the call parameters and
     * the input struct.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String transportNodeId) {
            // Both the plain method id and its get$task variant are recorded; the task id is read
            // only by Invoker.invokeTask. The throws clause lists six standard error structs, each
            // wrapped in a TypeReference so its definition is looked up only when resolve is
            // called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId,
                    "get$task"), MotdDefinitions.__getInput, MotdDefinitions.__getOutput, new ThrowsClauseBuilder().add(
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        };
                    }).
                    add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        };
                    }).
                    add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        };
                    }).
                    add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        };
                    }).
                    add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        };
                    }).
                    add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        };
                    }).
                    build());
            // The builder is typed by the same input struct that stubParameters carries, so any
            // field name added to it must match one declared in MotdDefinitions.__getInput.
            structBuilder = new StructValueBuilder(MotdDefinitions.__getInput, converter);
            // The node id is the only input field set, under the same key the input struct
            // declares.
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

    	public CompletionStageFuture<NodeMotdProperties> invoke() {
            // Shortcut for callers with no per-call settings; the null config is passed straight
            // through to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<NodeMotdProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker and a new future are made on every call, but the struct builder is
            // shared, so calling invoke twice sends the same input twice.
            return new Invoker<NodeMotdProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future of type T, reading ids, types and
     * errors from the shared StubParameters.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback made from res is what ties the asynchronous reply to the future
            // returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters
                    .getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Returns at once, before any reply arrives; callers wait on or chain from this
            // wrapper.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant's immediate reply is typed as a string, so the callback takes
            // String while still receiving the real output type for building the Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters
                    .getOutputType());
            // Uses the task method id and StringType in place of the normal output type; the input
            // struct and throws clause are the same ones invoke uses.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters
                    .getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
