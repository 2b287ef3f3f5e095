/*
 * Client-side proxy for the tag association operations that sends nothing when an operation method
 * is called. Each public method only records its arguments in a struct value and packages the
 * operation's wire identifiers, input and output definitions and expected error types into an
 * invocation object. Calling invoke on that object creates an Invoker, which starts an
 * asynchronous call through the inherited invokeMethodAsync and returns a future that a callback
 * completes later. The invocation objects and the Invoker are inner classes that read the
 * interface identifier and type converter from the enclosing stub. Each invoke starts a separate
 * call, and the prepared arguments can be sent any number of times.
 */
package com.vmware.cis.tagging;

/**
 * The <code>TagAssociationStub</code> class implements {@link com.vmware.cis.tagging.TagAssociation}.
 * It extends the {@link com.vmware.vapi.internal.bindings.Stub} class.
 */
public class TagAssociationStub extends com.vmware.vapi.internal.bindings.Stub
        implements com.vmware.cis.tagging.TagAssociation {

    /**
     * Hands the superclass the provider, the converter, the configuration and the fixed tag
     * association interface identifier. The eleven operation methods below build their method
     * identifiers from the inherited ifaceId, not from this literal.
     */
    public TagAssociationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.tag_association"), config);
    }

    /**
     * Convenience form that supplies no type converter. It delegates with null, so what a missing
     * converter means is left to the superclass constructor.
     */
    public TagAssociationStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns a prepared attach request holding the tag id and object id. The call is sent only
     * when invoke is called, and its future completes with no value (Void).
     */
    public AttachInvocation attach(
        String tagId,
        com.vmware.vapi.std.DynamicID objectId) {
        return new AttachInvocationImpl(tagId, objectId);
    }

    /**
     * Prepared attach request. Both fields are assigned once in the constructor and never
     * reassigned, so every invoke sends the same arguments.
     */
    private class AttachInvocationImpl implements AttachInvocation {
        /**
         * Input struct for attach. The constructor fills it with tag_id and object_id, and it is
         * then passed unchanged to every Invoker this object creates.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Wire description of attach: the plain and $task method ids, the input and output
         * definitions, and the errors the call may report.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private AttachInvocationImpl(
            String tagId,
            com.vmware.vapi.std.DynamicID objectId
        ) {
            // The task id is the operation name with $task appended, so here the pair is attach
            // and attach$task; only Invoker.invokeTask reads the task id. Attach declares four
            // error types: notFound, invalidArgument, unauthorized and unauthenticated. Each is
            // wrapped in a TypeReference whose resolve returns the shared definition, so that
            // definition is read only when resolve is called, not when this list is built.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach$task"),
                TagAssociationDefinitions.__attachInput,
                TagAssociationDefinitions.__attachOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            // The builder is typed by the same input definition handed to StubParameters above,
            // and it uses the converter reached through the enclosing stub.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__attachInput,
                    converter);
            // Keys are the wire names of the input structure, not the Java parameter names. For
            // attach("t1", obj), the struct carries tag_id = "t1" and object_id = obj.
            structBuilder.addStructField("tag_id", tagId);
            structBuilder.addStructField("object_id", objectId);
        }

        /**
         * Shorthand that passes null in place of a per-call configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Each call creates a fresh Invoker that shares this object's builder and parameters. Two
         * invoke calls therefore send identical requests and return two independent futures.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Prepares a batch request that attaches several tags to one object. Unlike attach, its future
     * completes with a BatchResult instead of Void.
     */
    public AttachMultipleTagsToObjectInvocation attachMultipleTagsToObject(
        com.vmware.vapi.std.DynamicID objectId,
        java.util.List<String> tagIds) {
        return new AttachMultipleTagsToObjectInvocationImpl(objectId, tagIds);
    }

    /**
     * Built the same way as the attach request, with the object id first and the list of tag ids
     * second, both in the signature and in the struct.
     */
    private class AttachMultipleTagsToObjectInvocationImpl implements AttachMultipleTagsToObjectInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private AttachMultipleTagsToObjectInvocationImpl(
            com.vmware.vapi.std.DynamicID objectId,
            java.util.List<String> tagIds
        ) {
            // Only two error types are declared here, unauthorized and unauthenticated; the
            // notFound and invalidArgument entries that attach declares are absent.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach_multiple_tags_to_object"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach_multiple_tags_to_object$task"),
                TagAssociationDefinitions.__attachMultipleTagsToObjectInput,
                TagAssociationDefinitions.__attachMultipleTagsToObjectOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__attachMultipleTagsToObjectInput,
                    converter);
            // object_id receives a single DynamicID and tag_ids receives the whole Java list.
            // Nothing here checks the list for emptiness or duplicates, so it is forwarded as
            // given.
            structBuilder.addStructField("object_id", objectId);
            structBuilder.addStructField("tag_ids", tagIds);
        }

        /**
         * Passes null in place of a per-call configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke() {
            return invoke(null);
        }
        /**
         * The Invoker's type argument, BatchResult, must match the output definition in
         * stubParameters, because the callback produces that type for the future.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.cis.tagging.TagAssociationTypes.BatchResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Mirror image of attachMultipleTagsToObject: one tag id against a list of DynamicIDs,
     * answered with a BatchResult.
     */
    public AttachTagToMultipleObjectsInvocation attachTagToMultipleObjects(
        String tagId,
        java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        return new AttachTagToMultipleObjectsInvocationImpl(tagId, objectIds);
    }

    /**
     * Holds the prepared request for the one-tag, many-objects attach, fixed at construction.
     */
    private class AttachTagToMultipleObjectsInvocationImpl implements AttachTagToMultipleObjectsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private AttachTagToMultipleObjectsInvocationImpl(
            String tagId,
            java.util.List<com.vmware.vapi.std.DynamicID> objectIds
        ) {
            // Three error types are declared: notFound, unauthorized and unauthenticated.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach_tag_to_multiple_objects"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "attach_tag_to_multiple_objects$task"),
                TagAssociationDefinitions.__attachTagToMultipleObjectsInput,
                TagAssociationDefinitions.__attachTagToMultipleObjectsOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__attachTagToMultipleObjectsInput,
                    converter);
            // The keys differ from attachMultipleTagsToObject only in which side is plural: here
            // tag_id is single and object_ids is the list.
            structBuilder.addStructField("tag_id", tagId);
            structBuilder.addStructField("object_ids", objectIds);
        }

        /**
         * Passes null in place of a per-call configuration.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.cis.tagging.TagAssociationTypes.BatchResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Counterpart of attach, with the same two arguments and a Void result, but sent as detach or
     * detach$task.
     */
    public DetachInvocation detach(
        String tagId,
        com.vmware.vapi.std.DynamicID objectId) {
        return new DetachInvocationImpl(tagId, objectId);
    }

    /**
     * Prepared detach request, built once with the same field layout as the attach request.
     */
    private class DetachInvocationImpl implements DetachInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private DetachInvocationImpl(
            String tagId,
            com.vmware.vapi.std.DynamicID objectId
        ) {
            // Declares the same three error types as attachTagToMultipleObjects. Compared with
            // attach, invalidArgument is not listed.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "detach"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "detach$task"),
                TagAssociationDefinitions.__detachInput,
                TagAssociationDefinitions.__detachOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__detachInput,
                    converter);
            // Same keys as attach, tag_id and object_id, checked against the detach input
            // definition.
            structBuilder.addStructField("tag_id", tagId);
            structBuilder.addStructField("object_id", objectId);
        }

        /**
         * Passes null in place of a per-call configuration, like every other no-argument invoke
         * here.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Batch removal of several tags from one object, answered with a BatchResult.
     */
    public DetachMultipleTagsFromObjectInvocation detachMultipleTagsFromObject(
        com.vmware.vapi.std.DynamicID objectId,
        java.util.List<String> tagIds) {
        return new DetachMultipleTagsFromObjectInvocationImpl(objectId, tagIds);
    }

    /**
     * Prepared request for the many-tags, one-object detach.
     */
    private class DetachMultipleTagsFromObjectInvocationImpl implements DetachMultipleTagsFromObjectInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private DetachMultipleTagsFromObjectInvocationImpl(
            com.vmware.vapi.std.DynamicID objectId,
            java.util.List<String> tagIds
        ) {
            // Declares only unauthorized and unauthenticated, the same list as
            // attachMultipleTagsToObject.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "detach_multiple_tags_from_object"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "detach_multiple_tags_from_object$task"),
                TagAssociationDefinitions.__detachMultipleTagsFromObjectInput,
                TagAssociationDefinitions.__detachMultipleTagsFromObjectOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__detachMultipleTagsFromObjectInput,
                    converter);
            // The object comes first and the tag list second, the same order as in its attach
            // counterpart.
            structBuilder.addStructField("object_id", objectId);
            structBuilder.addStructField("tag_ids", tagIds);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke() {
            return invoke(null);
        }
        /**
         * Starts the detach_multiple_tags_from_object call and returns a BatchResult future right
         * away, before the server answers.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.cis.tagging.TagAssociationTypes.BatchResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Batch removal of one tag from several objects, answered with a BatchResult.
     */
    public DetachTagFromMultipleObjectsInvocation detachTagFromMultipleObjects(
        String tagId,
        java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        return new DetachTagFromMultipleObjectsInvocationImpl(tagId, objectIds);
    }

    /**
     * Prepared request for the one-tag, many-objects detach.
     */
    private class DetachTagFromMultipleObjectsInvocationImpl implements DetachTagFromMultipleObjectsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private DetachTagFromMultipleObjectsInvocationImpl(
            String tagId,
            java.util.List<com.vmware.vapi.std.DynamicID> objectIds
        ) {
            // Declares notFound, unauthorized and unauthenticated, matching its attach
            // counterpart.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "detach_tag_from_multiple_objects"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "detach_tag_from_multiple_objects$task"),
                TagAssociationDefinitions.__detachTagFromMultipleObjectsInput,
                TagAssociationDefinitions.__detachTagFromMultipleObjectsOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__detachTagFromMultipleObjectsInput,
                    converter);
            // tag_id is single and object_ids is the list, the same layout as
            // attachTagToMultipleObjects.
            structBuilder.addStructField("tag_id", tagId);
            structBuilder.addStructField("object_ids", objectIds);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.cis.tagging.TagAssociationTypes.BatchResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.cis.tagging.TagAssociationTypes.BatchResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Prepares a query for the objects that carry one tag. Its future completes with a list of
     * DynamicID.
     */
    public ListAttachedObjectsInvocation listAttachedObjects(
        String tagId) {
        return new ListAttachedObjectsInvocationImpl(tagId);
    }

    /**
     * Prepared list_attached_objects query, holding a single argument.
     */
    private class ListAttachedObjectsInvocationImpl implements ListAttachedObjectsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private ListAttachedObjectsInvocationImpl(
            String tagId
        ) {
            // Declares three error types: notFound, unauthorized and unauthenticated.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects$task"),
                TagAssociationDefinitions.__listAttachedObjectsInput,
                TagAssociationDefinitions.__listAttachedObjectsOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__listAttachedObjectsInput,
                    converter);
            // This query takes one argument, so only tag_id is set.
            structBuilder.addStructField("tag_id", tagId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vapi.std.DynamicID>> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.vapi.std.DynamicID>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type, List<DynamicID>, is named in the Invoker's type argument, and it
            // must agree with the output definition for list_attached_objects.
            return new Invoker<java.util.List<com.vmware.vapi.std.DynamicID>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Queries several tags at once. The result is a list of TagToObjects, not a flat list of ids.
     */
    public ListAttachedObjectsOnTagsInvocation listAttachedObjectsOnTags(
        java.util.List<String> tagIds) {
        return new ListAttachedObjectsOnTagsInvocationImpl(tagIds);
    }

    /**
     * Prepared list_attached_objects_on_tags query.
     */
    private class ListAttachedObjectsOnTagsInvocationImpl implements ListAttachedObjectsOnTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private ListAttachedObjectsOnTagsInvocationImpl(
            java.util.List<String> tagIds
        ) {
            // The only declared error type is unauthenticated. The same single-entry list is used
            // by list_attached_tags_on_objects.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects_on_tags"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_objects_on_tags$task"),
                TagAssociationDefinitions.__listAttachedObjectsOnTagsInput,
                TagAssociationDefinitions.__listAttachedObjectsOnTagsOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__listAttachedObjectsOnTagsInput,
                    converter);
            // The whole list goes into tag_ids unchanged. An empty list is not special-cased here.
            structBuilder.addStructField("tag_ids", tagIds);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagAssociationTypes.TagToObjects>> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagAssociationTypes.TagToObjects>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Starts the call and returns a future of List<TagToObjects> right away.
            return new Invoker<java.util.List<com.vmware.cis.tagging.TagAssociationTypes.TagToObjects>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Looks up the tag ids attached to one object. The future completes with a List<String>.
     */
    public ListAttachedTagsInvocation listAttachedTags(
        com.vmware.vapi.std.DynamicID objectId) {
        return new ListAttachedTagsInvocationImpl(objectId);
    }

    /**
     * Prepared list_attached_tags query.
     */
    private class ListAttachedTagsInvocationImpl implements ListAttachedTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private ListAttachedTagsInvocationImpl(
            com.vmware.vapi.std.DynamicID objectId
        ) {
            // Declares unauthorized and unauthenticated.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags$task"),
                TagAssociationDefinitions.__listAttachedTagsInput,
                TagAssociationDefinitions.__listAttachedTagsOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__listAttachedTagsInput,
                    converter);
            structBuilder.addStructField("object_id", objectId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<String>> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<String>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The result type, List<String>, is the same as listAttachableTags, but the method id
            // held in stubParameters differs.
            return new Invoker<java.util.List<String>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Batch form of listAttachedTags over several objects, answered with a list of ObjectToTags.
     */
    public ListAttachedTagsOnObjectsInvocation listAttachedTagsOnObjects(
        java.util.List<com.vmware.vapi.std.DynamicID> objectIds) {
        return new ListAttachedTagsOnObjectsInvocationImpl(objectIds);
    }

    /**
     * Prepared list_attached_tags_on_objects query.
     */
    private class ListAttachedTagsOnObjectsInvocationImpl implements ListAttachedTagsOnObjectsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private ListAttachedTagsOnObjectsInvocationImpl(
            java.util.List<com.vmware.vapi.std.DynamicID> objectIds
        ) {
            // The only declared error type is unauthenticated, the same as
            // listAttachedObjectsOnTags.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags_on_objects"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attached_tags_on_objects$task"),
                TagAssociationDefinitions.__listAttachedTagsOnObjectsInput,
                TagAssociationDefinitions.__listAttachedTagsOnObjectsOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__listAttachedTagsOnObjectsInput,
                    converter);
            // The whole list of DynamicIDs goes into object_ids unchanged.
            structBuilder.addStructField("object_ids", objectIds);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagAssociationTypes.ObjectToTags>> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<com.vmware.cis.tagging.TagAssociationTypes.ObjectToTags>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<java.util.List<com.vmware.cis.tagging.TagAssociationTypes.ObjectToTags>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same argument and returns the same result type as listAttachedTags (one DynamicID
     * in, List<String> out), but it sends a different operation, list_attachable_tags. The two
     * request classes differ only in their method ids and input/output definitions.
     */
    public ListAttachableTagsInvocation listAttachableTags(
        com.vmware.vapi.std.DynamicID objectId) {
        return new ListAttachableTagsInvocationImpl(objectId);
    }

    /**
     * Prepared list_attachable_tags query.
     */
    private class ListAttachableTagsInvocationImpl implements ListAttachableTagsInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private ListAttachableTagsInvocationImpl(
            com.vmware.vapi.std.DynamicID objectId
        ) {
            // Declares unauthorized and unauthenticated, the same as listAttachedTags.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attachable_tags"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_attachable_tags$task"),
                TagAssociationDefinitions.__listAttachableTagsInput,
                TagAssociationDefinitions.__listAttachableTagsOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                    ,
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }
                ));
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    TagAssociationDefinitions.__listAttachableTagsInput,
                    converter);
            // Only object_id is set.
            structBuilder.addStructField("object_id", objectId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<String>> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<java.util.List<String>> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Starts the call and returns the List<String> future right away.
            return new Invoker<java.util.List<String>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Performs the remote call for any operation. T is the Java result type the callback produces,
     * for example Void for attach or List<String> for listAttachedTags. It stores references to
     * the invocation's parameters and builder, not copies.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns without waiting. The request is handed to invokeMethodAsync with the plain
         * method id, and the returned future finishes when the callback from AsyncCallbackFactory
         * completes res.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The same res is given to the callback factory and wrapped in the returned future, so
            // whatever the callback stores in it is what the caller receives.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // All type information comes from stubParameters, so the input definition sent here is
            // the one the builder was created with.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            // Wraps res as the CompletionStageFuture that each operation's invoke returns to its
            // caller.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Variant that starts the operation's $task method instead of the plain one. Its future
         * yields a Task<T> rather than T, and it uses the same builder and error types as invoke.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<>();
            // The task callback is typed by String and is given the output definition together
            // with res, which it completes with the Task<T>.
            final com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Differs from invoke only in the method id (getTaskMethodId) and the callback; the
            // input struct, the types and the configuration are passed the same way.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            // Returns the Task<T> future without waiting for the call to finish.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
