package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

/**
 * This class implements the {@link Batch} interface.
 */
public class BatchStub extends com.vmware.vapi.internal.bindings.Stub implements Batch {
    public BatchStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Every MethodIdentifier below pairs ifaceId with an operation name. This constructor
        // supplies the interface identifier to the base class, so changing the name here
        // readdresses every operation in the class at once.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.tagging.batch"), config);
    }

    public BatchStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Forwards a null type converter. The StructValueBuilder objects below take converter from
        // the base class, so use the three-argument constructor when a specific converter is
        // needed.
        this(apiProvider, null, config);
    }

    @Override
    public GetCategoriesInvocation getCategories(List<String> categoryIds) {
        // Each call returns a new invocation object. Nothing is sent until invoke is called on it,
        // and it can be invoked more than once.
        return new GetCategoriesInvocationImpl(categoryIds);
    }

    /**
     * This class implements the {@link Batch.GetCategoriesInvocation}
     * interface.
     */
    private class GetCategoriesInvocationImpl implements GetCategoriesInvocation {
        /**
         * Both fields are set once in the constructor and shared by every invoke on this object.
         * Repeated invokes therefore send the same arguments.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetCategoriesInvocationImpl(java.util.List<java.lang.String> categoryIds) {
            // invoke sends the first identifier; the "$task" variant is stored alongside it in the
            // same parameters object. The throws clause is built empty, so no error type is
            // registered for this operation, unlike the attached-object operations further down.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_categories"),
                new MethodIdentifier(ifaceId, "get_categories$task"),
                BatchDefinitions.__getCategoriesInput,
                BatchDefinitions.__getCategoriesOutput,
                new ThrowsClauseBuilder().build());

            // The builder is bound to this operation's input definition. Any field added to it
            // must use a name that definition declares.
            this.structBuilder = new StructValueBuilder(BatchDefinitions.__getCategoriesInput, converter);
            // "category_ids" is the field name sent for the argument. It differs from the Java
            // parameter name and must stay in step with __getCategoriesInput.
            this.structBuilder.addStructField("category_ids", categoryIds);
        }

        /**
         * Get categories corresponding to a list of {@link
         * com.vmware.cis.tagging.CategoryModel#id category identifiers}.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.CategoryModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.CategoryModel>>
                invoke() {

            // A null config is forwarded, so this is the same call as invoke with no per-call
            // configuration.
            return invoke(null);
        }

        /**
         * Get categories corresponding to a list of {@link
         * com.vmware.cis.tagging.CategoryModel#id category identifiers}.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.CategoryModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.CategoryModel>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker per call, so each invoke starts its own request and returns its own
            // future. The type argument must agree with __getCategoriesOutput.
            return new Invoker<java.util.List<com.vmware.cis.tagging.CategoryModel>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public GetAllCategoriesInvocation getAllCategories() {
        return new GetAllCategoriesInvocationImpl();
    }

    /**
     * This class implements the {@link Batch.GetAllCategoriesInvocation}
     * interface.
     */
    private class GetAllCategoriesInvocationImpl implements GetAllCategoriesInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Takes no arguments, and the parameters differ from get_categories only in the operation
         * name and definitions.
         */
        private GetAllCategoriesInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_all_categories"),
                new MethodIdentifier(ifaceId, "get_all_categories$task"),
                BatchDefinitions.__getAllCategoriesInput,
                BatchDefinitions.__getAllCategoriesOutput,
                new ThrowsClauseBuilder().build());

            // The builder is created against the input definition but no field is added, because
            // this operation takes no input.
            this.structBuilder = new StructValueBuilder(BatchDefinitions.__getAllCategoriesInput, converter);
        }

        /**
         * Get all categories.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.CategoryModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.CategoryModel>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get all categories.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.CategoryModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.CategoryModel>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type is the same list of CategoryModel as getCategories; only the
            // operation and its definitions differ.
            return new Invoker<java.util.List<com.vmware.cis.tagging.CategoryModel>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public GetTagsInvocation getTags(List<String> tagIds) {
        return new GetTagsInvocationImpl(tagIds);
    }

    /**
     * This class implements the {@link Batch.GetTagsInvocation} interface.
     */
    private class GetTagsInvocationImpl implements GetTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetTagsInvocationImpl(java.util.List<java.lang.String> tagIds) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_tags"),
                new MethodIdentifier(ifaceId, "get_tags$task"),
                BatchDefinitions.__getTagsInput,
                BatchDefinitions.__getTagsOutput,
                new ThrowsClauseBuilder().build());

            // Bound to the get_tags input definition. Its field name "tag_ids" must match
            // __getTagsInput.
            this.structBuilder = new StructValueBuilder(BatchDefinitions.__getTagsInput, converter);
            this.structBuilder.addStructField("tag_ids", tagIds);
        }

        /**
         * Get tags corresponding to a list of {@link
         * com.vmware.cis.tagging.TagModel#id tag identifiers}.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.TagModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagModel>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get tags corresponding to a list of {@link
         * com.vmware.cis.tagging.TagModel#id tag identifiers}.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.TagModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagModel>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The list element type is TagModel, in step with __getTagsOutput.
            return new Invoker<java.util.List<com.vmware.cis.tagging.TagModel>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public GetAllTagsInvocation getAllTags() {
        return new GetAllTagsInvocationImpl();
    }

    /**
     * This class implements the {@link Batch.GetAllTagsInvocation} interface.
     */
    private class GetAllTagsInvocationImpl implements GetAllTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetAllTagsInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_all_tags"),
                new MethodIdentifier(ifaceId, "get_all_tags$task"),
                BatchDefinitions.__getAllTagsInput,
                BatchDefinitions.__getAllTagsOutput,
                new ThrowsClauseBuilder().build());

            // No field is added, because get_all_tags takes no input.
            this.structBuilder = new StructValueBuilder(BatchDefinitions.__getAllTagsInput, converter);
        }

        /**
         * Get all tags.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.TagModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagModel>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get all tags.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that completes
         *         with a {@link java.util.List} of {@link
         *         com.vmware.cis.tagging.TagModel} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagModel>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.util.List<com.vmware.cis.tagging.TagModel>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public ListTagsForCategoriesInvocation listTagsForCategories(List<String> categoryIds) {
        return new ListTagsForCategoriesInvocationImpl(categoryIds);
    }

    /**
     * This class implements the {@link Batch.ListTagsForCategoriesInvocation}
     * interface.
     */
    private class ListTagsForCategoriesInvocationImpl implements ListTagsForCategoriesInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListTagsForCategoriesInvocationImpl(java.util.List<java.lang.String> categoryIds) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_tags_for_categories"),
                new MethodIdentifier(ifaceId, "list_tags_for_categories$task"),
                BatchDefinitions.__listTagsForCategoriesInput,
                BatchDefinitions.__listTagsForCategoriesOutput,
                new ThrowsClauseBuilder().build());

            // The input field is again "category_ids", but it belongs to
            // __listTagsForCategoriesInput, not the get_categories definition.
            this.structBuilder = new StructValueBuilder(BatchDefinitions.__listTagsForCategoriesInput, converter);
            this.structBuilder.addStructField("category_ids", categoryIds);
        }

        /**
         * Get identifiers of tags belonging to a list of {@link
         * com.vmware.cis.tagging.CategoryModel#id category
         * identifiers}.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of tag identifiers.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<java.lang.String>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get identifiers of tags belonging to a list of {@link
         * com.vmware.cis.tagging.CategoryModel#id category
         * identifiers}.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of tag identifiers.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<java.lang.String>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // This result is a list of plain tag identifier strings, not TagModel instances. Keep
            // the type argument in step with __listTagsForCategoriesOutput.
            return new Invoker<java.util.List<java.lang.String>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public FindTagsByNameInvocation findTagsByName(String tagName) {
        return new FindTagsByNameInvocationImpl(tagName);
    }

    /**
     * This class implements the {@link Batch.FindTagsByNameInvocation}
     * interface.
     */
    private class FindTagsByNameInvocationImpl implements FindTagsByNameInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * The only operation here that takes a single string rather than a list.
         */
        private FindTagsByNameInvocationImpl(java.lang.String tagName) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "find_tags_by_name"),
                new MethodIdentifier(ifaceId, "find_tags_by_name$task"),
                BatchDefinitions.__findTagsByNameInput,
                BatchDefinitions.__findTagsByNameOutput,
                new ThrowsClauseBuilder().build());

            this.structBuilder = new StructValueBuilder(BatchDefinitions.__findTagsByNameInput, converter);
            // The name is sent under "tag_name", which must match __findTagsByNameInput.
            this.structBuilder.addStructField("tag_name", tagName);
        }

        /**
         * Get identifiers of tags with a particular name.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of tag identifiers.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<java.lang.String>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get identifiers of tags with a particular name.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of tag identifiers.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<java.lang.String>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Yields tag identifiers, not TagModel instances, so matching tags still have to be
            // fetched by id.
            return new Invoker<java.util.List<java.lang.String>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public ListAttachedObjectsInvocation listAttachedObjects(List<String> tagIds) {
        return new ListAttachedObjectsInvocationImpl(tagIds);
    }

    /**
     * This class implements the {@link Batch.ListAttachedObjectsInvocation}
     * interface.
     */
    private class ListAttachedObjectsInvocationImpl implements ListAttachedObjectsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListAttachedObjectsInvocationImpl(java.util.List<java.lang.String> tagIds) {
            // Unlike the category and tag lookups above, this throws clause registers the
            // unauthenticated error type for the operation.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_attached_objects"),
                new MethodIdentifier(ifaceId, "list_attached_objects$task"),
                BatchDefinitions.__listAttachedObjectsInput,
                BatchDefinitions.__listAttachedObjectsOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // The definition is returned from resolve() rather than passed
                                // directly, so the standard error struct is read only when the
                                // clause resolves it.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }).build());

            this.structBuilder = new StructValueBuilder(BatchDefinitions.__listAttachedObjectsInput, converter);
            // Sent under "tag_ids", the same field name as get_tags but in
            // __listAttachedObjectsInput.
            this.structBuilder.addStructField("tag_ids", tagIds);
        }

        /**
         * Get managed objects the tags are attached to.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link com.vmware.vapi.std.DynamicID} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vapi.std.DynamicID>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get managed objects the tags are attached to.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link com.vmware.vapi.std.DynamicID} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vapi.std.DynamicID>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Each element is a DynamicID for an attached object. The result does not record which
            // tag each object came from.
            return new Invoker<java.util.List<com.vmware.vapi.std.DynamicID>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public ListAttachedObjectsOnTagsInvocation listAttachedObjectsOnTags(List<String> tagIds) {
        return new ListAttachedObjectsOnTagsInvocationImpl(tagIds);
    }

    /**
     * This class implements the {@link
     * Batch.ListAttachedObjectsOnTagsInvocation} interface.
     */
    private class ListAttachedObjectsOnTagsInvocationImpl implements ListAttachedObjectsOnTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListAttachedObjectsOnTagsInvocationImpl(java.util.List<java.lang.String> tagIds) {
            // This is the same unauthenticated throws clause as list_attached_objects, under a
            // different operation name and definitions.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_attached_objects_on_tags"),
                new MethodIdentifier(ifaceId, "list_attached_objects_on_tags$task"),
                BatchDefinitions.__listAttachedObjectsOnTagsInput,
                BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }).build());

            this.structBuilder = new StructValueBuilder(BatchDefinitions.__listAttachedObjectsOnTagsInput, converter);
            this.structBuilder.addStructField("tag_ids", tagIds);
        }

        /**
         * Get managed objects a list of tags is attached to.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link BatchTypes.TagToObjects} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<BatchTypes.TagToObjects>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get managed objects a list of tags is attached to.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link BatchTypes.TagToObjects} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<BatchTypes.TagToObjects>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Elements are TagToObjects, which keep the per-tag grouping that
            // list_attached_objects does not.
            return new Invoker<java.util.List<BatchTypes.TagToObjects>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public ListAllAttachedObjectsOnTagsInvocation listAllAttachedObjectsOnTags() {
        return new ListAllAttachedObjectsOnTagsInvocationImpl();
    }

    /**
     * This class implements the {@link
     * Batch.ListAllAttachedObjectsOnTagsInvocation} interface.
     */
    private class ListAllAttachedObjectsOnTagsInvocationImpl implements ListAllAttachedObjectsOnTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListAllAttachedObjectsOnTagsInvocationImpl() {
            // This operation takes no input but still registers the unauthenticated error type.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_all_attached_objects_on_tags"),
                new MethodIdentifier(ifaceId, "list_all_attached_objects_on_tags$task"),
                BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
                BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }).build());

            // No field is added; the builder carries only the empty input shape of
            // __listAllAttachedObjectsOnTagsInput.
            this.structBuilder = new StructValueBuilder(BatchDefinitions.__listAllAttachedObjectsOnTagsInput, converter);
        }

        /**
         * Get managed objects all tags are attached to.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link BatchTypes.TagToObjects} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<BatchTypes.TagToObjects>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get managed objects all tags are attached to.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link BatchTypes.TagToObjects} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<BatchTypes.TagToObjects>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.util.List<BatchTypes.TagToObjects>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public ListAttachedTagsInvocation listAttachedTags(List<DynamicID> objectIds) {
        return new ListAttachedTagsInvocationImpl(objectIds);
    }

    /**
     * This class implements the {@link Batch.ListAttachedTagsInvocation}
     * interface.
     */
    private class ListAttachedTagsInvocationImpl implements ListAttachedTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Arguments here are DynamicID values rather than string identifiers. They are sent under
         * "object_ids".
         */
        private ListAttachedTagsInvocationImpl(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_attached_tags"),
                new MethodIdentifier(ifaceId, "list_attached_tags$task"),
                BatchDefinitions.__listAttachedTagsInput,
                BatchDefinitions.__listAttachedTagsOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }).build());

            this.structBuilder = new StructValueBuilder(BatchDefinitions.__listAttachedTagsInput, converter);
            this.structBuilder.addStructField("object_ids", objectIds);
        }

        /**
         * Get tags attached to a list of {@link
         * com.vmware.vapi.std.DynamicID objects}.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link com.vmware.cis.tagging.TagModel#id tag identifiers}.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<java.lang.String>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get tags attached to a list of {@link
         * com.vmware.vapi.std.DynamicID objects}.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link com.vmware.cis.tagging.TagModel#id tag identifiers}.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<java.lang.String>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Yields tag identifier strings for the given objects, with no per-object grouping.
            return new Invoker<java.util.List<java.lang.String>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    @Override
    public ListAttachedTagsOnObjectsInvocation listAttachedTagsOnObjects(List<DynamicID> objectIds) {
        return new ListAttachedTagsOnObjectsInvocationImpl(objectIds);
    }

    /**
     * This class implements the {@link
     * Batch.ListAttachedTagsOnObjectsInvocation} interface.
     */
    private class ListAttachedTagsOnObjectsInvocationImpl implements ListAttachedTagsOnObjectsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListAttachedTagsOnObjectsInvocationImpl(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_attached_tags_on_objects"),
                new MethodIdentifier(ifaceId, "list_attached_tags_on_objects$task"),
                BatchDefinitions.__listAttachedTagsOnObjectsInput,
                BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                new ThrowsClauseBuilder().add(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }).build());

            this.structBuilder = new StructValueBuilder(BatchDefinitions.__listAttachedTagsOnObjectsInput, converter);
            // This is the same "object_ids" field as list_attached_tags, but it belongs to
            // __listAttachedTagsOnObjectsInput.
            this.structBuilder.addStructField("object_ids", objectIds);
        }

        /**
         * Get the tags attached to each of a list of {@link
         * com.vmware.vapi.std.DynamicID objects}.
         *
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link BatchTypes.ObjectToTags} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<BatchTypes.ObjectToTags>>
                invoke() {

            return invoke(null);
        }

        /**
         * Get the tags attached to each of a list of {@link
         * com.vmware.vapi.std.DynamicID objects}.
         *
         * @param invocationConfig Configuration for the invocation.
         * @return a <tt>com.vmware.vapi.bindings.CompletionStageFuture</tt> that
         *         completes with a {@link java.util.List} of
         *         {@link BatchTypes.ObjectToTags} instances.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<BatchTypes.ObjectToTags>>
                invoke(
                        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Elements are ObjectToTags, which keep the per-object grouping that
            // list_attached_tags does not.
            return new Invoker<java.util.List<BatchTypes.ObjectToTags>>(
                                this.stubParameters, this.structBuilder).invoke(
                                        invocationConfig);
        }
    }

    /**
     * The {@link Invoker} class invokes a method on the server.
     *
     * @param <T> The return type of the method.
     */
    private class Invoker<T> {
        /**
         * Both fields come from one invocation object. An Invoker is created per invoke call and
         * keeps no state beyond these two references.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // Stores the references without copying, so the Invoker sends whatever the invocation
            // object's builder holds when invoke runs.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the request and hands back the future bound to the callback. The type argument T
         * must match the output definition in stubParameters, since that definition governs how
         * the reply is read.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future starts empty and is handed to the callback factory next, so the callback
            // is the only way it gets completed. This method itself never reads or waits on res.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            // res is bound into the callback here. A second invoke builds a second future and
            // callback, so results from separate calls never share a future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(
                            res);

            // Sends the plain method id, not the task id, with the input, output and throws types
            // captured when the invocation object was built. The builder goes through as is, so
            // the arguments sent are exactly the fields its constructor added.
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                              this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                              this.stubParameters.getThrowsClause(), asyncCallback);

            // Wraps res itself rather than a copy, so completion of res is what the caller
            // observes through the returned stage.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>
                invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                            this.stubParameters.getOutputType());

            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                              this.stubParameters.getInputType(), new StringType(),
                              this.stubParameters.getThrowsClause(), asyncCallback);

            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
