/*
 * Client side of the dad_state get call. get captures the three ids in a fresh GetInvocationImpl,
 * and the optional setter adds to that invocation's StructValueBuilder. invoke then hands the
 * builder to an Invoker, which calls the inherited invokeMethodAsync and returns a future. The
 * input and output types come from DadStateDefinitions, while the method ids and error list are
 * fixed in each invocation's StubParameters. Each invoke call creates a new Invoker and a new
 * future but reuses the invocation's builder.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces;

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
 * Stub implementation for the com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.dad_state
 * interface.
 */
public class DadStateStub extends Stub implements DadState {

    /**
     * The constructor
     *
     * @param provider The api provider corresponding to the service endpoint
     * @param typeConverter type converter to use
     * @param stubConfiguration stub configuration
     */
    public DadStateStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
        // The inner classes build their method ids from the inherited ifaceId field rather than
        // from this literal.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.interfaces.dad_state"), stubConfiguration);
    }

    /**
     * The constructor
     *
     * @param provider The api provider corresponding to the service endpoint
     * @param stubConfiguration stub configuration
     */
    public DadStateStub(ApiProvider provider, StubConfigurationBase stubConfiguration) {
        this(provider, null, stubConfiguration);
    }

    /**
     * Builds a new invocation on every call, so separate get calls never share field values; the
     * ids go into the builder and no request is made here.
     */
    public DadState.GetInvocation get(String tier0Id, String localeServiceId, String interfaceId) {
        return new GetInvocationImpl(tier0Id, localeServiceId, interfaceId);
    }

    /**
     * One pending get call: it keeps the input being assembled and the fixed call metadata until
     * invoke is called, and belongs to a single get call.
     */
    private class GetInvocationImpl implements DadState.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        @SuppressWarnings({"unchecked", "rawtypes"})
        private GetInvocationImpl(String tier0Id, String localeServiceId, String interfaceId) {
            // StubParameters pairs the plain method id with a get$task id, the input and output
            // types from DadStateDefinitions, and the six standard vAPI errors this call is
            // declared to raise, each resolved lazily through a TypeReference.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DadStateDefinitions.__getInput,
                    DadStateDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build()
            );
            // The builder is tied to the same __getInput struct as the parameters and uses the
            // enclosing stub's converter, so every field name added below must be a key of that
            // struct.
            structBuilder = new StructValueBuilder(DadStateDefinitions.__getInput, DadStateStub.this.converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        /**
         * Adds the optional query field and returns this, so it can be chained before invoke; if
         * it is never called the field stays unset.
         */
        public DadState.GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Uses no InvocationConfig; the null is passed straight through to invokeMethodAsync.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.InterfaceDADState> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.InterfaceDADState> invoke(InvocationConfig invocationConfig) {
            // Passes the builder by reference rather than as a copy, so every Invoker created from
            // this invocation works on the same builder object.
            return new Invoker<com.vmware.nsx_policy.model.InterfaceDADState>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback style of invokeMethodAsync to futures; it holds references to the
     * invocation's parameters and builder and keeps no other state.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is built around res, and the CompletionStageFuture returned below wraps
            // this same res, which is how the outcome of invokeMethodAsync reaches the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            DadStateStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it calls the get$task method id and declares the call's result as a
         * StringType, while getTaskCallback is given the real output type so it can complete res
         * with a Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The cast types the callback as AsyncCallback<String> to match the StringType result
            // declared in the call below.
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = (AsyncCallback<String>)
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            DadStateStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
