/*
 * Client stub that turns a call to create on the async service into a remote invocation. create()
 * returns a fresh invocation object holding its own input builder and a fixed description of the
 * method: two method ids, the input and output definitions and six standard error types. The
 * caller may set only_sync_unlicensed_vc and then invoke, which hands the builder and description
 * to a short-lived Invoker. The Invoker calls the inherited invokeMethodAsync with a callback
 * built around a new CompletableFuture and returns that future wrapped as a CompletionStageFuture.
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

public class AsyncStub
    extends
        Stub
    implements
        Async {

    /**
     * Constructor for AsyncStub
     *
     * @param apiProvider provider
     * @param typeConverter type converter
     * @param config configuration
     */
    public AsyncStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface id is the same string AsyncTypes holds as its service id, and both method
        // ids built per invocation below are scoped to it.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.licenses.vcf.action.async"), config);
    }/**
     * Constructor for AsyncStub
     *
     * @param apiProvider provider
     * @param config configuration
     */
    public AsyncStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the type converter and keeps the same interface id and config.
        this(apiProvider, null, config);
    }

    /**
     * {@inheritDoc}
     */
    public CreateInvocation create() {
        // Each call returns a new invocation, so a value set on one invocation is never seen by
        // another.
        return new CreateInvocationImpl();
    }

    /**
     * Holds the state of one create call, the input struct being filled plus the method
     * description; nothing here stops the same invocation from being invoked more than once with
     * the same builder.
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
            // Both ids use the inherited ifaceId; "create" is what invoke sends, while
            // "create$task" is read only by Invoker.invokeTask.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(
                            ifaceId,
                            "create"),
                    new MethodIdentifier(
                            ifaceId,
                            "create$task"),
                    AsyncDefinitions.__createInput,
                    AsyncDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each TypeReference defers reading its error definition until
                                // resolve() runs, and each of the six is added with an empty
                                // Integer array.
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
            // The builder is typed by the same input definition given to stubParameters and uses
            // the converter inherited from Stub.
            this.structBuilder = new StructValueBuilder(AsyncDefinitions.__createInput,
                    converter);
        }

        /**
         * @param onlySyncUnlicensedVc used to sync vcs which are not yet synced to nsx
         * @return this invocation
         */
        public CreateInvocation onlySyncUnlicensedVc(Boolean onlySyncUnlicensedVc) {
            // Stores the argument under the field name only_sync_unlicensed_vc in this
            // invocation's builder; a null argument is passed through as is.
            this.structBuilder.addStructField("only_sync_unlicensed_vc", onlySyncUnlicensedVc);
            // Returning this lets the setter be chained before invoke().
            return this;
        }

        /**
         * @return Void
         */
        public CompletionStageFuture<Void> invoke() {
            // With no config given, null is passed on to invokeMethodAsync unchanged.
            return invoke(null);
        }

        /**
         * @return Void
         * @param invocationConfig config
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The new Invoker shares this invocation's builder and parameters, so whatever fields
            // were set before this call are what it sends.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Carries one method description and input builder to the inherited async call, offering a
     * plain result path and a task path.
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
            // res is the future the caller gets back; the callback built from it is what
            // invokeMethodAsync receives.
            final CompletableFuture<T> res = new CompletableFuture<>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain "create" id with the real output type, which for create is Void.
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
            // Calls "create$task" and declares its output as a string, while the real output type
            // is handed to getTaskCallback together with res.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
