/*
 * Client binding for the standalone check call. check merely captures the spec in an invocation
 * object; invoke sends it through the inherited invokeMethodAsync and completes a future with the
 * decoded CheckInfo. StubParameters for each invocation bundle the plain and task method ids, the
 * input and output types from StandaloneDefinitions, and the three standard error types the call
 * may report. Invoker turns a CompletableFuture into the callback the transport needs and hands
 * the caller a wrapped future.
 */
package com.vmware.vcenter.deployment.install.psc;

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
import com.vmware.vcenter.deployment.CheckInfo;
import com.vmware.vcenter.deployment.StandalonePscSpec;

import java.util.concurrent.CompletableFuture;

public class StandaloneStub extends Stub implements Standalone{

    public StandaloneStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface id, joined with each method name, yields the method ids this stub sends.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.deployment.install.psc.standalone"), config);
    }

    public StandaloneStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter.
        this(apiProvider, null, config);
    }

    @Override
    public Standalone.CheckInvocation check(StandalonePscSpec spec) {
        // No request is made here; it is sent only when invoke runs on the result, and again on
        // every later invoke.
        return new CheckInvocationImpl(spec);
    }

    private class CheckInvocationImpl implements Standalone.CheckInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CheckInvocationImpl(StandalonePscSpec spec) {
            // The task method id appends $task to the plain name. The throws clause registers the
            // unauthenticated, invalid-argument and not-allowed-in-current-state error types, each
            // with an empty Integer array.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "check"),
                    new MethodIdentifier(ifaceId, "check$task"),
                    StandaloneDefinitions.__checkInput,
                    StandaloneDefinitions.__checkOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }, new Integer[] {} )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }, new Integer[] {} )
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        }, new Integer[] {} )
                    .build());
            // The builder is tied to the same input type as the parameters, so spec must match the
            // field name declared in StandaloneDefinitions.
            this.structBuilder = new StructValueBuilder(StandaloneDefinitions.__checkInput, converter);
            this.structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<CheckInfo> invoke() {
            // The null config is passed straight through to invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<CheckInfo> invoke(InvocationConfig invocationConfig) {
            // Each call builds its own Invoker and future; the parameters and builder are shared
            // across calls.
            return new Invoker<CheckInfo>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Helper class for invoking the stub asynchronously.
     */
    private class Invoker<T> {
        /**
         * Parameters for this stub
         */
        private StubParameters stubParameters;
        /**
         * Struct value builder for the method being invoked
         */
        private StructValueBuilder structBuilder;

        /**
         * @param stubParameters parameters of the stub
         * @param structBuilder builder that contains method parameters
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * @param invocationConfig configuration object for this invocation
         * @return invokes the underlying method
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed by the callback once the response or error arrives; the
            // caller receives the wrapper at once.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, 
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * @param invocationConfig configuration object for this invocation
         * @return invokes the underlying operation in an asynchronous manner
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task form expects a String back from the server, so StringType is the output
            // type passed below, and the real output type goes to the callback for building the
            // Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, 
                    this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
