/*
 * Client-side implementation of ExternalPool that turns each call into an asynchronous remote
 * invocation through the inherited Stub machinery. get() and add(spec) only return invocation
 * objects, and nothing is sent until invoke is called on one. Each invocation's constructor
 * bundles the method identifiers, input and output types and the error types error and
 * unauthenticated into StubParameters, and fills a StructValueBuilder over the operation's input
 * struct. invoke passes both to a new Invoker, which creates a CompletableFuture, wraps it in a
 * callback, calls invokeMethodAsync and returns the future wrapped in a CompletionStageFuture.
 */
package com.vmware.esx.entropy;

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

public class ExternalPoolStub extends Stub
        implements ExternalPool {
    /**
     * The interface identifier string is combined with each operation name to form the
     * MethodIdentifiers used in the invocation classes.
     */
    public ExternalPoolStub(ApiProvider apiProvider,
            TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.esx.entropy.external_pool"), config);
    }


    /**
     * Delegates to the main constructor with a null type converter.
     */
    public ExternalPoolStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    @Override
    public ExternalPool.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl
                implements ExternalPool.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        /**
         * Both the plain "get" id and the "get$task" id are stored, and Invoker picks one
         * depending on whether invoke or invokeTask runs.
         */
        private GetInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ExternalPoolStub.this.ifaceId, "get"),
                new MethodIdentifier(
                    ExternalPoolStub.this.ifaceId,
                    "get$task"),
                ExternalPoolDefinitions.__getInput,
                ExternalPoolDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                    })
                    .build()
                );
            // The builder sits over the empty get input, so no fields are added to it.
            structBuilder =
                    new StructValueBuilder(
                        ExternalPoolDefinitions.__getInput,
                        ExternalPoolStub.this.converter);
        }
        public CompletionStageFuture<ExternalPoolTypes.Info> invoke() {
            // Passing a null InvocationConfig is how the no-argument form asks for default
            // invocation settings.
            return invoke(null);
        }
        public CompletionStageFuture<ExternalPoolTypes.Info> invoke(
                InvocationConfig invocationConfig) {
            // Each invoke builds a fresh Invoker, but it reuses this invocation's StubParameters
            // and builder.
            return new Invoker<ExternalPoolTypes.Info>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }
    @Override
    public ExternalPool.AddInvocation add(
            ExternalPoolTypes.AddSpec spec) {
        // The spec is captured now, when the invocation object is built, not when invoke runs.
        return new AddInvocationImpl(spec);
    }

    private class AddInvocationImpl
                implements ExternalPool.AddInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private AddInvocationImpl(ExternalPoolTypes.AddSpec spec) {
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ExternalPoolStub.this.ifaceId, "add"),
                new MethodIdentifier(
                    ExternalPoolStub.this.ifaceId,
                    "add$task"),
                ExternalPoolDefinitions.__addInput,
                ExternalPoolDefinitions.__addOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                    })
                    .build()
                );
            // The builder takes the stub's converter so that the typed AddSpec can be converted
            // into the struct value the API provider sends.
            structBuilder =
                    new StructValueBuilder(
                        ExternalPoolDefinitions.__addInput,
                        ExternalPoolStub.this.converter);
            // The name "spec" must match the field key declared in __addInput and the body name
            // registered in __addDef.
            structBuilder.addStructField("spec", spec);
        }
        public CompletionStageFuture<ExternalPoolTypes.AddResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<ExternalPoolTypes.AddResult> invoke(
                InvocationConfig invocationConfig) {
            return new Invoker<ExternalPoolTypes.AddResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatch helper for both operations, parameterized by the result type T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Completing res is the only way the caller's result arrives, because the callback
            // from AsyncCallbackFactory is bound to this future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The call returns without waiting, and the reply or a declared error later reaches
            // asyncCallback, which completes or fails res.
            ExternalPoolStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant expects a String reply at first, while the task callback keeps the
            // real output type to decode the final Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // This uses the "$task" method id and passes StringType as the output type in place of
            // the operation's declared output.
            ExternalPoolStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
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
