/*
 * Client-side binding for this package's search interface. create(id, searchString) returns an
 * invocation object holding the operation metadata and a StructValueBuilder preloaded with the two
 * required fields. Optional paging and sorting fields go into that same builder through chained
 * setters. invoke then hands the builder through a private Invoker to the inherited
 * invokeMethodAsync and returns a future for a ScimSearchListResult. Each create call gets its own
 * builder, so separate invocations share no request state, while all setters on one invocation
 * write to its single builder.
 */
package com.vmware.nsx.trust_management.oidc_uris;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class SearchStub extends Stub implements Search {

    /**
     * Passes the interface identifier to Stub; its string equals _VAPI_SERVICE_ID in SearchTypes,
     * and the method identifiers built below use the inherited ifaceId.
     */
    public SearchStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                           com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(
        apiProvider,
        typeConverter,
        new InterfaceIdentifier("com.vmware.nsx.trust_management.oidc_uris.search"),
        config
        );
    }

    /**
     * Delegates to the three-argument constructor with a null type converter.
     */
    public SearchStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create(String id, String searchString) {
        // Nothing is sent here; the returned object only collects arguments until one of its
        // invoke methods runs.
        return new CreateInvocationImpl(id, searchString);
    }

    /**
     * One request in the making: the constructor fixes the operation metadata and required fields,
     * setters add optional fields, and invoke passes the builder on.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Holds the method ids, input and output types and declared error types for the create
         * operation, built once for each invocation.
         */
        private StubParameters stubParameters;
        /**
         * Request payload typed by SearchDefinitions.__createInput; every Invoker this invocation
         * creates gets this same builder, so setter calls made later change it for any later
         * invoke.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(String id, String searchString) {
            // Bundles the plain method id, its create$task twin, the input and output types from
            // SearchDefinitions, and a throws clause of six standard error structs:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),                                   // methodId
                new MethodIdentifier(ifaceId, "create$task"),                              // taskMethodId
                SearchDefinitions.__createInput,                                              // inputType
                SearchDefinitions.__createOutput,                                             // outputType
                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){             // throwsClause
                    // Each error type sits in an anonymous TypeReference, so its struct definition
                    // is looked up only when resolve is called, not while this constructor runs.
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                 }).build()
            );
            // The builder is typed by the same input struct as the parameters and uses the
            // converter inherited from Stub; fields are keyed by struct field names such as
            // search_string, not by the Java parameter names.
            structBuilder = new StructValueBuilder(SearchDefinitions.__createInput, converter);
            structBuilder.addStructField("id", id);
            structBuilder.addStructField("search_string", searchString);
        }

        /**
         * Each optional setter writes one field into the shared builder and returns this for
         * chaining, e.g. create(id, s).pageSize(50L).sortBy("name").invoke(); call setters before
         * invoke so the builder already holds the values when it is passed on.
         */
        public CreateInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public CreateInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public CreateInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public CreateInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public CreateInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Same as invoke(ctx) with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ScimSearchListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Builds a fresh Invoker over this invocation's parameters and builder on every call, so
         * invoking twice issues two calls from the same builder.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.ScimSearchListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            return new Invoker<com.vmware.nsx.model.ScimSearchListResult>(this.stubParameters, this.structBuilder).invoke(ctx);
        }
    }

    /**
     * Bridges an invocation to the inherited invokeMethodAsync; it stores references to the
     * parameters and builder, not copies.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback can be bound to it before the call
            // starts; the CompletionStageFuture returned below wraps this same future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task id, together with the declared input and
            // output types and throws clause, so the reply is read against the output type and the
            // listed error structs.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
