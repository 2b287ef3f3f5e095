/*
 * Provides the status client, turning each get call into an asynchronous remote invocation. get
 * creates a GetInvocationImpl, whose constructor gathers the method identifiers, input and output
 * types and declared error structs into StubParameters, plus a StructValueBuilder for the input.
 * Each invoke passes these to a new Invoker, which binds a callback to a CompletableFuture and
 * starts invokeMethodAsync. The caller receives that future wrapped in a CompletionStageFuture,
 * and the callback later completes it with the result or an error.
 */
package com.vmware.nsx.node.services.nsx_platform_client;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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

public class StatusStub extends Stub implements Status {

    /**
     * Every call from this stub is aimed at the status service ID set here. The shorter
     * constructor reaches this one with a null type converter.
     */
    public StatusStub(
            ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(StatusTypes._VAPI_SERVICE_ID),
                config);
    }

    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public Status.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Bundles a call's parameters and input builder so it can be started as a direct call or as a
     * task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
    }

    /**
     * The callback is bound to res before invokeMethodAsync starts, so any completion it reports
     * reaches the returned future. This method does not block on the future itself.
     */
    public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
        CompletableFuture<T> res = new CompletableFuture<>();
        AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

        invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder,
                invocationConfig, this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback);
        return new CompletionStageFuture<T>(res);
    }

    /**
     * The task form uses the task method identifier and StringType as the wire output, so the
     * callback gets a string. The declared output type is handed to the task callback, which
     * completes res with a Task.
     */
    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
        CompletableFuture<Task<T>> res = new CompletableFuture<>();
        AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());

        invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,
                invocationConfig, this.stubParameters.getInputType(), new StringType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
        return new CompletionStageFuture<Task<T>>(res);
    }
}

/**
 * Describes the get call once per get(); the same instance can be invoked repeatedly.
 */
private class GetInvocationImpl implements Status.GetInvocation {
            private StubParameters stubParameters;
            private StructValueBuilder structBuilder;

            private GetInvocationImpl() {
                // The task method name is the plain name with "$task" appended. The throws clause
                // lists six standard error structs, each behind a TypeReference whose resolve
                // reads the struct only when it is called.
                this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                     StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                        )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                        )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                        )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                        )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                        )
                    .add(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                        )
                    .build()
                );
                // Shares the input type given to StubParameters, so the request struct matches the
                // declared input.
                this.structBuilder = new StructValueBuilder(
                                            StatusDefinitions.__getInput,
                                            converter);
            }

            /**
             * Sends a null InvocationConfig, which the invoker passes straight to
             * invokeMethodAsync.
             */
            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
                return invoke(null);
            }

            /**
             * Creates a fresh Invoker each time from the shared parameters and builder, and always
             * uses the direct call, never the task form.
             */
            @Override
            public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
		Invoker<NodeServiceStatusProperties> invokerStub = new Invoker<>(
		    this.stubParameters, this.structBuilder);
		return invokerStub.invoke(invocationConfig);
            }
}



}
