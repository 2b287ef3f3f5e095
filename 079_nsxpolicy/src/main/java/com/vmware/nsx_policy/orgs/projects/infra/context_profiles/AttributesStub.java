/*
 * Client-side implementation of the attributes list call. list() captures the two required path
 * values, and the returned invocation object collects optional query fields through chained
 * setters. invoke() then hands the collected input, together with the metadata from
 * AttributesDefinitions, to the inherited invokeMethodAsync. Each list() call gets its own
 * ListInvocationImpl with its own builder, so setters on one invocation do not touch another. The
 * outcome arrives through a CompletableFuture that the callback completes, and the caller receives
 * it wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra.context_profiles;

import com.vmware.nsx_policy.model.PolicyContextProfileListResult;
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
 * This interface will return attributes of context-profiles associated with the
 * inventory object. The APIs in the section are intended for the compute
 * inventory APIs.
 */
public class AttributesStub extends Stub implements Attributes {

    /**
     * Construct super-interface stub from API provider and stub configuration.
     *
     * @param provider The API provider that provides the functionality to make the invocation.
     * @param converter Type converter used for the invocation data, may be null.
     * @param config Stub configuration specifying the execution context for invoking the methods.
     */
    public AttributesStub(ApiProvider provider,
                            TypeConverter converter,
                            StubConfigurationBase config) {
        super(
            provider,
            converter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.context_profiles.attributes"),
            config);
    }

    public AttributesStub(ApiProvider provider,
                            StubConfigurationBase config) {
        // Delegates with a null converter, which the main constructor's documentation allows.
        this(provider, null, config);    
    }

    

    @Override
    public ListInvocation list(String orgId,
            String projectId) {
        // Returns a new invocation without contacting the server; the request is only posted when
        // invoke() is called, so optional fields can be set first.
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Inner class to provide invoke functionality for list operation
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Method identifiers, input and output types and the error list; every Invoker created for
         * a send reuses this object unchanged.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates input fields: the two required ones are set in the constructor and the
         * optional ones by the setters, and the same builder is handed to each Invoker at send
         * time.
         */
        private StructValueBuilder structBuilder;
    
        private ListInvocationImpl(
                String orgId,
                String projectId
        ) {
            // Two identifiers are registered: list, used by Invoker.invoke, and list$task, used by
            // Invoker.invokeTask. The throws clause declares six standard error structs: invalid
            // request, timed out, unauthorized, service unavailable, internal server error and not
            // found. Each sits behind a TypeReference, so it is resolved only when needed.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,
                                "list"),
                new MethodIdentifier(ifaceId,
                                "list$task"),
                AttributesDefinitions.__listInput,
                AttributesDefinitions.__listOutput,
                (new ThrowsClauseBuilder())
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                    )        
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                    )        
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                    )        
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                    )        
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                    )        
                    .add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                    )        
                    .build() 
                );
            // The builder works over the same __listInput schema as stubParameters and uses the
            // stub's converter, which may be null.
            this.structBuilder = new StructValueBuilder(AttributesDefinitions.__listInput,
                    converter);
            // The required path fields are set before any optional setter can run, so every
            // invocation carries both even if no setter is called.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }
        
        
        /**
         * Each setter writes one optional field and returns this so calls chain, for example
         * list("o1", "p1").pageSize(50L).sortBy("name").invoke().
         */
        public ListInvocation attributeKey(
                String attributeKey
        ) {
            this.structBuilder.addStructField(
                "attribute_key",
                 attributeKey
            );
            return this;        
        }
        
        
        public ListInvocation attributeSource(
                String attributeSource
        ) {
            this.structBuilder.addStructField(
                "attribute_source",
                 attributeSource
            );
            return this;        
        }
        
        
        public ListInvocation cursor(
                String cursor
        ) {
            this.structBuilder.addStructField(
                "cursor",
                 cursor
            );
            return this;        
        }
        
        
        public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
        ) {
            this.structBuilder.addStructField(
                "include_mark_for_delete_objects",
                 includeMarkForDeleteObjects
            );
            return this;        
        }
        
        
        public ListInvocation includedFields(
                String includedFields
        ) {
            this.structBuilder.addStructField(
                "included_fields",
                 includedFields
            );
            return this;        
        }
        
        
        public ListInvocation pageSize(
                Long pageSize
        ) {
            this.structBuilder.addStructField(
                "page_size",
                 pageSize
            );
            return this;        
        }
        
        
        public ListInvocation sortAscending(
                Boolean sortAscending
        ) {
            this.structBuilder.addStructField(
                "sort_ascending",
                 sortAscending
            );
            return this;        
        }
        
        
        public ListInvocation sortBy(
                String sortBy
        ) {
            this.structBuilder.addStructField(
                "sort_by",
                 sortBy
            );
            return this;        
        }
        
        
    
        @Override
        public CompletionStageFuture<PolicyContextProfileListResult> invoke() {
            // Same as invoke(InvocationConfig) with a null configuration.
            return invoke(null);
        }
    
        @Override
        public CompletionStageFuture<PolicyContextProfileListResult> invoke(
               InvocationConfig  invocationConfig) {
            // A fresh Invoker is made per send over this invocation's stubParameters and
            // structBuilder, so each send gets its own future.
            return (new Invoker<PolicyContextProfileListResult>(this.stubParameters, this.structBuilder))
                .invoke(invocationConfig);
        }
    
        
    }

    /**
     * Invoker class to support invocation of a method
     *
     * @param <T> Method return type
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Post an invocation to the execution context.
         *
         * @param invocationConfig  invocation configuration.
         * @return future that will complete with the result when it's available.
         */
        public CompletionStageFuture<T> invoke(
                                               InvocationConfig invocationConfig) {  
            // AsyncCallbackFactory ties the callback to res, so whatever the callback receives is
            // what completes the returned future. The method returns the wrapped future right
            // after posting the call.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The direct method id, input schema, declared output type and throws clause all come
            // from stubParameters, so the same metadata drives every send of this operation.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder,
                              invocationConfig, this.stubParameters.getInputType(),
                              this.stubParameters.getOutputType(),
                              this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);        
        }
        
        /**
         * Post an invocation to the execution context.
         *
         * @param invocationConfig  invocation configuration.
         * @return future that will complete with the task identifier when it's available.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                                                         InvocationConfig invocationConfig) {  
            // The task variant posts to list$task and declares a StringType output, since the
            // immediate reply is a task identifier. The task callback is given the real output
            // type, so the eventual task result can be converted.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,
                              invocationConfig, this.stubParameters.getInputType(),
                              new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);        
        }
    }

    
}
