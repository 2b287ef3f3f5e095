/*
 * Client-side implementation of the ARP-table list call. list() captures the three required
 * identifiers in a new invocation object, the caller chains optional filters onto it, and invoke()
 * passes the accumulated input struct to the asynchronous dispatch inherited from the Stub base
 * class. Input and output shapes come from ArpTableDefinitions, and the result arrives through a
 * CompletionStageFuture instead of a direct return value. Each list() call creates its own
 * builder, so separate invocations share no request fields.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

@SuppressWarnings("unused")

public class ArpTableStub extends com.vmware.vapi.internal.bindings.Stub implements ArpTable {

    public ArpTableStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter,com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Hands the service id from ArpTableTypes to the base class as the interface identifier
        // for this stub.
        super(provider, typeConverter,new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    public ArpTableStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config){
        // Convenience form that passes a null type converter to the full constructor.
        this(provider, null, config);
    }

    public ListInvocation list(String orgId, String projectId, String tier1Id)  {
        return new com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface.ArpTableStub.ListInvocationImpl(orgId, projectId, tier1Id);
    }

    /**
     * Per-call builder. It holds the operation's method ids, types and error list, together with
     * the input struct being filled in. Each option setter writes one field and returns this for
     * chaining.
     */
    private  class ListInvocationImpl implements ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(
            String orgId, 
            String projectId, 
            String tier1Id
        ) {
            // invoke() dispatches on the plain list method id, and only Invoker.invokeTask uses
            // the list$task id. The throws clause names six standard error structs, each wrapped
            // in a TypeReference, as the errors this operation declares.
            stubParameters =
                new com.vmware.vapi.internal.bindings.StubParameters(
                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                   new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                   ArpTableDefinitions.__listInput,
                   ArpTableDefinitions.__listOutput,
                   (new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder())
                                      .add(new TypeReference <StructType>() {
                public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}
            })
                  .add(new TypeReference <StructType>() {
                public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}
            })
                  .add(new TypeReference <StructType>() {
                public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
            })
                  .add(new TypeReference <StructType>() {
                public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}
            })
                  .add(new TypeReference <StructType>() {
                public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}
            })
                  .add(new TypeReference <StructType>() {
                public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
            })
                  .build());

            // The builder is typed by __listInput, so every key it writes must be a field name of
            // that struct. The required identifiers are set here, before any optional setter can
            // run.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ArpTableDefinitions.__listInput,converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
        }
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        public ListInvocation hostTransportNodePath(String hostTransportNodePath) {
            structBuilder.addStructField("host_transport_node_path", hostTransportNodePath);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        public ListInvocation pageSize(Long pageSize) {
            // The Long is stored under page_size, which the input struct declares as an
            // IntegerType.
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
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.InterfaceArpTable> invoke(){
            // Same as invoke(config) with a null configuration.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.InterfaceArpTable> invoke(com.vmware.vapi.bindings.client.InvocationConfig config){
            // A new Invoker is created for each call but reuses this object's builder. Invoking
            // twice therefore sends the same accumulated fields, including any set between the two
            // calls.
            return (new Invoker<com.vmware.nsx_policy.model.InterfaceArpTable>(stubParameters, structBuilder)).invoke(config);
        }
    }

    /**
     * Connects the callback-style invokeMethodAsync of the base class to futures. T is the decoded
     * result type.
     */
    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Returns as soon as the call is dispatched. The callback from AsyncCallbackFactory
            // completes res, and the returned wrapper observes that same future.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(),stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Calls the task variant of the method, whose direct reply is typed as a plain string.
            // The task callback also receives the real output type for the Task it completes res
            // with.
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(),new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
