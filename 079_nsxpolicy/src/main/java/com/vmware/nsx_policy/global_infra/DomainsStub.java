/*
 * Client stub for the global-infra domains interface. Get and list each return a small invocation
 * object that records the operation's method ids, input and output types and six declared error
 * types, and that collects call arguments in a StructValueBuilder. Calling invoke hands that pair
 * to the private Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture wrapping the CompletableFuture tied to the async callback. List arguments
 * are added through chained setters, so every setter call must come before the invoke that sends
 * the request.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.Domain;
import com.vmware.nsx_policy.model.DomainListResult;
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
 * Every request is bound to the interface id com.vmware.nsx_policy.global_infra.domains, which
 * each MethodIdentifier below pairs with an operation name.
 */
public class DomainsStub extends Stub implements Domains {


    /**
     * Passes the converter to the Stub base; the StructValueBuilders below read it back through
     * the inherited converter field.
     */
    public DomainsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.domains"), config);
    }


    public DomainsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Builds the invocation eagerly: the domain id goes into the input struct now, and nothing is
     * sent until invoke is called on the result.
     */
    public GetInvocation get(String domainId) {
        return new GetInvocationImpl(domainId);
    }

    private class GetInvocationImpl implements GetInvocation {

        private GetInvocationImpl(String domainId) {
            // Two method ids are recorded: plain get for direct calls and get$task, which only
            // Invoker.invokeTask sends. The throws clause lists six standard error structs, each
            // behind a TypeReference so the struct definition is fetched only when resolve is
            // called.
            stubParameters = new StubParameters(new MethodIdentifier(DomainsStub.this.ifaceId, "get"), new MethodIdentifier(DomainsStub.this.ifaceId, "get$task"), DomainsDefinitions.__getInput, DomainsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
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
            }).build());
            // The builder is typed by __getInput and converts Java values with the stub's
            // converter; domain_id is the only argument this operation sets.
            structBuilder = new StructValueBuilder(DomainsDefinitions.__getInput, converter);
            structBuilder.addStructField("domain_id", domainId);
        }

        /**
         * Set once in the constructor and shared by both invoke overloads, so every send from this
         * object uses the same parameters and builder.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Sends with a null InvocationConfig, so no per-call settings are supplied.
         */
        public CompletionStageFuture<Domain> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Domain> invoke(InvocationConfig inputInvocationconfig) {
            // A fresh Invoker is made per call, but it wraps the same parameters and builder, so
            // the arguments set earlier are the ones sent.
            Invoker<Domain> invoker = new Invoker<Domain>(stubParameters, structBuilder);
            return invoker.invoke(inputInvocationconfig);
        }
    }


    /**
     * Starts a list request with no arguments set; optional filters and paging are added through
     * the chained setters on the result.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private ListInvocationImpl() {
            // Same six error types as get; only the operation names and the __listInput and
            // __listOutput types differ.
            stubParameters = new StubParameters(new MethodIdentifier(DomainsStub.this.ifaceId, "list"), new MethodIdentifier(DomainsStub.this.ifaceId, "list$task"), DomainsDefinitions.__listInput, DomainsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){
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
            }).build());
            // No field is added here, so any list argument whose setter is never called stays
            // unset in the builder.
            structBuilder = new StructValueBuilder(DomainsDefinitions.__listInput, converter);
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Each setter writes one input field under its wire name and returns this, so calls chain,
         * for example list().cursor(c).pageSize(50L).invoke().
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<DomainListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DomainListResult> invoke(InvocationConfig inputInvocationconfig) {
            Invoker<DomainListResult> invoker = new Invoker<DomainListResult>(stubParameters, structBuilder);
            return invoker.invoke(inputInvocationconfig);
        }
    }

    /***************************************************************************
     * Helper class which will execute an operation.
     */
    private class Invoker<T> {
        /**
         * Stores references only, so the builder used at send time is the same object the
         * invocation filled.
         */
        public Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call so the callback from AsyncCallbackFactory can
            // be tied to it; the caller gets that same future wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
             return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: sends the $task method id and declares a StringType output, because the
         * reply is a string handed to the task callback, which is also given the real output type
         * for the task's result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
             return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
