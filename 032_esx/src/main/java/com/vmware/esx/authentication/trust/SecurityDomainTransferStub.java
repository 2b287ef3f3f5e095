package com.vmware.esx.authentication.trust;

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
 * Stub implementation of {@link SecurityDomainTransfer} methods
 *
 */
public class SecurityDomainTransferStub
        extends Stub
        implements SecurityDomainTransfer {

    /**
     * Creates a stub object for {@link SecurityDomainTransfer}
     *
     * This constructor should not be invoked by the client directly.
     *
     * @param apiProvider {@link ApiProvider} instance
     * @param converter {@link TypeConverter} instance
     * @param cfg {@link com.vmware.vapi.bindings.StubConfiguration} instance
     */
    public SecurityDomainTransferStub(final ApiProvider apiProvider,
                                      final TypeConverter converter,
                                      final StubConfigurationBase cfg) {
        // This identifier must equal _VAPI_SERVICE_ID and the resource type given to the key
        // IdType. The method ids built from ifaceId below are derived from it.
        super(apiProvider, converter,
              new InterfaceIdentifier("com.vmware.esx.authentication.trust.security_domain_transfer"), cfg);
    }

    /**
     * Creates a stub object for {@link SecurityDomainTransfer}
     *
     * This constructor should not be invoked by the client directly.
     *
     * @param apiProvider {@link ApiProvider} instance
     * @param cfg {@link com.vmware.vapi.bindings.StubConfiguration} instance
     */
    public SecurityDomainTransferStub(final ApiProvider apiProvider,
                                      final StubConfigurationBase cfg) {
        this(apiProvider, null, cfg);
    }

    /**
     * Implementation of {@link SecurityDomainTransfer#apply(String,SecurityDomainTransferTypes.ApplySpec)} methods
     */
    @Override
    public SecurityDomainTransfer.ApplyInvocation apply(
                        final String key,
                        final SecurityDomainTransferTypes.ApplySpec spec) {
        // This only prepares the arguments. Nothing is sent until invoke is called on the returned
        // object, and each invoke sends the same key and spec again.
        return new ApplyInvocationImpl(key,spec);
    }

    /**
     * Invocable implementation of {@link SecurityDomainTransfer#apply(String,SecurityDomainTransferTypes.ApplySpec)} method
     */
    private class ApplyInvocationImpl implements SecurityDomainTransfer.ApplyInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ApplyInvocationImpl(final String key,
                        final SecurityDomainTransferTypes.ApplySpec spec) {
            // Pairs the plain "apply" id, which Invoker.invoke uses, with "apply$task", which
            // Invoker.invokeTask uses. It also lists the two error structs the call is declared to
            // report.
            stubParameters = new StubParameters(
                        new MethodIdentifier(ifaceId, "apply"),
                        new MethodIdentifier(ifaceId, "apply$task"),
                        SecurityDomainTransferDefinitions.__applyInput,
                        SecurityDomainTransferDefinitions.__applyOutput,
                        new ThrowsClauseBuilder()
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                                    }

                                }
                                 )
                            .add(
                                new TypeReference<StructType>() {
                                    @Override public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                    }

                                }
                                 )
                            .build()
                        );
            // The arguments go into a struct of the __applyInput type. The names "key" and "spec"
            // must match the field names of that type in the definitions class.
            structBuilder = new StructValueBuilder(
                    SecurityDomainTransferDefinitions.__applyInput, converter);
            structBuilder.addStructField("key",key);
            structBuilder.addStructField("spec",spec);
        }

        @Override
        public CompletionStageFuture<SecurityDomainTransferTypes.ApplyResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<SecurityDomainTransferTypes.ApplyResult> invoke(
                final InvocationConfig invocationConfig) {
            // A new Invoker and a new future are made for each call, while stubParameters and
            // structBuilder are shared. One invocation can therefore be invoked more than once
            // with the same arguments.
            return new Invoker<SecurityDomainTransferTypes.ApplyResult>(
                        stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Invoker class for doing invoke and invokeTask at a single place
     *
     * @param <T> return type of the calling method
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructs the Invoker object for {@link SecurityDomainTransfer}
         *
         * @param stubParameters {@link StubParameters} instance
         * @param builder {@link StructValueBuilder} instance
         */
        Invoker(StubParameters stubParameters, StructValueBuilder builder) {
            this.stubParameters = stubParameters;
            this.structBuilder = builder;
        }

        /**
         * Invokes the method specified by the methodId with the arguments wrapped by
         * structValue
         *
         * @param invocationConfig A {@link InvocationConfig} instance
         *
         * @return CompletionStageFuture containing the output
         */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // The callback created from res is what completes the future, with either the result
            // or one of the declared errors. This method never completes it itself.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Invokes the method specified by the methodId with the arguments wrapped by
         * structValue
         *
         * @param invocationConfig A {@link InvocationConfig} instance
         *
         * @return CompletionStageFuture containing the output
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant is declared to answer with a string, so StringType is passed as the
            // output type. The real output type goes to the task callback instead, for the
            // eventual result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
