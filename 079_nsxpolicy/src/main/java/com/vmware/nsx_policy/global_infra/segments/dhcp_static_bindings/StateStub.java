/*
 * Client stub that turns get calls into asynchronous vAPI requests. get creates a
 * GetInvocationImpl, which fixes the method identifiers, the types from StateDefinitions and the
 * expected error types. It fills a StructValueBuilder with both ids at once, since the State
 * contract offers no optional fields. invoke then passes that builder to an Invoker, which calls
 * the inherited invokeMethodAsync and returns a future that the callback completes with the
 * binding state or an error.
 */
package com.vmware.nsx_policy.global_infra.segments.dhcp_static_bindings;

import com.vmware.nsx_policy.model.DhcpStaticBindingState;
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

public class StateStub extends Stub implements State {

    /**
     * Binds this stub to the service named by _VAPI_SERVICE_ID, which State inherits from
     * StateTypes.
     */
    public StateStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates with a null TypeConverter, so callers need only the provider and configuration.
     */
    public StateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String segmentId, String bindingId) {
        return new GetInvocationImpl(segmentId, bindingId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Both ids arrive through the constructor, so unlike the tep-table stub there are no
         * setters, and the builder is complete once this finishes. The throws clause lists six
         * standard error types, resolved lazily, that error replies are matched against.
         * "get$task" is recorded as the task method.
         */
        private GetInvocationImpl(String segmentId, String bindingId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StateDefinitions.__getInput,
                    StateDefinitions.__getOutput,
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
                        .build());
            structBuilder = new StructValueBuilder(
                    StateDefinitions.__getInput,
                    converter);
            // These keys match the two fields declared in StateDefinitions.__getInput; leaving
            // either id null still records the key.
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("binding_id", bindingId);
        }

        /**
         * Shortcut for invoke with no InvocationConfig.
         */
        public CompletionStageFuture<DhcpStaticBindingState> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker over the same parameters and builder, so repeating invoke
         * starts another call with the same ids.
         */
        public CompletionStageFuture<DhcpStaticBindingState> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DhcpStaticBindingState>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs the operation held in StubParameters either directly, yielding T, or through its task
     * method, yielding Task<T>.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call starts so the callback can complete it with the
            // result or an error. The caller gets the wrapper at once and never blocks here.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Uses the task method identifier and declares StringType as the reply type. The real
         * output type goes to getTaskCallback so the Task can convert the eventual result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
