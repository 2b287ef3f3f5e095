/*
 * Client stub that sends the interface statistics "get" call to a remote vAPI service and returns
 * its result asynchronously. get(interfaceId) builds a GetInvocationImpl, which fixes the method
 * ids, the input and output types, the error list and the argument struct once. Each invoke then
 * creates an Invoker that hands these to the inherited invokeMethodAsync, together with a callback
 * tied to a fresh CompletableFuture. That future is returned wrapped straight away, before the
 * remote call finishes.
 */
package com.vmware.nsx.node.network.interfaces;

import com.vmware.nsx.model.NodeInterfaceStatisticsProperties;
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

public class StatsStub extends Stub implements Stats {
    /**
     * Delegates to the three-argument constructor with a null TypeConverter and leaves its
     * handling to Stub.
     */
    public StatsStub(ApiProvider apiProvider, StubConfigurationBase resultConfig) {
        this(apiProvider, null, resultConfig);
    }

    public StatsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase resultConfig) {
        // The interface identifier is built from the service id constant, so every method id later
        // created from ifaceId names this service.
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), resultConfig);
    }

    @Override
    public GetInvocation get(String interfaceId) {
        return new GetInvocationImpl(interfaceId);
    }

    /**
     * Holds the prepared request for one interface id. Calling invoke more than once sends the
     * same arguments again, because the builder made in the constructor is reused.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String interfaceId) {
            // Pairs the plain "get" id with "get$task", the id used by task-style calls, and lists
            // six standard error structs the call may report. Each TypeReference reads its
            // StructDefinitions field only when resolve() runs.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), StatsDefinitions.__getInput, StatsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            })
                            .add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .build()
                    );
            this.structBuilder = new StructValueBuilder(StatsDefinitions.__getInput, converter);
            // The field name must match the one declared in the input struct type __getInput, or
            // the argument will not line up with the method's parameter.
            this.structBuilder.addStructField("interface_id", interfaceId);
        }

        public CompletionStageFuture<NodeInterfaceStatisticsProperties> invoke() {
            // Same as the configured variant, called with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<NodeInterfaceStatisticsProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<NodeInterfaceStatisticsProperties>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by every invocation type in this stub; it only carries the parameters and starts the
     * call, and keeps no state after returning.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters sp, StructValueBuilder sb) {
            stubParameters = sp;
            structBuilder = sb;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so the remote result or error completes the same
            // future the caller receives.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // For task calls the remote method answers with a task id string. That is why
            // StringType is passed as the output type, while the real output type goes to the task
            // callback.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
