/*
 * Implements the Tags service on top of the generic vAPI Stub. Calling get or list creates a new
 * invocation object that records the method identifiers, the input and output types and the
 * declared errors, and fills a struct builder with the arguments. When invoke is called, that
 * builder goes to an Invoker, which starts the call through the inherited invokeMethodAsync and
 * returns its result as a CompletionStageFuture. The types come from TagsDefinitions, and list's
 * optional query values are added by chained setters before invoke. Nothing is sent until invoke
 * runs, and each invocation object owns its own builder.
 */
package com.vmware.nsx_policy.orgs.projects.infra.categories;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The stub implementation for the {@link Tags} interface.
 */
public class TagsStub extends com.vmware.vapi.internal.bindings.Stub implements Tags {
    /**
     * Creates a stub that uses the given type converter.
     *
     * @param apiProvider The API provider that is used to invoke the operations on the stub.
     * @param typeConverter The type converter for this stub.
     * @param config The stub configuration.
     */
    public TagsStub(
            ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Uses the same service id string as TagsTypes._VAPI_SERVICE_ID as the interface
        // identifier.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.categories.tags"), config);
    }

    /**
     * Creates a stub without a type converter.
     *
     * @param apiProvider The API provider that is used to invoke the operations on the stub.
     * @param config The stub configuration.
     */
    public TagsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Represents one get call whose four ids are fixed at construction. It has no setters, and
     * every invoke on it reuses the same builder, so each one sends the same input.
     */
    private class GetInvocationImpl implements Tags.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String orgId,
                String projectId,
                String categoryId,
                String tagId) {
            // Pairs the plain method id with a get$task variant. invoke uses only the plain id;
            // the task id is read only by Invoker.invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                TagsDefinitions.__getInput,
                TagsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        // Each declared error is wrapped in a TypeReference, so the standard error
                        // struct is read only when resolve() runs. The same six errors, in the
                        // same order, are declared for list.
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                        }
                    }
                ).build());
            // The builder is keyed by __getInput, so the names passed below must be that struct's
            // field names; for example, tagId goes in as tag_id.
            structBuilder = new StructValueBuilder(TagsDefinitions.__getInput, converter);
            structBuilder.addStructField(
                        "org_id",
                        orgId);
            structBuilder.addStructField(
                        "project_id",
                        projectId);
            structBuilder.addStructField(
                        "category_id",
                        categoryId);
            structBuilder.addStructField(
                        "tag_id",
                        tagId);
        }

        /**
         * Shorthand for invoke(null), which sends the call with no per-call InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.TagDetails> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is built for each call, but it shares this object's builder, so repeated
         * invokes pass the same input. The returned future wraps the one that the Invoker's
         * callback completes.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.TagDetails> invoke(InvocationConfig config) {
            return new Invoker<com.vmware.nsx_policy.model.TagDetails>(
                    stubParameters, structBuilder).invoke(config);
        }


    }
    /**
     * Only constructs the invocation; no request is made until invoke is called on the result.
     */
    public Tags.GetInvocation get(
            String orgId,
            String projectId,
            String categoryId,
            String tagId) {
        return new GetInvocationImpl(
                orgId,
                projectId,
                categoryId,
                tagId);
    }
    /**
     * Represents one list call. The three ids are set at construction, and optional query values
     * are added afterwards through setters that each return this.
     */
    private class ListInvocationImpl implements Tags.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String orgId,
                String projectId,
                String categoryId) {
            // Built the same way as for get, with the list method ids and the list input and
            // output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                TagsDefinitions.__listInput,
                TagsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; 
                        }
                    }
                ).add(new TypeReference<com.vmware.vapi.bindings.type.StructType>(){ 
                        
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                        }
                    }
                ).build());
            // Only the required ids are added here, so an optional field is never put into the
            // builder unless its setter is called before invoke.
            structBuilder = new StructValueBuilder(TagsDefinitions.__listInput, converter);
            structBuilder.addStructField(
                        "org_id",
                        orgId);
            structBuilder.addStructField(
                        "project_id",
                        projectId);
            structBuilder.addStructField(
                        "category_id",
                        categoryId);
        }

        /**
         * Each setter writes into the shared builder and returns this, so calls chain, for example
         * list(o, p, c).pageSize(50L).cursor(c2).invoke(). Setters may be called in any order
         * before invoke.
         */
        public Tags.ListInvocation cursor(String cursor) {
            structBuilder.addStructField(
                    "cursor",
                    cursor);
            return this;
        }
        public Tags.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField(
                    "include_mark_for_delete_objects",
                    includeMarkForDeleteObjects);
            return this;
        }
        public Tags.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField(
                    "included_fields",
                    includedFields);
            return this;
        }
        /**
         * Takes a Long, which feeds the IntegerType page_size field of __listInput.
         */
        public Tags.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField(
                    "page_size",
                    pageSize);
            return this;
        }
        public Tags.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField(
                    "sort_ascending",
                    sortAscending);
            return this;
        }
        public Tags.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField(
                    "sort_by",
                    sortBy);
            return this;
        }


        /**
         * Shorthand for invoke(null), which sends the call with no per-call InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.TagListResult> invoke() {
            return invoke(null);
        }

        /**
         * The builder handed to the Invoker is the one the setters wrote into, so every value set
         * before this call is part of the input given to invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.TagListResult> invoke(InvocationConfig config) {
            return new Invoker<com.vmware.nsx_policy.model.TagListResult>(
                    stubParameters, structBuilder).invoke(config);
        }


    }
    /**
     * Returns an invocation with only the path ids set; callers chain any optional setters and
     * then call invoke.
     */
    public Tags.ListInvocation list(
            String orgId,
            String projectId,
            String categoryId) {
        return new ListInvocationImpl(
                orgId,
                projectId,
                categoryId);
    }

    /**
     * A helper class which is used to invoke the method.
     *
     * @param <T> the result type of the method
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references to the given parameters and builder, not copies, so whatever the
         * invocation's builder holds when invoke runs is what invokeMethodAsync receives.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder builder) {
            this.stubParameters = stubParameters;
            this.structBuilder = builder;
        }

        /**
         * Creates an unfinished CompletableFuture, wraps it in a callback from
         * AsyncCallbackFactory, and starts the call with the plain method id, the input and output
         * types and the throws clause. The returned CompletionStageFuture wraps that same future,
         * so it finishes when the callback does.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback = null;
            callback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
            structBuilder,
            config,
            stubParameters.getInputType(),
            stubParameters.getOutputType(),
            stubParameters.getThrowsClause(),
            callback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        /**
         * The task variant uses the $task method id and declares StringType as the call's direct
         * output, matching its String callback. The real output type is given to getTaskCallback,
         * which completes a future of Task<T>.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> callback = null;
            callback  = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
            structBuilder,
            config,
            stubParameters.getInputType(),
            new com.vmware.vapi.bindings.type.StringType(),
            stubParameters.getThrowsClause(),
            callback);

           return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
       }
    }
}
