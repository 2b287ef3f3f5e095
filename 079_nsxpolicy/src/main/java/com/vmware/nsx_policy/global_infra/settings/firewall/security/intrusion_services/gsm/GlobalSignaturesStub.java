/*
 * Client-side implementation of the global signatures service that turns get and list calls into
 * asynchronous vAPI method invocations. Each call returns a fresh invocation object. That object
 * fills a StructValueBuilder shaped by the input struct from GlobalSignaturesDefinitions and holds
 * StubParameters naming the method, its task variant, the output type and six standard error
 * structs. Calling invoke hands these to an Invoker, which runs the inherited invokeMethodAsync
 * and exposes the outcome as a CompletionStageFuture. Nothing is sent until invoke is called, so
 * list options must be set before it.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm;

import com.vmware.nsx_policy.model.GlobalIdsSignature;
import com.vmware.nsx_policy.model.GlobalIdsSignatureListResult;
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

public class GlobalSignaturesStub extends Stub implements GlobalSignatures {

    /**
     * The interface identifier string here equals _VAPI_SERVICE_ID in GlobalSignaturesTypes.
     */
    public GlobalSignaturesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, 
                new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.gsm.global_signatures"),
                config);
    }

    /**
     * Convenience form that passes a null TypeConverter to the main constructor.
     */
    public GlobalSignaturesStub(ApiProvider apiProvider,
                StubConfigurationBase config) {
        this(apiProvider, null, config);
     }

    /**
     * Holds everything for one get call; each get call builds a new instance, so separate
     * invocations share no state.
     */
    private class GetInvocationImpl implements GlobalSignatures.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String signatureId) {
            // Method id "get" is used by invoke, and "get$task" is read only by
            // Invoker.invokeTask. The throws clause lists six error structs, each resolved lazily
            // through its TypeReference.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    GlobalSignaturesDefinitions.__getInput,
                    GlobalSignaturesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build());
            // The builder is typed by __getInput, so the field name signature_id must match the
            // key defined there.
            this.structBuilder = new StructValueBuilder(GlobalSignaturesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("signature_id", signatureId);

        }

        /**
         * Runs with a null InvocationConfig by delegating to the overload that takes a config.
         */
        public CompletionStageFuture<GlobalIdsSignature> invoke() {
             return invoke(null);
        }

        /**
         * Each call makes a new Invoker, but the Invoker shares this object's builder, so invoking
         * the same invocation twice sends the same signatureId.
         */
        public CompletionStageFuture<GlobalIdsSignature> invoke(InvocationConfig config) {
            return (new Invoker<GlobalIdsSignature>(this.stubParameters, this.structBuilder)).invoke(config);
        }

    }

    public GlobalSignatures.GetInvocation get(String signatureId) {
        return new GetInvocationImpl(signatureId);
    }

    /**
     * Collects the optional list parameters and performs one list call; each list call builds a
     * new instance.
     */
    private class ListInvocationImpl implements GlobalSignatures.ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Built the same way as for get, but with the "list" and "list$task" method ids and
            // the list input and output types.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    GlobalSignaturesDefinitions.__listInput,
                    GlobalSignaturesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }})
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }})
                    .build());
            // The builder starts empty; only the options set through the setters below are added
            // before invoke.
            this.structBuilder = new StructValueBuilder(GlobalSignaturesDefinitions.__listInput, converter);

        }
        /**
         * Each setter records one field in the builder and returns this, so calls chain, as in
         * list().cursor(c).pageSize(50L).invoke().
         */
        public GlobalSignatures.ListInvocation cursor(String cursor) {
             this.structBuilder.addStructField("cursor", cursor);
             return this;
        }
        public GlobalSignatures.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
             this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
             return this;
        }
        public GlobalSignatures.ListInvocation includedFields(String includedFields) {
             this.structBuilder.addStructField("included_fields", includedFields);
             return this;
        }
        /**
         * The Long value goes into page_size, which __listInput declares as IntegerType.
         */
        public GlobalSignatures.ListInvocation pageSize(Long pageSize) {
             this.structBuilder.addStructField("page_size", pageSize);
             return this;
        }
        public GlobalSignatures.ListInvocation sortAscending(Boolean sortAscending) {
             this.structBuilder.addStructField("sort_ascending", sortAscending);
             return this;
        }
        public GlobalSignatures.ListInvocation sortBy(String sortBy) {
             this.structBuilder.addStructField("sort_by", sortBy);
             return this;
        }

        public CompletionStageFuture<GlobalIdsSignatureListResult> invoke() {
             return invoke(null);
        }

        /**
         * The builder is shared across invokes, so options set after one invoke also apply to
         * later invokes of the same object.
         */
        public CompletionStageFuture<GlobalIdsSignatureListResult> invoke(InvocationConfig config) {
            return (new Invoker<GlobalIdsSignatureListResult>(this.stubParameters, this.structBuilder)).invoke(config);
        }

    }

    /**
     * Returns a new ListInvocationImpl with no options set.
     */
    public GlobalSignatures.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Bridges the callback-based invokeMethodAsync to futures, keeping references to the caller's
     * parameters and builder rather than copies.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters sParams, StructValueBuilder sBuilder) {
            this.stubParameters = sParams;
            this.structBuilder = sBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The callback from AsyncCallbackFactory completes this future, and the caller
            // receives it wrapped in a CompletionStageFuture.
            CompletableFuture<T> future = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(future);
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, config,
            stubParameters.getInputType(),
            stubParameters.getOutputType(),
            stubParameters.getThrowsClause(), callback);

            return new CompletionStageFuture<T>(future);
        }

        /**
         * Task variant: it calls the task method id and declares the raw reply as a StringType. It
         * passes the real output type to the callback factory, so the future yields a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> future = new CompletableFuture<>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(future, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, config,
            stubParameters.getInputType(),
            new StringType(),
            stubParameters.getThrowsClause(), callback);

            return new CompletionStageFuture<Task<T>>(future);
        }

    }

}
