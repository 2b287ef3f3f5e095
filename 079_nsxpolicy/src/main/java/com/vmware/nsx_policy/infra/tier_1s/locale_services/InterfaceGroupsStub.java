/*
 * Client-side stub that turns calls on the interface-group service into asynchronous remote calls
 * through the inherited Stub machinery. Each public operation (delete, get, list, patch, update)
 * only builds an invocation object. That object's constructor fills a StubParameters record (plain
 * and "$task" method identifiers, input and output types from InterfaceGroupsDefinitions, and the
 * declared error structs) and a StructValueBuilder holding the path arguments. Calling invoke on
 * that object hands both to the shared Invoker, which creates a CompletableFuture, wraps it in a
 * callback, dispatches through invokeMethodAsync and returns the wrapped future. The list
 * invocation also has chained setters for optional fields. They write into the same builder that
 * invoke later passes on, so they belong before invoke.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.Tier1InterfaceGroup;
import com.vmware.nsx_policy.model.Tier1InterfaceGroupListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Provides the implementation for interface to interact with the actual API
 * service.
 */
public class InterfaceGroupsStub extends Stub implements InterfaceGroups {
    
    /**
     * The identifier text passed to the base class is the same as
     * InterfaceGroupsTypes._VAPI_SERVICE_ID. Every invocation below builds its MethodIdentifier
     * objects from the inherited ifaceId, so this one string scopes all five operations.
     */
    public InterfaceGroupsStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfig) {
        super(provider,
              converter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.locale_services.interface_groups"), 
              stubConfig);
    }
    
    /**
     * Delegates with a null TypeConverter. Each StructValueBuilder below reads
     * InterfaceGroupsStub.this.converter, so they all see whatever the base class keeps for this
     * argument.
     */
    public InterfaceGroupsStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }
    
    /**
     * Builds the invocation handle but sends nothing. The only place invokeMethodAsync is called
     * is inside Invoker, which the handle reaches only when its invoke method runs.
     */
    @Override
    public InterfaceGroups.DeleteInvocation delete(String tier1Id, String localeServiceId,
                                                   String groupId) {
        return new DeleteInvocationImpl(tier1Id, localeServiceId, groupId);
    }
    
    /**
     * Handle for a single delete. Both fields are set once in the constructor and never replaced.
     * Each invoke call creates a fresh Invoker over the same builder, so invoking the handle twice
     * dispatches the same field values twice.
     */
    private class DeleteInvocationImpl implements InterfaceGroups.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Pairs the plain "delete" identifier, which Invoker.invoke reads, with "delete$task",
         * which Invoker.invokeTask reads. Both share one input type, output type and error list,
         * so the two paths accept the same arguments and declare the same failures.
         */
        private DeleteInvocationImpl(String tier1Id, String localeServiceId,
                                     String groupId) {
            // Initialize the method parameters
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                                new MethodIdentifier(ifaceId, "delete$task"),
                                                InterfaceGroupsDefinitions.__deleteInput,
                                                InterfaceGroupsDefinitions.__deleteOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() {
                                                        // Each declared error struct sits behind a
                                                        // TypeReference, so the StructDefinitions field is
                                                        // read only when resolve() is called, not when the
                                                        // clause is built. The six entries here (invalid
                                                        // request, timed out, unauthorized, service
                                                        // unavailable, internal server error, not found)
                                                        // make up the whole throws clause for delete.
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.invalidRequest;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.timedOut;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.unauthorized;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.serviceUnavailable;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.internalServerError;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            // The not-found error is last. The five get, list,
                                                            // patch and update handles declare the same six
                                                            // structs in the same order.
                                                            return StructDefinitions.notFound;
                                                        }
                                                    })
                                                    .build());
            // The builder is typed by __deleteInput, so the keys added next must be the snake_case
            // field names of that definition, not the Java parameter names. For example, tier1Id
            // is stored under "tier1_id".
            structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__deleteInput,
                                                   InterfaceGroupsStub.this.converter);
            // All three path fields are added unconditionally, null or not. This constructor
            // performs no null or empty check of its own.
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("group_id", groupId);
        }
        
        /**
         * Passes a null InvocationConfig. The overload below forwards it unchanged to Invoker and
         * then to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        /**
         * Typed Void because __deleteOutput carries no payload for the caller. The returned future
         * signals only completion or one of the declared errors.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }
    
    /**
     * Same path arguments as delete, but the resulting handle resolves to a Tier1InterfaceGroup
     * instead of Void.
     */
    @Override
    public InterfaceGroups.GetInvocation get(String tier1Id, String localeServiceId,
                                             String groupId) {
        return new GetInvocationImpl(tier1Id, localeServiceId, groupId);
    }
    
    /**
     * Handle for a single get. Its structure matches DeleteInvocationImpl; only the method names,
     * the definition types and the result type differ.
     */
    private class GetInvocationImpl implements InterfaceGroups.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Uses "get" and "get$task" with __getInput and __getOutput. The error list is identical
         * to delete's, including not found.
         */
        private GetInvocationImpl(String tier1Id, String localeServiceId,
                                  String groupId) {
            // Initialize the method parameters
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                                                InterfaceGroupsDefinitions.__getInput,
                                                InterfaceGroupsDefinitions.__getOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.invalidRequest;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.timedOut;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.unauthorized;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.serviceUnavailable;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.internalServerError;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.notFound;
                                                        }
                                                    })
                                                    .build());
            // Field keys must match __getInput. The three keys are the same as delete's because
            // both address one group by tier-1, locale service and group id.
            structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__getInput,
                                                   InterfaceGroupsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("group_id", groupId);
        }
        
        /**
         * Null config again, forwarded unchanged by the overload below.
         */
        public CompletionStageFuture<Tier1InterfaceGroup> invoke() {
            return invoke(null);
        }
        
        /**
         * The Tier1InterfaceGroup type argument only fixes the future's static type. The
         * conversion of the reply is driven by stubParameters' output type inside
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Tier1InterfaceGroup> invoke(InvocationConfig config) {
            return new Invoker<Tier1InterfaceGroup>(stubParameters, structBuilder).invoke(config);
        }
    }
    
    /**
     * Takes only the two parent path arguments, because list addresses the collection rather than
     * one group. Paging and sorting options are added afterwards through the setters on the
     * returned handle.
     */
    @Override
    public InterfaceGroups.ListInvocation list(String tier1Id, String localeServiceId) {
        return new ListInvocationImpl(tier1Id, localeServiceId);
    }
    
    /**
     * Handle for a list call. Unlike the other handles it is mutable after construction: each
     * setter adds a field to the builder and returns this, so calls can be chained before invoke.
     */
    private class ListInvocationImpl implements InterfaceGroups.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Uses "list" and "list$task" with __listInput and __listOutput. Only tier1_id and
         * locale_service_id are added here; the optional fields enter the builder only when their
         * setters are called.
         */
        private ListInvocationImpl(String tier1Id, String localeServiceId) {
            // Initialize the method parameters
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                                new MethodIdentifier(ifaceId, "list$task"),
                                                InterfaceGroupsDefinitions.__listInput,
                                                InterfaceGroupsDefinitions.__listOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.invalidRequest;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.timedOut;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.unauthorized;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.serviceUnavailable;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.internalServerError;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.notFound;
                                                        }
                                                    })
                                                    .build());
            // The builder is typed by __listInput, so the setter keys below ("cursor",
            // "page_size", and so on) must also be fields of that definition.
            structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__listInput,
                                                   InterfaceGroupsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
        }
        
        /**
         * Stores the value under "cursor" and returns the same handle. Nothing is sent, so a chain
         * such as list(a, b).cursor(c).pageSize(10L).invoke() dispatches one call carrying all
         * four fields.
         */
        public InterfaceGroups.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        /**
         * Boxed Boolean, so a caller can pass null. The value is added as given, with no default
         * filled in here.
         */
        public InterfaceGroups.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        /**
         * Stored verbatim under "included_fields". This method does not parse or validate the
         * string.
         */
        public InterfaceGroups.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        /**
         * Long rather than long, so null is accepted and passed through. No range check on the
         * page size happens in this stub.
         */
        public InterfaceGroups.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        /**
         * Paired with sortBy below. Each of the two is stored independently, and neither requires
         * the other to be set.
         */
        public InterfaceGroups.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        /**
         * Stored verbatim under "sort_by". Any check against the allowed field names is left to
         * whatever consumes the struct.
         */
        public InterfaceGroups.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        
        /**
         * Null config, forwarded unchanged by the overload below.
         */
        public CompletionStageFuture<Tier1InterfaceGroupListResult> invoke() {
            return invoke(null);
        }
        
        /**
         * Creates a new Invoker from the current builder contents. Setters called before this
         * point are included, because they wrote into this same builder.
         */
        public CompletionStageFuture<Tier1InterfaceGroupListResult> invoke(InvocationConfig config) {
            return new Invoker<Tier1InterfaceGroupListResult>(stubParameters, structBuilder).invoke(config);
        }
    }
    
    /**
     * The caller's Tier1InterfaceGroup is carried as the request body, alongside the three path
     * identifiers.
     */
    @Override
    public InterfaceGroups.PatchInvocation patch(String tier1Id, String localeServiceId,
                                                 String groupId,
                                                 Tier1InterfaceGroup tier1InterfaceGroup) {
        return new PatchInvocationImpl(tier1Id, localeServiceId, groupId, tier1InterfaceGroup);
    }
    
    /**
     * Handle for a single patch. It has the same shape as the delete and get handles, plus one
     * body field.
     */
    private class PatchInvocationImpl implements InterfaceGroups.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Uses "patch" and "patch$task" with __patchInput and __patchOutput. The declared errors
         * are the same six as the other operations.
         */
        private PatchInvocationImpl(String tier1Id, String localeServiceId,
                                    String groupId,
                                    Tier1InterfaceGroup tier1InterfaceGroup) {
            // Initialize the method parameters
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                                                new MethodIdentifier(ifaceId, "patch$task"),
                                                InterfaceGroupsDefinitions.__patchInput,
                                                InterfaceGroupsDefinitions.__patchOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.invalidRequest;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.timedOut;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.unauthorized;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.serviceUnavailable;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.internalServerError;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.notFound;
                                                        }
                                                    })
                                                    .build());
            // Besides the three path keys, __patchInput must define "tier1_interface_group" for
            // the body added below.
            structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__patchInput,
                                                   InterfaceGroupsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("group_id", groupId);
            // The model object is handed to the builder as is; its conversion into the wire struct
            // is left to StructValueBuilder and the converter.
            structBuilder.addStructField("tier1_interface_group", tier1InterfaceGroup);
        }
        
        /**
         * Null config, forwarded unchanged by the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        
        /**
         * Typed Void, like delete. The future reports success or a declared error but carries no
         * updated object, unlike update below.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }
    
    /**
     * Takes the same four arguments as patch, but the returned handle resolves to a
     * Tier1InterfaceGroup rather than Void.
     */
    @Override
    public InterfaceGroups.UpdateInvocation update(String tier1Id, String localeServiceId,
                                                   String groupId,
                                                   Tier1InterfaceGroup tier1InterfaceGroup) {
        return new UpdateInvocationImpl(tier1Id, localeServiceId, groupId, tier1InterfaceGroup);
    }
    
    /**
     * Handle for a single update. It differs from PatchInvocationImpl only in its method names,
     * its definitions and its result type.
     */
    private class UpdateInvocationImpl implements InterfaceGroups.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Uses "update" and "update$task" with __updateInput and __updateOutput. The error list
         * matches the other operations.
         */
        private UpdateInvocationImpl(String tier1Id, String localeServiceId,
                                     String groupId,
                                     Tier1InterfaceGroup tier1InterfaceGroup) {
            // Initialize the method parameters
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                                new MethodIdentifier(ifaceId, "update$task"),
                                                InterfaceGroupsDefinitions.__updateInput,
                                                InterfaceGroupsDefinitions.__updateOutput,
                                                new ThrowsClauseBuilder()
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.invalidRequest;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.timedOut;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.unauthorized;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.serviceUnavailable;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.internalServerError;
                                                        }
                                                    })
                                                    .add(new TypeReference<StructType>() {
                                                        @Override
                                                        public StructType resolve() {
                                                            return StructDefinitions.notFound;
                                                        }
                                                    })
                                                    .build());
            // The keys added next must exist in __updateInput. They match patch's four keys,
            // including "tier1_interface_group" for the body.
            structBuilder = new StructValueBuilder(InterfaceGroupsDefinitions.__updateInput,
                                                   InterfaceGroupsStub.this.converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("group_id", groupId);
            // The body object is added last. Order does not matter to the lookup, because each
            // value is addressed by its key.
            structBuilder.addStructField("tier1_interface_group", tier1InterfaceGroup);
        }
        
        /**
         * Null config, forwarded unchanged by the overload below.
         */
        public CompletionStageFuture<Tier1InterfaceGroup> invoke() {
            return invoke(null);
        }
        
        /**
         * Returns a future typed Tier1InterfaceGroup, driven by __updateOutput through
         * stubParameters.
         */
        public CompletionStageFuture<Tier1InterfaceGroup> invoke(InvocationConfig config) {
            return new Invoker<Tier1InterfaceGroup>(stubParameters, structBuilder).invoke(config);
        }
    }
    
    /**
     * Shared dispatcher for all five handles. It holds one StubParameters and one builder and
     * offers two paths: invoke, which waits for the operation's own result, and invokeTask, which
     * uses the "$task" method variant.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        /**
         * Keeps references rather than copies, so the builder seen here is the handle's own
         * builder with whatever fields it held at that point.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Unchecked because the callback and future are generic over T, while the output type is
         * known only at runtime through stubParameters. A mismatch between T and the definition's
         * output type would surface only when the reply is converted.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            // The future is created before dispatch so the callback has a target to complete,
            // whether the reply arrives later or during the call itself.
            CompletableFuture<T> res = new CompletableFuture<>();
            // AsyncCallbackFactory adapts the future into the callback form that invokeMethodAsync
            // expects. The result or error reaches the caller only through this callback.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the plain method identifier along with the builder, caller config, input and
            // output types and declared errors. Everything the call needs is taken from
            // stubParameters and the builder, not from the outer handle.
            invokeMethodAsync(stubParameters.getMethodId(), 
                              structBuilder,
                              executionContext,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returns right after dispatch. The caller observes the outcome through this wrapper
            // around the same future the callback completes.
            return new CompletionStageFuture<>(res);
        }
        
        /**
         * Task path. The dispatch declares its reply as StringType, while the operation's real
         * output type is passed to getTaskCallback instead, which completes a Task<T> future.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback is typed for a String reply but completes res, a future of Task<T>. The
            // output type is handed over so the callback has it when building that Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.
                    getOutputType());
            // Uses the "$task" method identifier. The input type and errors are the same as the
            // plain path; only the declared reply type is replaced by a new StringType.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder, 
                              executionContext,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Returned immediately, like invoke. The caller receives a future of Task<T>, not of T
            // itself.
            return new CompletionStageFuture<>(res);
        }
    }
}
