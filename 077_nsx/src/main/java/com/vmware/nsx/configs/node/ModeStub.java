/*
 * Client-side implementation of the node mode service. Calling create only packs the parameters
 * into a request struct and an invocation object; nothing is sent until invoke runs.
 * CreateInvocationImpl fixes the method identifiers, the input and output definitions and the list
 * of standard error structs when it is constructed. On each invoke it hands these, with the filled
 * struct builder, to a fresh Invoker. The Invoker ties an async callback to a CompletableFuture
 * and passes it to the base Stub's invokeMethodAsync, so the caller observes the outcome through
 * the returned CompletionStageFuture.
 */
package com.vmware.nsx.configs.node;

import com.vmware.nsx.model.NodeMode;
import com.vmware.nsx.model.SwitchingToVmcModeParameters;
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
 * This API set the node to VMC mode.
 */

public class ModeStub extends Stub implements Mode {

    public ModeStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface identifier string is identical to ModeTypes._VAPI_SERVICE_ID, so both name
        // the same service.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.configs.node.mode"), config);
    }

    public ModeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the converter and otherwise delegates to the three-argument constructor.
        this(apiProvider, null, config);
    }

    @Override
    public Mode.CreateInvocation create(SwitchingToVmcModeParameters switchingToVmcModeParameters) {
        // Only captures the parameters: each call returns a new invocation and issues no request.
        return new CreateInvocationImpl(switchingToVmcModeParameters);
    }

    private class CreateInvocationImpl implements Mode.CreateInvocation {

        /**
         * Request struct holding the single parameter field; it is filled once in the constructor
         * and reused by every invoke on this object.
         */
        private StructValueBuilder structBuilder;

        /**
         * Bundles what is fixed for this operation: method ids, input and output types, and
         * declared errors.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(SwitchingToVmcModeParameters switchingToVmcModeParameters) {
            // Pairs the plain create method with its create$task variant, then the input and
            // output definitions, then the errors the call may report. Each of the six error types
            // is wrapped in a TypeReference, so its StructType is read only when resolve is
            // called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                                                new MethodIdentifier(ifaceId, "create$task"),
                                                ModeDefinitions.__createInput,
                                                ModeDefinitions.__createOutput,
                                                new ThrowsClauseBuilder()

                                                .add(new TypeReference<StructType>() {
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
                                                }).build());

            // Built against the same input definition given to stubParameters, which keeps the
            // request value aligned with its declared type.
            structBuilder = new StructValueBuilder(ModeDefinitions.__createInput, converter);
            // The parameters object is stored under the field name
            // switching_to_vmc_mode_parameters.
            structBuilder.addStructField("switching_to_vmc_mode_parameters", switchingToVmcModeParameters);
        }

        @Override
        public CompletionStageFuture<NodeMode> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<NodeMode> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it reuses the same stubParameters and
            // structBuilder. Repeated invokes therefore resend identical input.
            return new Invoker<NodeMode>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation helper generic in the result type; its only state is the two values it is given.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res backs both the callback created below and the returned CompletionStageFuture,
            // which is how the outcome of invokeMethodAsync reaches the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The call is issued asynchronously, and this method returns without waiting for it.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant expects a String reply, declared below as StringType. The callback
            // receives the real output type together with the future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Uses the create$task method id instead of the plain one; the input struct and the
            // throws clause are the same as in invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
