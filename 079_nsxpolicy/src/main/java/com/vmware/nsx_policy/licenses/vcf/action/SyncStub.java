/*
 * Client stub for the sync service's create operation, built like the async stub but with no input
 * fields the caller can set. create() returns a new invocation holding an input builder and a
 * fixed method description with two method ids, the input and output definitions and six standard
 * error types. invoke hands builder and description to an Invoker, which calls the inherited
 * invokeMethodAsync with a callback tied to a new CompletableFuture and returns that future
 * wrapped.
 */
package com.vmware.nsx_policy.licenses.vcf.action;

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

public class SyncStub
    extends
        Stub
    implements
        Sync {

    /**
     * Constructor for SyncStub
     *
     * @param apiProvider provider
     * @param typeConverter type converter
     * @param config configuration
     */
    public SyncStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id matches the service id held in SyncTypes, and the method ids built per
        // invocation are scoped to it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.licenses.vcf.action.sync"), config);
    }/**
     * Constructor for SyncStub
     *
     * @param apiProvider provider
     * @param config configuration
     */
    public SyncStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the type converter, keeping the interface id and config of the other
        // constructor.
        this(apiProvider, null, config);
    }

    /**
     * {@inheritDoc}
     */
    public CreateInvocation create() {
        // A fresh invocation per call keeps each call's builder separate.
        return new CreateInvocationImpl();
    }

    /**
     * Holds the method description and input builder for one create call; there is no setter, so
     * the builder is sent with only what its constructor put in it.
     */
    private class CreateInvocationImpl
        implements
            CreateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Constructor
         */
        private CreateInvocationImpl() {
            // "create" is the id invoke sends, and "create$task" is read only by
            // Invoker.invokeTask; both use the inherited ifaceId.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "create"),
                    new MethodIdentifier(
                            ifaceId,
                            "create$task"),
                    SyncDefinitions.__createInput,
                    SyncDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each TypeReference reads its error definition only when
                                // resolve() runs, and all six are registered with an empty Integer
                                // array.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[] {}).add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[] {}).build()
                    );
            // Typed by the same input definition given to stubParameters, using the converter
            // inherited from Stub.
            this.structBuilder = new StructValueBuilder(SyncDefinitions.__createInput,
                    converter);
        }

        /**
         * @return Void
         */
        public CompletionStageFuture<Void> invoke() {
            // Forwards a null config when the caller gives none.
            return invoke(null);
        }

        /**
         * @return Void
         * @param invocationConfig config
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker shares this invocation's builder and parameters for the single call.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Bundles one method description and builder for the inherited async call, with a plain result
     * path and a task path.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * @param stubParameters Parameters for the Stub
         * @param structBuilder Builder for the Input structure
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /*
         * @return result
         * @param invocationConfig config
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is returned to the caller, and the callback made from it is what
            // invokeMethodAsync receives.
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain "create" id with the real output type, Void for create.
            invokeMethodAsync(
                    stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res in a CompletionStageFuture; this method does not itself wait on res.
            return new CompletionStageFuture(res);
        }

        /**
         * @return Task
         * @param invocationConfig config
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            final AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends "create$task" with the output declared as a string, while the real output type
            // goes to getTaskCallback together with res.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
