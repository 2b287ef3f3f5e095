/*
 * Client-side implementation of the bypass-profile binding-map service interface, covering five
 * operations: delete, get, list, patch and update. Each operation method returns a small
 * invocation object whose constructor puts method identifiers, input and output struct definitions
 * and six error types into a StubParameters, and copies the arguments into a StructValueBuilder.
 * Nothing is sent until invoke is called on that object. invoke hands both objects to a fresh
 * Invoker, which calls the inherited invokeMethodAsync and returns a CompletionStageFuture
 * completed through an AsyncCallback. ifaceId and converter are inherited from the Stub base class
 * and are shared by every invocation.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap;
import com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMapListResult;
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
 * Stub of com.vmware.nsx_policy.infra.domains.groups.DistributedTlsBypassProfileBindingMaps.
 *
 */
public class DistributedTlsBypassProfileBindingMapsStub extends Stub implements DistributedTlsBypassProfileBindingMaps {

    /**
     * Constructor
     *
     * @param apiProvider An implementation of ApiProvider that can be used to make API calls
     * @param typeConverter A TypeConverter instance which can be used for (de)serialization.
     * @param config Configuration to be use by the stub.
     */
    public DistributedTlsBypassProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string matches _VAPI_SERVICE_ID in
        // DistributedTlsBypassProfileBindingMapsTypes. Every MethodIdentifier built below is
        // qualified by the resulting ifaceId, for example ifaceId plus "delete".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.distributed_tls_bypass_profile_binding_maps"), config);
    }

    /**
     * Create a stub instance using the default type converter for serialization/deserialization.
     *
     * @param apiProvider An implementation of ApiProvider that can be used to make API calls
     * @param config Configuration to be use by the stub.
     */
    public DistributedTlsBypassProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null for the TypeConverter, so the base Stub constructor decides which converter
        // the builders later receive as converter.
        this(apiProvider, null, config);
    }

    /**
     * Implementation for delete operation method
     */
    public 
    DeleteInvocation delete(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId){
        
        // Creating the invocation only packages the three ids; no remote call happens until invoke
        // is called on the returned object.
        return new DeleteInvocationImpl(domainId, groupId, distributedTlsBypassProfileBindingMapId);
    }
    
    /**
     * Holds one prepared delete call; both fields are assigned once in the constructor and read on
     * every invoke.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private DeleteInvocationImpl(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId){
            // "delete" is the direct method and "delete$task" is the task variant read only by
            // Invoker.invokeTask. The input and output types come from the companion Definitions
            // class, and the throws clause lists the six standard error structs this call may
            // report.
            stubParameters = new StubParameters(
                    
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__deleteInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__deleteOutput,
                    (new ThrowsClauseBuilder())
                    .add(
                         new TypeReference<StructType>(){
                            // Each anonymous TypeReference reads its StructDefinitions field only
                            // when resolve is called, not while the throws clause is being built.
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                         })
                    .build());
            // The builder is typed by the same __deleteInput struct given to StubParameters, so
            // the arguments and the declared input type describe one shape; converter is the
            // inherited type converter.
            structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__deleteInput ,converter);
                    
            // Arguments are stored under snake_case keys. No null or format check happens here, so
            // whatever the caller passed goes straight into the builder.
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
        }

        /**
         * Convenience overload that passes null as the InvocationConfig, which is forwarded
         * unchanged to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker and future over the same stubParameters and builder, so
         * one invocation object can be invoked repeatedly. Void means the future signals only
         * completion or failure.
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Implementation for get operation method
     */
    public 
    GetInvocation get(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId){
        
        // As with delete, only the ids are captured here; the lookup runs when invoke is called.
        return new GetInvocationImpl(domainId, groupId, distributedTlsBypassProfileBindingMapId);
    }
    
    /**
     * Same structure as the delete invocation, but typed for a result that carries the stored
     * binding map.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private GetInvocationImpl(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId){
            // Identical throws clause to delete; only the method names and the
            // __getInput/__getOutput definitions differ.
            stubParameters = new StubParameters(
                    
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__getInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                         })
                    .build());
            // The builder is bound to __getInput, matching the input type registered in
            // stubParameters above.
            structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__getInput ,converter);
                    
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
        }

        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with a DistributedTlsBypassProfileBindingMap produced from the
         * __getOutput struct.
         */
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<DistributedTlsBypassProfileBindingMap>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Implementation for list operation method
     */
    public 
    ListInvocation list(String domainId, String groupId){
        
        // list takes only the two parent ids; paging, sorting and filtering are optional and added
        // through the setters on the returned object.
        return new ListInvocationImpl(domainId, groupId);
    }
    
    /**
     * Unlike the other invocations, this one is mutable after construction: its setters keep
     * adding fields to structBuilder until invoke is called.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private ListInvocationImpl(String domainId, String groupId){
            // Same six error types as the other operations; only the list method ids and the
            // __listInput/__listOutput types differ.
            stubParameters = new StubParameters(
                    
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__listInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__listOutput,
                    (new ThrowsClauseBuilder())
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                         })
                    .build());
            structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__listInput ,converter);
                    
            structBuilder.addStructField("domain_id", domainId);
            // No id for a single map is added, so the request covers all binding maps under the
            // given domain and group.
            structBuilder.addStructField("group_id", groupId);
        }

        /**
         * Each setter writes into the shared builder and returns this so calls chain, for example
         * list(d, g).pageSize(50L).cursor(c).invoke(). Options must be set before invoke to be
         * part of that request.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The option is a boxed Boolean, and the value, including null, is handed to the builder
         * without checks.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * pageSize is a boxed Long passed through as given; no range check is made here.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Pairs with sortBy: that setter picks the field, and this one picks the direction.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Runs the list with a null InvocationConfig and whatever options have been set so far.
         */
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with a DistributedTlsBypassProfileBindingMapListResult built from
         * the __listOutput struct.
         */
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMapListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<DistributedTlsBypassProfileBindingMapListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Implementation for patch operation method
     */
    public 
    PatchInvocation patch(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap){
        
        // Takes the three ids plus the body object; as with the other operations, nothing is sent
        // until invoke.
        return new PatchInvocationImpl(domainId, groupId, distributedTlsBypassProfileBindingMapId, distributedTlsBypassProfileBindingMap);
    }
    
    /**
     * Patch invocation; its future carries no value, unlike update, which returns the resulting
     * map.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private PatchInvocationImpl(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap){
            // Error types are identical to the other operations; the method names are "patch" and
            // "patch$task".
            stubParameters = new StubParameters(
                    
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__patchInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__patchOutput,
                    (new ThrowsClauseBuilder())
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                         })
                    .build());
            // The builder is bound to __patchInput, so the body and the ids are checked against
            // that struct's shape by the builder.
            structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__patchInput ,converter);
                    
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
            // The body object is added last, under "distributed_tls_bypass_profile_binding_map",
            // after the three path ids.
            structBuilder.addStructField("distributed_tls_bypass_profile_binding_map", distributedTlsBypassProfileBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Void result: callers learn only whether the patch completed or failed.
         */
        public CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * Implementation for update operation method
     */
    public 
    UpdateInvocation update(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap){
        
        // Same arguments as patch, but the returned invocation yields the map object.
        return new UpdateInvocationImpl(domainId, groupId, distributedTlsBypassProfileBindingMapId, distributedTlsBypassProfileBindingMap);
    }
    
    /**
     * Update invocation; it differs from patch only in its method names, its Definitions entries
     * and its non-Void result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private UpdateInvocationImpl(String domainId, String groupId, String distributedTlsBypassProfileBindingMapId, DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap){
            // Uses "update" and "update$task" with the __updateInput/__updateOutput definitions
            // and the same six error types.
            stubParameters = new StubParameters(
                    
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    DistributedTlsBypassProfileBindingMapsDefinitions.__updateInput,
                    DistributedTlsBypassProfileBindingMapsDefinitions.__updateOutput,
                    (new ThrowsClauseBuilder())
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                         })
                    .add(
                         new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                         })
                    .build());
            // The builder is typed by __updateInput, matching the input type held in
            // stubParameters.
            structBuilder = new StructValueBuilder(
                    DistributedTlsBypassProfileBindingMapsDefinitions.__updateInput ,converter);
                    
            structBuilder.addStructField("domain_id", domainId);
            structBuilder.addStructField("group_id", groupId);
            structBuilder.addStructField("distributed_tls_bypass_profile_binding_map_id", distributedTlsBypassProfileBindingMapId);
            // The body is stored under the same key that patch uses; only the enclosing input
            // struct differs.
            structBuilder.addStructField("distributed_tls_bypass_profile_binding_map", distributedTlsBypassProfileBindingMap);
        }

        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with the DistributedTlsBypassProfileBindingMap decoded from
         * __updateOutput.
         */
        public CompletionStageFuture<DistributedTlsBypassProfileBindingMap> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new Invoker<DistributedTlsBypassProfileBindingMap>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Implementation for invoking methods
     */
    private class Invoker<T> {
        /**
         * Both references are shared with the invocation object that created this Invoker; nothing
         * is copied.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Builds a new CompletableFuture for every call, so repeated invokes never share a result.
         */
        public CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // res is not completed here; completion comes through the callback created on the next
            // line.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // AsyncCallbackFactory adapts res into the AsyncCallback<T> that invokeMethodAsync
            // reports to.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the direct method id and the declared output type, so the callback receives a
            // T-typed result or one of the error types in the throws clause.
            invokeMethodAsync(
                                    this.stubParameters.getMethodId(),
                                    structBuilder,
                                    invocationConfig,
                                    this.stubParameters.getInputType(),
                                    this.stubParameters.getOutputType(),
                                    this.stubParameters.getThrowsClause(),
                                    asyncCallback);
            // Wraps res, possibly before it is completed, so the caller gets a handle right away.
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Task variant of invoke: it targets the "$task" method id and yields a Task<T> instead of
         * T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives a String, because the call is declared with StringType
            // output. It is also given the operation's real output type for building the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            // The input struct and throws clause are the same as in invoke; only the method id,
            // the output type and the callback differ.
            invokeMethodAsync(
                                    this.stubParameters.getTaskMethodId(),
                                    structBuilder,
                                    invocationConfig,
                                    this.stubParameters.getInputType(),
                                    new StringType(),
                                    this.stubParameters.getThrowsClause(),
                                    asyncCallback);
            // Like invoke, this returns the wrapper at once and leaves completion to the task
            // callback.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }


}
