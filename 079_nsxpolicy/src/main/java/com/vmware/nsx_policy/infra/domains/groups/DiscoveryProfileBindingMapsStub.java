/*
 * Turns calls on the DiscoveryProfileBindingMaps interface into asynchronous vAPI requests against
 * a group's discovery profile binding maps. Each of the five operations returns a small invocation
 * object. Its constructor records the method ids, input and output types and six error types in a
 * StubParameters, and fills a StructValueBuilder with the arguments under their wire field names.
 * Nothing is sent until invoke runs; then a fresh Invoker passes those two objects to the
 * inherited invokeMethodAsync and returns a CompletionStageFuture that the callback completes.
 * Each invocation object keeps its builder between calls, so list options set before invoke travel
 * with the request.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.CompletionStageFuture;

import java.util.concurrent.CompletableFuture;

/**
 * The implementation of <code>com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps</code>
 * interface provided against a stub implementation.
 */
public class DiscoveryProfileBindingMapsStub extends com.vmware.vapi.internal.bindings.Stub implements DiscoveryProfileBindingMaps {
    /**
     * Constructor to create a type-safe stub instance of
     * <code>com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps</code> service for the given
     * stub configuration and data-value converter.
     *
     * @param apiProvider ApiProvider instance
     * @param typeConverter TypeConverter instance
     * @param config StubConfiguration instance
     */
    public DiscoveryProfileBindingMapsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Binds this stub to a fixed interface identifier. The method identifiers built in every
        // invocation use the inherited ifaceId, so this name and the Definitions types must
        // describe the same service.
        super(apiProvider, typeConverter,
        new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.discovery_profile_binding_maps"),
        config);
    }

    /**
     * Constructor to create a type-safe stub instance of
     * <code>com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps</code> service for the given
     * stub configuration.
     *
     * @param apiProvider ApiProvider instance
     * @param config StubConfiguration instance
     */
    public DiscoveryProfileBindingMapsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter. The superclass
        // alone decides what the converter field holds, and that converter is what every
        // StructValueBuilder below receives.
        this(apiProvider, null, config);
    }

    /**
     * Only captures the three identifiers in a new DeleteInvocationImpl; no request is made until
     * the caller invokes the returned object, so calling delete alone has no remote effect.
     */
    @Override
    public com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.DeleteInvocation delete(
        String domainId,
        String groupId,
        String discoveryProfileBindingMapId
    ) {
        return new DeleteInvocationImpl(domainId, groupId, discoveryProfileBindingMapId);
    }

    /**
     * Holds one prepared delete request. The same pattern repeats for get, list, patch and update:
     * the constructor fixes stubParameters and structBuilder once, and every invoke reuses both.
     */
    private class DeleteInvocationImpl implements com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.DeleteInvocation {
        /**
         * Accumulates the input structure of the delete operation, typed by __deleteInput, one
         * field at a time.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Bundles the method ids, input and output types and error list that the Invoker reads
         * back through its getters.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
        /**
         * All work happens here, at creation time, so an invocation object is complete and ready
         * to send as soon as delete returns it.
         */
        private DeleteInvocationImpl(
            String domainId,
            String groupId,
            String discoveryProfileBindingMapId) {
            // The first identifier names the plain operation and the second, with the "$task"
            // suffix, the task form used by Invoker.invokeTask. The input and output types come
            // from the shared Definitions class so that struct building and result conversion
            // agree.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"), 
                DiscoveryProfileBindingMapsDefinitions.__deleteInput, 
                DiscoveryProfileBindingMapsDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Each error type is wrapped in a TypeReference whose resolve returns the
                    // StructDefinitions constant, so the constant is read only when resolve is
                    // called. The add order is invalidRequest, timedOut, unauthorized,
                    // serviceUnavailable, internalServerError, notFound, and the same six appear
                    // in all five operations.
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Typed with the same __deleteInput that was passed to StubParameters and built with
            // the stub's converter, so the struct that is built and the declared input type
            // describe one shape.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                DiscoveryProfileBindingMapsDefinitions.__deleteInput,
                converter
            );
            // Field names are the snake_case wire names, not the Java parameter names, and each
            // must match a field declared in __deleteInput.
            structBuilder.addStructField("domain_id",
                domainId);
            structBuilder.addStructField("group_id",
                groupId);
            // No argument is checked here; null or empty identifiers are handed to the builder as
            // they are.
            structBuilder.addStructField("discovery_profile_binding_map_id",
                discoveryProfileBindingMapId);
        }
    
        /**
         * Passing null leaves every per-call setting to what invokeMethodAsync applies when no
         * InvocationConfig is given.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but shares this object's structBuilder and
            // stubParameters, so invoking the same DeleteInvocation twice sends the same fields
            // twice. The Void type means the future carries no value, only completion or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * get builds the same three identifying fields as delete but expects a
     * GroupDiscoveryProfileBindingMap back.
     */
    @Override
    public com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.GetInvocation get(
        String domainId,
        String groupId,
        String discoveryProfileBindingMapId
    ) {
        return new GetInvocationImpl(domainId, groupId, discoveryProfileBindingMapId);
    }

    /**
     * Prepared get request. Apart from the "get" method ids and the __getInput and __getOutput
     * types, it is built exactly like DeleteInvocationImpl.
     */
    private class GetInvocationImpl implements com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
        /**
         * Takes the same three identifiers as DeleteInvocationImpl and places them under the same
         * wire names.
         */
        private GetInvocationImpl(
            String domainId,
            String groupId,
            String discoveryProfileBindingMapId) {
            // __getOutput is the output type the Invoker later passes to invokeMethodAsync for the
            // reply; the six error types match those of delete.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), 
                DiscoveryProfileBindingMapsDefinitions.__getInput, 
                DiscoveryProfileBindingMapsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Typed with __getInput; the three fields added below make up the whole input of get.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                DiscoveryProfileBindingMapsDefinitions.__getInput,
                converter
            );
            structBuilder.addStructField("domain_id",
                domainId);
            structBuilder.addStructField("group_id",
                groupId);
            structBuilder.addStructField("discovery_profile_binding_map_id",
                discoveryProfileBindingMapId);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Nothing in this class ties the type argument to __getOutput, so the two must be kept
            // in step by hand when either changes.
            return new Invoker<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * list takes only the domain and group, with no map id. The optional query fields are set
     * afterwards on the returned ListInvocation.
     */
    @Override
    public com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.ListInvocation list(
        String domainId,
        String groupId
    ) {
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * Unlike the other invocations, this one can still change after construction. Each setter adds
     * another field to the shared structBuilder and returns this, so calls chain, for example
     * list(d, g).pageSize(50L).cursor(c).invoke().
     */
    private class ListInvocationImpl implements com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
        /**
         * Only two required values arrive here; the rest of the list input comes from the setters
         * below.
         */
        private ListInvocationImpl(
            String domainId,
            String groupId) {
            // Same throws clause as the other operations; __listOutput types the reply as a
            // GroupDiscoveryProfileBindingMapListResult.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), 
                DiscoveryProfileBindingMapsDefinitions.__listInput, 
                DiscoveryProfileBindingMapsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Only the two required fields are added here. The six optional fields appear in the
            // struct only if their setters are called before invoke.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                DiscoveryProfileBindingMapsDefinitions.__listInput,
                converter
            );
            structBuilder.addStructField("domain_id",
                domainId);
            structBuilder.addStructField("group_id",
                groupId);
        }

            /**
         * {@inheritDoc}
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // No null check: a null cursor is passed to addStructField as it is.
            structBuilder.addStructField("cursor",
                cursor);
        
            // Returning the same instance rather than a new one means a setter changes every later
            // invoke of this object, including calls made after an earlier request was already
            // sent.
            return this;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The Boolean wrapper lets a caller pass null, and the value reaches the builder
            // without a check.
            structBuilder.addStructField("include_mark_for_delete_objects",
                includeMarkForDeleteObjects);
        
            return this;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            // The value is passed through as one String; this code neither splits nor validates
            // it.
            structBuilder.addStructField("included_fields",
                includedFields);
        
            return this;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            // No range check happens here, so zero, negative or null page sizes reach the request
            // as given.
            structBuilder.addStructField("page_size",
                pageSize);
        
            return this;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            // sort_ascending and sort_by are independent in this class; setting one without the
            // other is not prevented.
            structBuilder.addStructField("sort_ascending",
                sortAscending);
        
            return this;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            // Calling a setter twice adds the same field name twice, and which value is sent then
            // depends on StructValueBuilder, so set each field once per invocation.
            structBuilder.addStructField("sort_by",
                sortBy);
        
            return this;
        }
    
        /**
         * Like the other no-argument forms, forwards a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Sends whatever fields the setters have added so far. The future carries one
            // GroupDiscoveryProfileBindingMapListResult, and reading further pages takes another
            // invoke with cursor set.
            return new Invoker<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * patch adds a binding map body to the three identifiers. It returns Void, whereas update,
     * which takes the same arguments, returns the map.
     */
    @Override
    public com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.PatchInvocation patch(
        String domainId,
        String groupId,
        String discoveryProfileBindingMapId,
        com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap
    ) {
        return new PatchInvocationImpl(domainId, groupId, discoveryProfileBindingMapId, groupDiscoveryProfileBindingMap);
    }

    /**
     * Prepared patch request, built like DeleteInvocationImpl but with a fourth field for the
     * body.
     */
    private class PatchInvocationImpl implements com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.PatchInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
        /**
         * The body arrives as a model object and is handed to the builder unchanged; conversion to
         * a nested structure is left to the builder and its converter.
         */
        private PatchInvocationImpl(
            String domainId,
            String groupId,
            String discoveryProfileBindingMapId,
            com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap) {
            // __patchInput must declare all four fields added below, including the body struct,
            // and __patchOutput pairs with the Void result.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"), 
                DiscoveryProfileBindingMapsDefinitions.__patchInput, 
                DiscoveryProfileBindingMapsDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                DiscoveryProfileBindingMapsDefinitions.__patchInput,
                converter
            );
            // The three identifiers go in first, under the same names that delete and get use.
            structBuilder.addStructField("domain_id",
                domainId);
            structBuilder.addStructField("group_id",
                groupId);
            structBuilder.addStructField("discovery_profile_binding_map_id",
                discoveryProfileBindingMapId);
            // The model object is added as a field value of __patchInput, to be converted through
            // the stub's converter.
            structBuilder.addStructField("group_discovery_profile_binding_map",
                groupDiscoveryProfileBindingMap);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // With a Void result, success means only that the future completes normally.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * update takes the same four arguments as patch but uses the "update" method ids and yields a
     * map in its future.
     */
    @Override
    public com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.UpdateInvocation update(
        String domainId,
        String groupId,
        String discoveryProfileBindingMapId,
        com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap
    ) {
        return new UpdateInvocationImpl(domainId, groupId, discoveryProfileBindingMapId, groupDiscoveryProfileBindingMap);
    }

    /**
     * Prepared update request; it differs from PatchInvocationImpl only in the method ids, the
     * __update types and the result type.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx_policy.infra.domains.groups.DiscoveryProfileBindingMaps.UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
        /**
         * Same four parameters as PatchInvocationImpl, in the same order.
         */
        private UpdateInvocationImpl(
            String domainId,
            String groupId,
            String discoveryProfileBindingMapId,
            com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap groupDiscoveryProfileBindingMap) {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), 
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"), 
                DiscoveryProfileBindingMapsDefinitions.__updateInput, 
                DiscoveryProfileBindingMapsDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build()
            );
            // Typed with __updateInput, so the four fields below must match that declaration
            // rather than the patch one.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                DiscoveryProfileBindingMapsDefinitions.__updateInput,
                converter
            );
            structBuilder.addStructField("domain_id",
                domainId);
            structBuilder.addStructField("group_id",
                groupId);
            structBuilder.addStructField("discovery_profile_binding_map_id",
                discoveryProfileBindingMapId);
            structBuilder.addStructField("group_discovery_profile_binding_map",
                groupDiscoveryProfileBindingMap);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The GroupDiscoveryProfileBindingMap in the future is the value the callback produces
            // for an output typed by __updateOutput.
            return new Invoker<com.vmware.nsx_policy.model.GroupDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Performs the asynchronous call for every invocation type; T is the result type that the
     * caller's future carries. It holds only the two prepared objects and reaches
     * invokeMethodAsync through the enclosing stub instance.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    
        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            // References are kept, not copies, so the Invoker uses the builder in the state it has
            // when invoke runs.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
    
        public  com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // An empty future that the callback completes; it exists before the request is
            // started, so the callback always has a target.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory ties the callback to res, so the stub's reply or error completes that
            // future; the explicit <T> keeps the callback's type in line with the future.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
 
            // Uses the plain method id with the declared input, output and throws types. The call
            // is asynchronous, so this method may return before the result is known.
            DiscoveryProfileBindingMapsStub.this.invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder, 
                invocationConfig, 
                stubParameters.getInputType(), 
                stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback
            );
            // Wraps res in the vAPI CompletionStageFuture type that the invocation interfaces
            // declare.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it sends to the "$task" method id and yields a Task over the eventual T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            // The callback receives a String, matching the StringType output below, and is also
            // given the operation's output type for the Task it produces.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
 
            // The output type here is StringType rather than stubParameters.getOutputType(),
            // because the direct reply of the task method is a String. The input and throws clause
            // are the same as in the plain call.
            DiscoveryProfileBindingMapsStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(), 
                structBuilder, 
                invocationConfig, 
                stubParameters.getInputType(), 
                new com.vmware.vapi.bindings.type.StringType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback
            );
            // Same wrapping as invoke, over a future of Task<T>.
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
