/*
 * Client-side stub for the segment connection binding map service, with five operations: delete,
 * get, list, patch and update. Each operation method only builds an invocation object that stores
 * its arguments. The request is sent when invoke is called on that object. Each invocation's
 * constructor records the method identifiers, input and output types and six error structs in a
 * StubParameters, and puts its arguments into a StructValueBuilder under their wire names. invoke
 * passes both objects to an Invoker, which calls the invokeMethodAsync inherited from the base
 * Stub and returns a CompletionStageFuture that a callback completes. The inner classes also use
 * the ifaceId and converter that the base Stub gets from the constructors.
 */
package com.vmware.nsx_policy.infra.segments;

/**
 * Implements the service interface on top of the generic Stub. Nothing here talks to the provider
 * directly; every call goes through the inherited invokeMethodAsync.
 */
public class SegmentConnectionBindingMapsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps {
    public SegmentConnectionBindingMapsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
       
        // Every MethodIdentifier below pairs the resulting ifaceId with an operation name such as
        // "get" or "get$task". Changing this string changes the identity of all five operations as
        // the provider sees them.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.segment_connection_binding_maps"), config);
    }

    /**
     * Convenience constructor that passes null as the TypeConverter to the main constructor. The
     * null value goes on to the base Stub as given.
     */
    public SegmentConnectionBindingMapsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Stores segmentId and mapId in a new DeleteInvocationImpl. Nothing is sent until invoke is
     * called on the returned object.
     */
    @Override
    public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.DeleteInvocation delete(String segmentId, String mapId) {
        return new DeleteInvocationImpl(segmentId, mapId);
    }
    /**
     * Request holder for delete. Its output type is Void, so both invoke overloads return a future
     * that carries no value.
     */
    private class DeleteInvocationImpl implements com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.DeleteInvocation {
        /**
         * Method ids, input and output types and the throws clause for this one operation. They
         * are fixed in the constructor and only read afterwards by Invoker.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Input struct under construction. Fields are keyed by wire names such as "segment_id",
         * not by the Java parameter names.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private DeleteInvocationImpl(String segmentId, String mapId) {
            // The plain MethodIdentifier is the one Invoker.invoke sends. The second one, with the
            // "$task" suffix, is read only by Invoker.invokeTask.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                SegmentConnectionBindingMapsDefinitions.__deleteInput,
                SegmentConnectionBindingMapsDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Each error struct is wrapped in an anonymous TypeReference, so its
                    // StructType is fetched only when resolve is called, not while the throws
                    // clause is assembled. The same six errors are listed in the same order for
                    // all five operations: invalid request, timed out, unauthorized, service
                    // unavailable, internal server error, not found.
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, 
                    new Integer[0])
                .build()
            );
            

            // The builder is created from __deleteInput and the inherited converter. It must use
            // the same input type that stubParameters carries, because Invoker passes both
            // together to invokeMethodAsync.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__deleteInput, converter);
            // Neither id is checked for null or empty here. Whatever the caller passed goes to the
            // builder as is.
            structBuilder.addStructField("segment_id",segmentId);
            
            structBuilder.addStructField("map_id",mapId);
            
        }

        /**
         * Shortcut that calls the overload below with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Each call makes a new Invoker but reuses this object's builder. Calling invoke twice
            // therefore sends the same two ids twice.
            return new Invoker<Void >(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Stores the two ids in a new GetInvocationImpl. The returned invocation's future yields a
     * SegmentConnectionBindingMap once invoked.
     */
    @Override
    public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.GetInvocation get(String segmentId, String mapId) {
        return new GetInvocationImpl(segmentId, mapId);
    }
    /**
     * Built the same way as the delete holder. Only the "get" method names, the __getInput and
     * __getOutput types and the Java result type differ.
     */
    private class GetInvocationImpl implements com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private GetInvocationImpl(String segmentId, String mapId) {
            // Uses "get" for invoke and "get$task" for the task variant, with the same six-entry
            // error list as the other operations.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                SegmentConnectionBindingMapsDefinitions.__getInput,
                SegmentConnectionBindingMapsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, 
                    new Integer[0])
                .build()
            );
            

            // The two id fields are added immediately and cannot be changed later, because this
            // holder has no setters.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("segment_id",segmentId);
            
            structBuilder.addStructField("map_id",mapId);
            
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * Takes an optional per-call configuration. The no-argument invoke above passes null here.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The Invoker type argument only types the future. It has to agree with __getOutput in
            // stubParameters, because the Java type and the declared output type are not compared
            // here.
            return new Invoker<com.vmware.nsx_policy.model.SegmentConnectionBindingMap >(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Only segmentId is required. Paging, sorting and filter options are added through setters on
     * the returned object before invoke.
     */
    @Override
    public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation list(String segmentId) {
        return new ListInvocationImpl(segmentId);
    }
    /**
     * Unlike the other holders, this one changes after construction. Each option setter writes one
     * more field into this holder's builder and returns this, so calls can be chained.
     */
    private class ListInvocationImpl implements com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private ListInvocationImpl(String segmentId) {
            // Same throws clause and identifier pattern as the other operations, using "list" and
            // "list$task" with the __listInput and __listOutput types.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                SegmentConnectionBindingMapsDefinitions.__listInput,
                SegmentConnectionBindingMapsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, 
                    new Integer[0])
                .build()
            );
            

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__listInput, converter);
            // Only segment_id is set at construction. Each option field is added to the builder
            // only when its setter is called.
            structBuilder.addStructField("segment_id",segmentId);
            
        }

        /**
         * Returns this so calls chain, for example list(id).pageSize(50L).cursor(c).invoke().
         * Because the builder is shared, calling a setter after invoke changes what a later invoke
         * sends.
         */
        public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation cursor(String cursor){
            structBuilder.addStructField("cursor",cursor);
            return this;
        }

        /**
         * Takes a boxed Boolean, so null is accepted. The value is stored under
         * "include_mark_for_delete_objects" exactly as given.
         */
        public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects){
            structBuilder.addStructField("include_mark_for_delete_objects",includeMarkForDeleteObjects);
            return this;
        }

        /**
         * The string is passed through unchanged under "included_fields". The stub does not split
         * or check it.
         */
        public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation includedFields(String includedFields){
            structBuilder.addStructField("included_fields",includedFields);
            return this;
        }

        /**
         * Takes a Long. No range check is made here, so zero or negative values reach the builder
         * as they are.
         */
        public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation pageSize(Long pageSize){
            structBuilder.addStructField("page_size",pageSize);
            return this;
        }

        /**
         * The sort direction and the sort key are separate fields, so setting one leaves the other
         * as it was.
         */
        public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation sortAscending(Boolean sortAscending){
            structBuilder.addStructField("sort_ascending",sortAscending);
            return this;
        }

        /**
         * Stores the key under "sort_by" as a plain string. The stub does not check it against any
         * list of fields.
         */
        public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.ListInvocation sortBy(String sortBy){
            structBuilder.addStructField("sort_by",sortBy);
            return this;
        }
        /**
         * Shortcut that calls the overload below with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Hands over the builder as it stands at this moment, so every option set so far goes
            // with the call. The future is typed as SegmentConnectionBindingMapListResult.
            return new Invoker<com.vmware.nsx_policy.model.SegmentConnectionBindingMapListResult >(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes both ids and the full model object. The future completes with Void, unlike update,
     * which yields a SegmentConnectionBindingMap.
     */
    @Override
    public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.PatchInvocation patch(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentConnectionBindingMap segmentConnectionBindingMap) {
        return new PatchInvocationImpl(segmentId, mapId, segmentConnectionBindingMap);
    }
    /**
     * Patch request holder. Its three inputs are fixed at construction and it has no setters.
     */
    private class PatchInvocationImpl implements com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.PatchInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private PatchInvocationImpl(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentConnectionBindingMap segmentConnectionBindingMap) {
            // Method names "patch" and "patch$task" with the __patchInput and __patchOutput types,
            // plus the shared six-entry error list.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                SegmentConnectionBindingMapsDefinitions.__patchInput,
                SegmentConnectionBindingMapsDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, 
                    new Integer[0])
                .build()
            );
            

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("segment_id",segmentId);
            
            structBuilder.addStructField("map_id",mapId);
            
            // The model object goes to the builder under "segment_connection_binding_map". The
            // builder was made with the stub's converter and turns the object into a struct field
            // value.
            structBuilder.addStructField("segment_connection_binding_map",segmentConnectionBindingMap);
            
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Returns a Void future, like delete. Only completion or an error is reported, never a
            // value.
            return new Invoker<Void >(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Same arguments as patch, but the returned invocation's future yields a
     * SegmentConnectionBindingMap instead of Void.
     */
    @Override
    public com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.UpdateInvocation update(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentConnectionBindingMap segmentConnectionBindingMap) {
        return new UpdateInvocationImpl(segmentId, mapId, segmentConnectionBindingMap);
    }
    /**
     * Update request holder, laid out like the patch holder but bound to the __updateInput and
     * __updateOutput types.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx_policy.infra.segments.SegmentConnectionBindingMaps.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        private UpdateInvocationImpl(String segmentId, String mapId, com.vmware.nsx_policy.model.SegmentConnectionBindingMap segmentConnectionBindingMap) {
            // Method names "update" and "update$task". The input and output types come from the
            // update definitions, not the patch ones.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                SegmentConnectionBindingMapsDefinitions.__updateInput,
                SegmentConnectionBindingMapsDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, 
                    new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, 
                    new Integer[0])
                .build()
            );
            

            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SegmentConnectionBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("segment_id",segmentId);
            
            structBuilder.addStructField("map_id",mapId);
            
            // No null check is made on the model object, so a null reaches the builder unchanged.
            structBuilder.addStructField("segment_connection_binding_map",segmentConnectionBindingMap);
            
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.SegmentConnectionBindingMap> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The future's type, SegmentConnectionBindingMap, has to match __updateOutput in
            // stubParameters.
            return new Invoker<com.vmware.nsx_policy.model.SegmentConnectionBindingMap >(stubParameters, structBuilder).invoke(config);
        }
    }
    /**
     * Shared by all five invocation types. It turns a StubParameters and a filled builder into one
     * asynchronous call through the inherited invokeMethodAsync.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Keeps references to the caller's objects, so later changes to the builder still affect
         * this Invoker.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The future is created before the call so that the callback from
            // AsyncCallbackFactory.getCallback can complete it when the call finishes.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends with the plain method id and the declared output type. The throws clause goes
            // with them so the six listed errors are known for this call.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the CompletableFuture in the CompletionStageFuture type that the Invocable
            // interfaces return.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        /**
         * Task variant of invoke, used by none of the invocation classes here. It sends the
         * "$task" method id and produces a Task<T> instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback gets the real output type, because the direct reply it handles is
            // a string and the output type is only used later, for the Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Declares StringType as the output in place of stubParameters' output type, since the
            // direct reply of the task call is a string.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
