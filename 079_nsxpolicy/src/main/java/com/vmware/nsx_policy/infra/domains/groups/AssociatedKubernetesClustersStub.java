/*
 * Implements the associated-clusters client on top of the vAPI Stub base. The list method creates
 * a ListInvocationImpl, which records the method ids, the input and output types and the six
 * accepted error types, and fills a StructValueBuilder with the two ids. The option setters write
 * further fields into that same builder. The invoke method hands the parameters and the builder to
 * an Invoker, which starts the asynchronous call on the enclosing stub and completes a
 * CompletableFuture through its callback. No call is made until invoke is reached.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.PolicyGroupAssociatedKubernetesClusterListResult;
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

public class AssociatedKubernetesClustersStub extends Stub implements AssociatedKubernetesClusters {
    public AssociatedKubernetesClustersStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Binds this stub to a fixed vAPI interface name; the second constructor reaches here with
        // a null converter.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.associated_kubernetes_clusters"), config);
    }
    public AssociatedKubernetesClustersStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    @Override
    public AssociatedKubernetesClusters.ListInvocation list(String domainId,
            String groupId) {
        // Each call returns a fresh invocation with its own builder, so options set on one list
        // call never carry over into another.
        AssociatedKubernetesClustersStub.ListInvocationImpl invocation = new AssociatedKubernetesClustersStub.ListInvocationImpl(domainId, groupId);
        return invocation;
    }
    /**
     * Instantiates and represents <code>list</code> operation invocation.
     */
    private class ListInvocationImpl implements AssociatedKubernetesClusters.ListInvocation {
        /**
         * Both fields are set once in the constructor and passed to every Invoker this invocation
         * creates.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String domainId,
                String groupId) {
            // The plain method id list is the one invoke uses; list$task is kept for the task form
            // in Invoker.invokeTask.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    AssociatedKubernetesClustersDefinitions.__listInput,
                    AssociatedKubernetesClustersDefinitions.__listOutput,
                    (new ThrowsClauseBuilder()).
                            add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0]).
                            add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0]).
                            add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0]).
                            add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0]).
                            add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0]).
                            add(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0]).
                            build());
            // The builder is created for the same input struct the call declares, and the field
            // names written into it are the keys defined in __listInput.
            this.structBuilder = new StructValueBuilder(AssociatedKubernetesClustersDefinitions.__listInput, converter);
            this.structBuilder.addStructField("domain_id", domainId);
            this.structBuilder.addStructField("group_id", groupId);
        }
        @Override
        public AssociatedKubernetesClusters.ListInvocation cursor(
                String cursor) {
            // Setters only record a value in the shared builder and return this, so they can be
            // chained in any order before invoke.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public AssociatedKubernetesClusters.ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        @Override
        public AssociatedKubernetesClusters.ListInvocation includedFields(
                String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public AssociatedKubernetesClusters.ListInvocation pageSize(
                Long pageSize) {
            // The Long is stored as given; the input struct declares page_size as an IntegerType.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public AssociatedKubernetesClusters.ListInvocation sortAscending(
                Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public AssociatedKubernetesClusters.ListInvocation sortBy(
                String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        public CompletionStageFuture<PolicyGroupAssociatedKubernetesClusterListResult> invoke() {
            // The no-argument form passes a null InvocationConfig to the overload below.
            return this.invoke(null);
        }

        public CompletionStageFuture<PolicyGroupAssociatedKubernetesClusterListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it receives this invocation's own builder and
            // not a copy, so setters called afterwards act on that same builder.
            return new AssociatedKubernetesClustersStub.Invoker<PolicyGroupAssociatedKubernetesClusterListResult>(
                    stubParameters, structBuilder
            ).invoke(invocationConfig);
        }
    }
    /**
     * Runs one call for the given parameters and builder, in a plain form and a task form; as an
     * inner class it reaches the enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is completed by the callback that AsyncCallbackFactory builds around it
            // when invokeMethodAsync reports its outcome.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            AssociatedKubernetesClustersStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the CompletableFuture in the CompletionStageFuture type that the invoke
            // signatures return.
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant calls the list$task method, whose raw result is declared as a
            // StringType; the callback is given the real output type so it can produce a Task of T
            // from that string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            AssociatedKubernetesClustersStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);

           return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
