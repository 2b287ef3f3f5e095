/*
 * Client-side implementation of BfdPeers that turns each call into an asynchronous vAPI request.
 * get and list each return a fresh invocation object. Its constructor packs the method
 * identifiers, the input and output types from BfdPeersDefinitions and the declared error types
 * into StubParameters, then starts a StructValueBuilder holding the required IDs. The list
 * invocation can add optional fields through chained setters before invoke. invoke passes both to
 * an Invoker, which calls the inherited invokeMethodAsync and returns a future that the response
 * callback completes.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.static_routes;

import com.vmware.nsx_policy.model.StaticRouteBfdPeer;
import com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult;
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
 * The static routes BFD peers configuration
 */


public class BfdPeersStub extends Stub implements BfdPeers {

    /**
     * Binds the stub to the interface identifier under which its get and list methods are
     * addressed.
     */
    public BfdPeersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.static_routes.bfd_peers"), config);
    }

    /**
     * Same as the three-argument constructor, with no TypeConverter passed.
     */
    public BfdPeersStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Each call builds a new invocation object, so parameters set for one call never carry over
     * into another.
     */
    public GetInvocation get(String tier0Id, String bfdPeerId) {
        return new GetInvocationImpl(tier0Id, bfdPeerId);
    }
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetInvocationImpl( String tier0Id, String bfdPeerId) {
            // The get$task identifier is stored alongside the plain method id, so the Invoker can
            // dispatch either as a direct call or as a task-based call.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), 
                new MethodIdentifier(ifaceId, "get$task"), 
                BfdPeersDefinitions.__getInput, 
                BfdPeersDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>() { 
            // The throws clause lists six error structs, matching the errors documented on
            // BfdPeers.get; each one is resolved only when its TypeReference is asked.
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
            })
                          .build());
            // The builder is typed by __getInput, and the field keys must match the names declared
            // there: tier0_id and bfd_peer_id.
            structBuilder = new StructValueBuilder(BfdPeersDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("bfd_peer_id", bfdPeerId);

        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRouteBfdPeer> invoke() {
            // Passing null means no per-call InvocationConfig; the overload below does the work.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRouteBfdPeer> invoke(InvocationConfig config) {
            // A new Invoker is made for each dispatch and reads the parameters and builder held by
            // this invocation.
            Invoker< com.vmware.nsx_policy.model.StaticRouteBfdPeer> invoker = new Invoker< com.vmware.nsx_policy.model.StaticRouteBfdPeer>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }
    }

    public ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private ListInvocationImpl( String tier0Id) {
            // Mirrors the get invocation but uses the list method ids and input type; only
            // tier0_id is set here, and the optional fields are left to the setters below.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"), 
                BfdPeersDefinitions.__listInput, 
                BfdPeersDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            })
                          .add(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
            })
                          .build());
            structBuilder = new StructValueBuilder(BfdPeersDefinitions.__listInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);

        }

        /**
         * Each setter writes one optional field into the same builder and returns this, so calls
         * chain, e.g. list(id).pageSize(50L).sortBy("id").invoke(). Setters belong before invoke,
         * since the builder is handed to the call at that point.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult> invoke(InvocationConfig config) {
            Invoker< com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult> invoker = new Invoker< com.vmware.nsx_policy.model.StaticRouteBfdPeerListResult>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }
    }

 /**
  * Carries one prepared call into the enclosing stub's async machinery; T is the model type the
  * response is converted to.
  */
 private class Invoker <T> {
     private StubParameters stubParameters;
     private StructValueBuilder structBuilder;

     Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
          this.stubParameters = stubParameters;
          this.structBuilder = structBuilder;
     }

    public CompletionStageFuture<T> invoke(InvocationConfig config) {
        // The CompletableFuture starts incomplete; the callback from AsyncCallbackFactory is what
        // completes it when invokeMethodAsync reports back.
        CompletableFuture<T> result = new CompletableFuture<T>();
        AsyncCallback<T> asyncCb = AsyncCallbackFactory.getCallback(result);
        BfdPeersStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCb);
        // The caller gets a wrapper over that same future, so waiting on it means waiting for the
        // callback.
        return new CompletionStageFuture(result);
    }

    public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
        CompletableFuture<Task<T>> result = new CompletableFuture<Task<T>>();
        // For the task variant the reply is typed as a string, while the operation's real output
        // type goes to the task callback, which receives it to type the Task result.
        AsyncCallback<String> asyncCb = AsyncCallbackFactory.getTaskCallback(result, stubParameters.getOutputType());
        // Dispatches under the $task method id rather than the plain one.
        BfdPeersStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCb);
        return new CompletionStageFuture(result);
    }
}
}
