/*
 * Client-side proxy that turns every operation of the Batch tagging interface into a remote call
 * through the vAPI bindings runtime inherited from Stub. Each operation comes in four overloads:
 * the two without an InvocationConfig pass null and defer to the overloads that take one. The
 * synchronous full overload fills a StructValueBuilder with the named input fields, calls
 * invokeMethod and casts the converted result. The asynchronous one builds the same input but
 * calls invokeMethodAsync, so the result arrives only through the AsyncCallback. The inherited
 * ifaceId and converter, fixed at construction, are the only state the methods share; the
 * attachment-related operations also declare the unauthenticated error struct for their calls.
 */
package com.vmware.cis.tagging;

/**
 * Holds no fields of its own; every method relies on ifaceId and converter from Stub, so it is
 * usable as soon as a constructor has returned.
 */
public class BatchStub extends com.vmware.vapi.internal.bindings.Stub implements Batch {
    /**
     * Main constructor: the provider carries the calls, the converter maps between Java values and
     * data values, and config is handed to Stub unchanged.
     */
    public BatchStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier created here becomes this.ifaceId, and every MethodIdentifier
        // below pairs it with an operation name, so changing this string retargets all sixteen
        // operations at once.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.batch"), config);
    }

    /**
     * Convenience constructor for callers that have no TypeConverter of their own.
     */
    public BatchStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with typeConverter set to null, so Stub receives null for that argument and
        // decides how conversion is set up.
        this(apiProvider, null, config);
    }

    /**
     * Synchronous form with default invocation settings.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.CategoryModel> getCategories(java.util.List<String> categoryIds) {
        // The cast is required: getCategories(List, AsyncCallback) also exists, and a bare null
        // second argument would be ambiguous and fail to compile.
        return this.getCategories(categoryIds, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous form that runs the remote get_categories operation and blocks until invokeMethod
     * returns.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.CategoryModel> getCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is tied to the __getCategoriesInput definition and to this stub's converter,
        // which is used to turn the Java list into its data form.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getCategoriesInput, this.converter);
        // The key must match the field name declared in __getCategoriesInput; the Java parameter
        // name plays no part in the request.
        strBuilder.addStructField("category_ids", categoryIds);
        // This null start value is always replaced on the next line; it never reaches the caller
        // unless invokeMethod itself returns null.
        java.util.List<com.vmware.cis.tagging.CategoryModel> result = null;
        // Arguments in order: method identifier, filled builder, input and output definitions,
        // null in the error-type slot (where the attachment operations list the unauthenticated
        // error), and the per-call configuration. The cast is unchecked and relies on
        // __getCategoriesOutput describing a list of CategoryModel.
        result =  (java.util.List<com.vmware.cis.tagging.CategoryModel>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_categories"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getCategoriesInput, com.vmware.cis.tagging.BatchDefinitions.__getCategoriesOutput,
                   null, invocationConfig);
        // No catch block, so any exception thrown by invokeMethod propagates to the caller
        // unchanged.
        return result;
    }

    /**
     * Asynchronous form with default invocation settings; the outcome is delivered to
     * asyncCallback.
     */
    @Override()
    public void getCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.CategoryModel>> asyncCallback) {
        // The explicit cast keeps the null argument typed as an InvocationConfig.
        this.getCategories(categoryIds, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Builds exactly the same request as the synchronous overload, so an input change must be
     * applied to both.
     */
    @Override()
    public void getCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.CategoryModel>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getCategoriesInput, this.converter);
        strBuilder.addStructField("category_ids", categoryIds);
        // Same arguments as the blocking call plus the callback in last position; this method
        // returns nothing, and the list or error reaches the caller only through asyncCallback.
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_categories"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getCategoriesInput, com.vmware.cis.tagging.BatchDefinitions.__getCategoriesOutput,
                   null, invocationConfig, asyncCallback);
    }

    /**
     * Fetches every category with default invocation settings.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.CategoryModel> getAllCategories() {
        // The cast chooses the InvocationConfig overload over getAllCategories(AsyncCallback),
        // which would otherwise also accept null.
        return this.getAllCategories((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous call of get_all_categories with explicit invocation settings.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.CategoryModel> getAllCategories(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // No fields are added because the operation takes no parameters, but a builder for the
        // input definition is still passed to invokeMethod.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getAllCategoriesInput, this.converter);
        java.util.List<com.vmware.cis.tagging.CategoryModel> result = null;
        // Differs from getCategories only in the operation name and the input and output
        // definitions; the cast assumes __getAllCategoriesOutput is a list of CategoryModel.
        result =  (java.util.List<com.vmware.cis.tagging.CategoryModel>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_categories"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getAllCategoriesInput, com.vmware.cis.tagging.BatchDefinitions.__getAllCategoriesOutput,
                   null, invocationConfig);
        // Returns the converted list exactly as produced by invokeMethod.
        return result;
    }

    /**
     * Asynchronous fetch of every category with default settings.
     */
    @Override()
    public void getAllCategories(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.CategoryModel>> asyncCallback) {
        // Passes a typed null so the two-argument asynchronous overload is chosen.
        this.getAllCategories(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous get_all_categories; the empty input struct is built the same way as in the
     * blocking overload.
     */
    @Override()
    public void getAllCategories(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.CategoryModel>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Left empty because the operation has no parameters.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getAllCategoriesInput, this.converter);
        // The list of categories is handed to asyncCallback rather than returned.
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_categories"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getAllCategoriesInput, com.vmware.cis.tagging.BatchDefinitions.__getAllCategoriesOutput,
                   null, invocationConfig, asyncCallback);
    }

    /**
     * Looks up tags by identifier with default invocation settings.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.TagModel> getTags(java.util.List<String> tagIds) {
        // The cast resolves the overlap with getTags(List, AsyncCallback).
        return this.getTags(tagIds, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous get_tags call that returns full TagModel objects for the given identifiers.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.TagModel> getTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is bound to __getTagsInput, which defines the single request field filled
        // below.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getTagsInput, this.converter);
        // The key "tag_ids" must match the input definition; it differs from the "category_ids"
        // key used by the category operations.
        strBuilder.addStructField("tag_ids", tagIds);
        java.util.List<com.vmware.cis.tagging.TagModel> result = null;
        // The null error-type list and the unchecked cast follow the same pattern as
        // getCategories, with the tag input and output definitions swapped in.
        result =  (java.util.List<com.vmware.cis.tagging.TagModel>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getTagsInput, com.vmware.cis.tagging.BatchDefinitions.__getTagsOutput,
                   null, invocationConfig);
        // Returns the list produced by invokeMethod without further checks.
        return result;
    }

    /**
     * Asynchronous tag lookup with default settings.
     */
    @Override()
    public void getTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.TagModel>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.getTags(tagIds, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous get_tags; request construction must stay in step with the synchronous overload.
     */
    @Override()
    public void getTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.TagModel>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getTagsInput, this.converter);
        // Same wire field name as in the blocking variant.
        strBuilder.addStructField("tag_ids", tagIds);
        // Results or failures are reported through asyncCallback only.
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getTagsInput, com.vmware.cis.tagging.BatchDefinitions.__getTagsOutput,
                   null, invocationConfig, asyncCallback);
    }

    /**
     * Fetches every tag with default invocation settings.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.TagModel> getAllTags() {
        // The cast picks the InvocationConfig overload over the AsyncCallback one.
        return this.getAllTags((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous get_all_tags call with an empty input struct.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.TagModel> getAllTags(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // No fields follow because the operation has no parameters.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getAllTagsInput, this.converter);
        java.util.List<com.vmware.cis.tagging.TagModel> result = null;
        // The cast relies on __getAllTagsOutput describing a list of TagModel.
        result =  (java.util.List<com.vmware.cis.tagging.TagModel>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getAllTagsInput, com.vmware.cis.tagging.BatchDefinitions.__getAllTagsOutput,
                   null, invocationConfig);
        // The converted list is returned as is.
        return result;
    }

    /**
     * Asynchronous fetch of every tag with default settings.
     */
    @Override()
    public void getAllTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.TagModel>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.getAllTags(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous get_all_tags; the empty input mirrors the blocking overload.
     */
    @Override()
    public void getAllTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.TagModel>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__getAllTagsInput, this.converter);
        // The outcome goes to asyncCallback instead of a return value.
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "get_all_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__getAllTagsInput, com.vmware.cis.tagging.BatchDefinitions.__getAllTagsOutput,
                   null, invocationConfig, asyncCallback);
    }

    /**
     * Lists tag identifiers for the given categories with default settings.
     */
    @Override()
    public java.util.List<String> listTagsForCategories(java.util.List<String> categoryIds) {
        // The cast avoids the ambiguity with listTagsForCategories(List, AsyncCallback).
        return this.listTagsForCategories(categoryIds, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Unlike getTags, the result is cast to a list of String identifiers rather than TagModel
     * objects, following __listTagsForCategoriesOutput.
     */
    @Override()
    public java.util.List<String> listTagsForCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listTagsForCategoriesInput, this.converter);
        // Reuses the "category_ids" key, which must also be declared in
        // __listTagsForCategoriesInput.
        strBuilder.addStructField("category_ids", categoryIds);
        java.util.List<String> result = null;
        // The error-type slot is null, as in the model fetch operations.
        result =  (java.util.List<String>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_tags_for_categories"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listTagsForCategoriesInput, com.vmware.cis.tagging.BatchDefinitions.__listTagsForCategoriesOutput,
                   null, invocationConfig);
        // Returns the identifier list unchanged.
        return result;
    }

    /**
     * Asynchronous form with default settings.
     */
    @Override()
    public void listTagsForCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.listTagsForCategories(categoryIds, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous list_tags_for_categories; request fields match the blocking overload.
     */
    @Override()
    public void listTagsForCategories(java.util.List<String> categoryIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listTagsForCategoriesInput, this.converter);
        // Same key as the synchronous variant.
        strBuilder.addStructField("category_ids", categoryIds);
        // Identifiers are delivered through asyncCallback.
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_tags_for_categories"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listTagsForCategoriesInput, com.vmware.cis.tagging.BatchDefinitions.__listTagsForCategoriesOutput,
                   null, invocationConfig, asyncCallback);
    }

    /**
     * Searches tags by a single name with default settings.
     */
    @Override()
    public java.util.List<String> findTagsByName(String tagName) {
        // The cast chooses the InvocationConfig overload over findTagsByName(String,
        // AsyncCallback).
        return this.findTagsByName(tagName, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * The only operation here whose input is one String rather than a list; the result is a list
     * of tag identifiers.
     */
    @Override()
    public java.util.List<String> findTagsByName(String tagName, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__findTagsByNameInput, this.converter);
        // The name is placed under "tag_name" exactly as given; this method applies no trimming,
        // case folding or null check.
        strBuilder.addStructField("tag_name", tagName);
        java.util.List<String> result = null;
        // The error-type slot is null and the cast assumes __findTagsByNameOutput is a list of
        // String.
        result =  (java.util.List<String>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "find_tags_by_name"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__findTagsByNameInput, com.vmware.cis.tagging.BatchDefinitions.__findTagsByNameOutput,
                   null, invocationConfig);
        // Returns the list of matching identifiers from invokeMethod.
        return result;
    }

    /**
     * Asynchronous name search with default settings.
     */
    @Override()
    public void findTagsByName(String tagName, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.findTagsByName(tagName, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous find_tags_by_name; the input is built as in the blocking overload.
     */
    @Override()
    public void findTagsByName(String tagName, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__findTagsByNameInput, this.converter);
        // Same single-string field as the synchronous variant.
        strBuilder.addStructField("tag_name", tagName);
        // Matches reach the caller only through asyncCallback.
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "find_tags_by_name"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__findTagsByNameInput, com.vmware.cis.tagging.BatchDefinitions.__findTagsByNameOutput,
                   null, invocationConfig, asyncCallback);
    }

    /**
     * Lists objects attached to the given tags with default settings.
     */
    @Override()
    public java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<String> tagIds) {
        // The cast resolves the overlap with listAttachedObjects(List, AsyncCallback).
        return this.listAttachedObjects(tagIds, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * First operation that passes a non-null error-type list: the unauthenticated error struct is
     * declared for this call, and the result is a flat list of DynamicID values.
     */
    @Override()
    public java.util.List<com.vmware.vapi.std.DynamicID> listAttachedObjects(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsInput, this.converter);
        // Tag identifiers go under "tag_ids", as in getTags.
        strBuilder.addStructField("tag_ids", tagIds);
        java.util.List<com.vmware.vapi.std.DynamicID> result = null;
        // The fifth argument is a one-element list holding a TypeReference, replacing the null
        // used by the tag and category fetch operations.
        result =  (java.util.List<com.vmware.vapi.std.DynamicID>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // resolve() reads StructDefinitions.unauthenticated each time it is
                            // invoked rather than when the anonymous TypeReference is created, and
                            // a new instance is built on every call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig);
        // Returns the DynamicID list produced by invokeMethod.
        return result;
    }

    /**
     * Asynchronous form with default settings.
     */
    @Override()
    public void listAttachedObjects(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.listAttachedObjects(tagIds, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous list_attached_objects; the error-type list must match the synchronous overload
     * so both declare the same error.
     */
    @Override()
    public void listAttachedObjects(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.vapi.std.DynamicID>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsInput, this.converter);
        // Same key as the blocking variant.
        strBuilder.addStructField("tag_ids", tagIds);
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Same lazily resolved unauthenticated error reference as in the
                            // synchronous call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig, asyncCallback);
    }

    /**
     * Like listAttachedObjects, but the result keeps each tag paired with its objects as
     * TagToObjects entries instead of one merged list.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<String> tagIds) {
        // The cast avoids the ambiguity with listAttachedObjectsOnTags(List, AsyncCallback).
        return this.listAttachedObjectsOnTags(tagIds, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous list_attached_objects_on_tags with the unauthenticated error declared.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects> listAttachedObjectsOnTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOnTagsInput, this.converter);
        // Input uses the "tag_ids" key from __listAttachedObjectsOnTagsInput.
        strBuilder.addStructField("tag_ids", tagIds);
        java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects> result = null;
        // The cast assumes the output definition is a list of BatchTypes.TagToObjects.
        result =  (java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects_on_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOnTagsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Declares the unauthenticated error struct for this call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig);
        // Returns the converted per-tag list.
        return result;
    }

    /**
     * Asynchronous form with default settings.
     */
    @Override()
    public void listAttachedObjectsOnTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.listAttachedObjectsOnTags(tagIds, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous variant; input and error list must stay identical to the blocking overload.
     */
    @Override()
    public void listAttachedObjectsOnTags(java.util.List<String> tagIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOnTagsInput, this.converter);
        // Same key as the synchronous variant.
        strBuilder.addStructField("tag_ids", tagIds);
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_objects_on_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOnTagsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Same unauthenticated error reference as the blocking call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig, asyncCallback);
    }

    /**
     * Lists objects for every tag with default settings; no filter is sent.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects> listAllAttachedObjectsOnTags() {
        // The cast picks the InvocationConfig overload over the AsyncCallback one.
        return this.listAllAttachedObjectsOnTags((com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous list_all_attached_objects_on_tags; the only parameterless operation that also
     * declares the unauthenticated error.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects> listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // No fields are added because the operation takes no parameters.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAllAttachedObjectsOnTagsInput, this.converter);
        java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects> result = null;
        // The result type is the same TagToObjects list as in the filtered variant.
        result =  (java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_all_attached_objects_on_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAllAttachedObjectsOnTagsInput, com.vmware.cis.tagging.BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Declares the unauthenticated error struct for this call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig);
        // Returns the list produced by invokeMethod.
        return result;
    }

    /**
     * Asynchronous form with default settings.
     */
    @Override()
    public void listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.listAllAttachedObjectsOnTags(asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous variant with an empty input and the same declared error.
     */
    @Override()
    public void listAllAttachedObjectsOnTags(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // Empty input, as in the blocking overload.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAllAttachedObjectsOnTagsInput, this.converter);
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_all_attached_objects_on_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAllAttachedObjectsOnTagsInput, com.vmware.cis.tagging.BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Same unauthenticated error reference as the synchronous call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig, asyncCallback);
    }

    /**
     * Lists tag identifiers attached to the given objects with default settings; here the input is
     * DynamicID values, not strings.
     */
    @Override()
    public java.util.List<String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        // The cast resolves the overlap with listAttachedTags(List, AsyncCallback).
        return this.listAttachedTags(objectIds, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous list_attached_tags; the result is a flat list of tag identifiers with the
     * unauthenticated error declared.
     */
    @Override()
    public java.util.List<String> listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsInput, this.converter);
        // The objects go under "object_ids", the only key in this class that carries DynamicID
        // elements.
        strBuilder.addStructField("object_ids", objectIds);
        java.util.List<String> result = null;
        // The cast assumes __listAttachedTagsOutput is a list of String.
        result =  (java.util.List<String>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Declares the unauthenticated error struct for this call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig);
        // Returns the identifier list unchanged.
        return result;
    }

    /**
     * Asynchronous form with default settings.
     */
    @Override()
    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.listAttachedTags(objectIds, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous variant; input key and error list must match the blocking overload.
     */
    @Override()
    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<String>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsInput, this.converter);
        // Same key as the synchronous variant.
        strBuilder.addStructField("object_ids", objectIds);
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Same unauthenticated error reference as the blocking call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig, asyncCallback);
    }

    /**
     * Like listAttachedTags, but the result keeps each object paired with its tags as ObjectToTags
     * entries.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        // The cast avoids the ambiguity with listAttachedTagsOnObjects(List, AsyncCallback).
        return this.listAttachedTagsOnObjects(objectIds, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Synchronous list_attached_tags_on_objects with the unauthenticated error declared.
     */
    @Override()
    public java.util.List<com.vmware.cis.tagging.BatchTypes.ObjectToTags> listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOnObjectsInput, this.converter);
        // Uses the same "object_ids" key as listAttachedTags.
        strBuilder.addStructField("object_ids", objectIds);
        java.util.List<com.vmware.cis.tagging.BatchTypes.ObjectToTags> result = null;
        // The cast assumes the output definition is a list of BatchTypes.ObjectToTags.
        result =  (java.util.List<com.vmware.cis.tagging.BatchTypes.ObjectToTags>)invokeMethod(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags_on_objects"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOnObjectsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Declares the unauthenticated error struct for this call.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig);
        // Returns the converted per-object list.
        return result;
    }

    /**
     * Asynchronous form with default settings.
     */
    @Override()
    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.BatchTypes.ObjectToTags>> asyncCallback) {
        // Delegates with a typed null configuration.
        this.listAttachedTagsOnObjects(objectIds, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    /**
     * Asynchronous variant; request and error list mirror the blocking overload.
     */
    @Override()
    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.BatchTypes.ObjectToTags>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOnObjectsInput, this.converter);
        // Same key as the synchronous variant.
        strBuilder.addStructField("object_ids", objectIds);
        invokeMethodAsync(
                   new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list_attached_tags_on_objects"), strBuilder,
                   com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOnObjectsInput, com.vmware.cis.tagging.BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                   java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Same unauthenticated error reference as the blocking call; the
                            // per-object results arrive through asyncCallback.
                            public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }}
                    }),
                   invocationConfig, asyncCallback);
    }

}
