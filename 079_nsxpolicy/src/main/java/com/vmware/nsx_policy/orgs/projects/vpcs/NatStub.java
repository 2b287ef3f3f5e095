/*
 * Client binding for the VPC NAT service, covering a get call and a list call. get and list each
 * return a new invocation object. Its constructor builds StubParameters, which hold the method
 * ids, the NatDefinitions input and output types and six standard error structs. It also fills a
 * StructValueBuilder with the path identifiers. List invocations can add optional fields through
 * chained setters. invoke passes the parameters and builder to a per-call Invoker, which starts
 * the call through the inherited invokeMethodAsync and returns at once with a future that the
 * callback completes.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.PolicyNat;
import com.vmware.nsx_policy.model.PolicyNatListResult;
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
 * Bound to the nat interface id; every MethodIdentifier built in the inner classes is scoped by
 * the inherited ifaceId taken from that identifier.
 */
public class NatStub extends Stub implements Nat {

    public NatStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config){
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.nat"), config);
    }

    /**
     * Delegates with a null TypeConverter; the builders below always read the inherited converter
     * field rather than this argument.
     */
    public NatStub(ApiProvider apiProvider, StubConfigurationBase config){
        this(apiProvider, null, config);
    }
    /**
     * A fresh invocation per call, so no builder or parameter set is shared between two get calls.
     */
    public Nat.GetInvocation get(String orgId, String projectId, String vpcId, String natId){
        return new GetInvocationImpl(orgId, projectId, vpcId, natId);
    }

    /**
     * State for a single get call; there are no optional setters, so the four identifiers set in
     * the constructor are the whole input.
     */
    private class GetInvocationImpl implements Nat.GetInvocation{

        /**
         * Collects the input field values under the wire names declared in
         * NatDefinitions.__getInput.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId, String projectId, String vpcId, String natId)
        {
            // The get$task id is read only by Invoker.invokeTask; the plain invoke path uses the
            // get id.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    NatDefinitions.__getInput,
                    NatDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each error struct sits behind a TypeReference, so its definition
                                // is read when resolve() runs rather than when the throws clause
                                // is assembled.
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }

                            })
                            .build()
                    );

            // Typed by the same __getInput struct handed to StubParameters, so the field names
            // added below must match that struct's keys.
            structBuilder = new StructValueBuilder(NatDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("nat_id", natId);
        }
        /**
         * Same as the one-argument form with a null InvocationConfig.
         */
        public CompletionStageFuture<PolicyNat>invoke() {
            return this.invoke(null);
        }

        /**
         * Each call wraps this invocation's own builder in a new Invoker, so invoking twice reuses
         * every field added so far.
         */
        public CompletionStageFuture<PolicyNat>invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyNat>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    public Nat.ListInvocation list(String orgId, String projectId, String vpcId){
        return new ListInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * List request for one VPC; beyond the three required ids, the setters below add optional
     * fields such as cursor, page_size and sort_by to the same builder.
     */
    private class ListInvocationImpl implements Nat.ListInvocation{

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String orgId, String projectId, String vpcId)
        {
            // Same six error structs as get, but paired with the list and list$task ids and the
            // NatDefinitions list types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    NatDefinitions.__listInput,
                    NatDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }

                            })
                            .add(new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }

                            })
                            .build()
                    );

            // Only the three path ids are set here; each optional field stays unset unless its
            // setter is called.
            structBuilder = new StructValueBuilder(NatDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }
        /**
         * Each setter writes one field into the shared builder and returns this, so calls chain;
         * chain them before invoke, which hands this builder to the call.
         */
        public Nat.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public Nat.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public Nat.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Boxed Long like the Boolean setters, so a null argument compiles and goes straight to
         * addStructField.
         */
        public Nat.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public Nat.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public Nat.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Null-config shortcut, as in GetInvocationImpl.
         */
        public CompletionStageFuture<PolicyNatListResult>invoke() {
            return this.invoke(null);
        }

        public CompletionStageFuture<PolicyNatListResult>invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyNatListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one remote call for either invocation class; T is fixed by the caller, PolicyNat for
     * get and PolicyNatListResult for list.
     */
    private class Invoker<T>{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Makes an empty CompletableFuture and ties a callback to it. It then starts the call with
         * the plain method id and declared output type, and returns a CompletionStageFuture over
         * that same future before any result arrives.
         */
        public  CompletionStageFuture<T> invoke(InvocationConfig invocationConfig){
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form: it calls the $task method id with StringType as the expected output. It hands
         * the future and the real output type to getTaskCallback, so the future is typed Task<T>.
         */
        public  CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig){
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
