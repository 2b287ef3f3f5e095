/*
 * Client-side stub for the VPC load balancer usage "get" operation, which returns an
 * AggregateLBServiceUsage asynchronously. A call to get stores the four required identifiers in a
 * GetInvocationImpl. The optional enforcement point path and source are added through chained
 * setters. Invoke then hands the accumulated input to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a future tied to an AsyncCallback. Input and output types come
 * from UsageDefinitions.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs;

import com.vmware.nsx_policy.model.AggregateLBServiceUsage;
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
 * The stub implementation of the com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.usage
 * interface.
 */
  
  
public class UsageStub extends com.vmware.vapi.internal.bindings.Stub implements Usage {

    /**
     * Construct a Usage stub from a API provider and a stub configuration
     *
     * @param provider {@link ApiProvider} instance
     * @param typeConverter {@link TypeConverter} instance
     * @param stubConfig {@link StubConfigurationBase} instance
     */
    public UsageStub(ApiProvider provider,
                                TypeConverter typeConverter,
                                StubConfigurationBase stubConfig) {
        // Registers the service identifier with the base stub; it is the same string as
        // UsageTypes._VAPI_SERVICE_ID.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.vpc_lbs.usage"), stubConfig);
    }

    /**
     * Construct a Usage stub from a API provider and a stub configuration.
     *
     * @param provider {@link ApiProvider} instance
     * @param stubConfig {@link StubConfigurationBase} instance
     */
    public UsageStub(ApiProvider provider,
                                StubConfigurationBase stubConfig) {
        // Delegates to the three-argument constructor with no TypeConverter supplied (null).
        this(provider, null, stubConfig);
    }

    /**
     * Only builds the request; nothing is sent until invoke is called on the returned object. Each
     * call yields a fresh invocation with its own builder, so separate get calls never share
     * optional fields.
     */
    @Override
    public GetInvocation get(
        java.lang.String orgId,
        java.lang.String projectId,
        java.lang.String vpcId,
        java.lang.String vpcLbId
    ) {
        return new GetInvocationImpl(
        orgId,
        projectId,
        vpcId,
        vpcLbId
        );
    }

    /**
     * Holds one pending request: the operation metadata and a builder that accumulates the input
     * struct. The setters mutate that builder and return this for chaining, so optional fields
     * should be set before invoke. Invoking the same instance again reuses the same builder and
     * all fields set so far.
     */
    private class GetInvocationImpl implements GetInvocation {


        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(
            java.lang.String orgId,
            java.lang.String projectId,
            java.lang.String vpcId,
            java.lang.String vpcLbId
            ) {
            // Records the synchronous "get" method id and the task-style "get$task" id, along with
            // the input and output types and six standard error structs the operation may raise.
            // Each error type is wrapped in an anonymous TypeReference, so its StructType is
            // looked up only when resolve is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "get"
                    ),
                new MethodIdentifier(
                    ifaceId,
                    "get$task"
                    ),
                UsageDefinitions.__getInput,
                UsageDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() { public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } },
                        new Integer[0]
                    )
                    .add(
                        new TypeReference<StructType>() { public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } },
                        new Integer[0]
                    )
                    .add(
                        new TypeReference<StructType>() { public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                        new Integer[0]
                    )
                    .add(
                        new TypeReference<StructType>() { public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } },
                        new Integer[0]
                    )
                    .add(
                        new TypeReference<StructType>() { public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } },
                        new Integer[0]
                    )
                    .add(
                        new TypeReference<StructType>() { public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                        new Integer[0]
                    )
                    .build()
            );
            // The builder is typed by UsageDefinitions.__getInput and uses the converter inherited
            // from the base stub. The four names added next are always set, while
            // enforcement_point_path and source are added only if their setters are called.
            structBuilder = new StructValueBuilder(UsageDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("vpc_lb_id", vpcLbId);
        }

        /**
         * Stores the optional enforcement point path on the builder and returns this instance so
         * calls chain, e.g. get(o, p, v,
         * lb).enforcementPointPath(path).source(UsageTypes.GET_SOURCE_CACHED).invoke().
         */
        @Override
        public GetInvocation enforcementPointPath(
        java.lang.String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        /**
         * Sets the optional source field; UsageTypes lists "realtime" and "cached" for it, but
         * this method does not check the value against them.
         */
        @Override
        public GetInvocation source(
        java.lang.String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Convenience overload that passes a null InvocationConfig to invoke(InvocationConfig).
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBServiceUsage> invoke() {
            return invoke(null);
        }

        /**
         * Each call wraps this invocation's parameters and builder in a new Invoker and returns
         * that Invoker's future for an AggregateLBServiceUsage.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.AggregateLBServiceUsage> invoke(InvocationConfig config) {
            return new Invoker<com.vmware.nsx_policy.model.AggregateLBServiceUsage>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    /**
     * Performs the remote call for a result type T, using the operation metadata and input builder
     * handed over by GetInvocationImpl; it reaches the enclosing stub through UsageStub.this.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created first so the callback from AsyncCallbackFactory can be bound
            // to it before the call starts; the CompletionStageFuture returned at the end wraps
            // this same future.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain "get" method id and the declared output type, so the result is
            // delivered as T.
            UsageStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                this.structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            UsageStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                this.structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
