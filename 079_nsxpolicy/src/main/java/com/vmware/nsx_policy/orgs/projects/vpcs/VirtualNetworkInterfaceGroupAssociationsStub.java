/*
 * Builds and sends remote "list" calls that return the group associations for one VPC network
 * interface, using the vAPI stub machinery it inherits from Stub. list() captures the four
 * required ids in a fresh ListInvocationImpl, and the optional setters add query fields to that
 * invocation's StructValueBuilder. invoke() then hands the builder and the prepared StubParameters
 * to an Invoker. The Invoker sends the call asynchronously and gives back a CompletionStageFuture.
 * The shared ifaceId and converter fields and invokeMethodAsync come from Stub.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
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

public class VirtualNetworkInterfaceGroupAssociationsStub extends Stub implements VirtualNetworkInterfaceGroupAssociations {


    /**
     * Binds the stub to the fixed interface identifier; the ifaceId inherited from Stub is later
     * used to build both method identifiers for list.
     */
    public VirtualNetworkInterfaceGroupAssociationsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.virtual_network_interface_group_associations"), config);
    }


    public VirtualNetworkInterfaceGroupAssociationsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so whatever the Stub base class does without a
        // converter applies here.
        this(apiProvider, null, config);
    }


    /**
     * Each call returns a new invocation with its own builder, so optional fields set on one list
     * call never leak into another.
     */
    @Override()
    public VirtualNetworkInterfaceGroupAssociations.ListInvocation list(String orgId, String projectId, String vpcId,
            String vifExternalId) {
        return new ListInvocationImpl(orgId, projectId, vpcId, vifExternalId);
    }


    /**
     * Holds the parameters of a single list call; setters must be called before invoke, because
     * invoke reads whatever the builder holds at that moment.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private ListInvocationImpl(String orgId, String projectId, String vpcId, String vifExternalId) {
            // Pairs the plain "list" method with its "list$task" variant and the input and output
            // types from the definitions class; the throws clause registers six standard error
            // structs, each wrapped in a TypeReference whose resolve returns the error type.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), VirtualNetworkInterfaceGroupAssociationsDefinitions.__listInput, VirtualNetworkInterfaceGroupAssociationsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                @Override()
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                @Override()
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                @Override()
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                @Override()
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                @Override()
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                @Override()
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // The builder is typed against __listInput, so each field name added below is a key of
            // that input struct.
            structBuilder = new StructValueBuilder(VirtualNetworkInterfaceGroupAssociationsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vif_external_id", vifExternalId);
        }


        /**
         * Each optional setter writes one field and returns this, so calls chain, for example
         * list(o, p, v, id).pageSize(50L).sortBy("x").invoke().
         */
        @Override()
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }


        @Override()
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }


        @Override()
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }


        @Override()
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }


        @Override()
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }


        @Override()
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }


        @Override()
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        /**
         * Same as invoke(config) with a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created per call but reuses this invocation's builder, so a setter
            // called after one invoke changes the input seen by a second invoke.
            return new Invoker<PolicyResourceReferenceForEPListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Sends an invocation's prepared input, either as a direct call or as its task variant.
     */
    private class Invoker<T extends Object> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;


        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The future res is handed to the callback factory, which is how the asynchronous
            // result reaches the caller through the returned stage.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id together with the declared output type and throws clause
            // from the stub parameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }


        /**
         * Sends the "$task" method id instead; the future resolves to a Task of T rather than T
         * itself.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // On the wire the task call's output is typed as a string; the real output type
            // travels to the callback factory instead.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
