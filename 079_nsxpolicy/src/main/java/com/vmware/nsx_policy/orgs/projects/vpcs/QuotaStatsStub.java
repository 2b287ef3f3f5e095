/*
 * Client binding for the quota-stats service. get builds an invocation whose constructor records
 * the method ids, the QuotaStatsDefinitions types and six standard error structs in
 * StubParameters. The same constructor fills a StructValueBuilder with the three ids and the path
 * prefix. constraintPath can add one more field to that builder. invoke hands both to a per-call
 * Invoker, which starts the asynchronous call through the inherited invokeMethodAsync and returns
 * a future completed by the callback.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.QuotaStatsListResult;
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
 * Scoped to the quota_stats interface id; the inherited ifaceId used for both method identifiers
 * comes from it.
 */
public class QuotaStatsStub extends Stub implements QuotaStats {

    public QuotaStatsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config){
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.quota_stats"), config);
    }

    /**
     * Passes a null TypeConverter up; the builder below reads the inherited converter field
     * instead.
     */
    public QuotaStatsStub(ApiProvider apiProvider, StubConfigurationBase config){
        this(apiProvider, null, config);
    }
    /**
     * pathPrefix is a required argument here, matching the non-optional path_prefix field in the
     * definitions.
     */
    public QuotaStats.GetInvocation get(String orgId, String projectId, String vpcId, String pathPrefix){
        return new GetInvocationImpl(orgId, projectId, vpcId, pathPrefix);
    }

    /**
     * One get request; its builder keeps the fields added by constraintPath for every later invoke
     * on the same object.
     */
    private class GetInvocationImpl implements QuotaStats.GetInvocation{

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId, String projectId, String vpcId, String pathPrefix)
        {
            // get$task is read only by Invoker.invokeTask; invoke uses the get id.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    QuotaStatsDefinitions.__getInput,
                    QuotaStatsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Lazy lookup: the standard error struct is read when resolve() is
                                // called, not when ThrowsClauseBuilder collects the reference.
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

            // Built against QuotaStatsDefinitions.__getInput, so the four names below must be keys
            // of that struct.
            structBuilder = new StructValueBuilder(QuotaStatsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
            structBuilder.addStructField("path_prefix", pathPrefix);
        }
        /**
         * Adds the optional constraint_path field and returns this for chaining; call it before
         * invoke, which passes this builder on.
         */
        public QuotaStats.GetInvocation constraintPath(String constraintPath) {
            structBuilder.addStructField("constraint_path", constraintPath);
            return this;
        }
        /**
         * One-argument form with a null InvocationConfig.
         */
        public CompletionStageFuture<QuotaStatsListResult>invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker per call, wrapping this invocation's parameters and its builder.
         */
        public CompletionStageFuture<QuotaStatsListResult>invoke(InvocationConfig invocationConfig) {
            return new Invoker<QuotaStatsListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one call's parameters and builder; T is QuotaStatsListResult for the get invocation.
     */
    private class Invoker<T>{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and a callback tied to it, then starts the plain get
         * call with the declared output type. It returns a CompletionStageFuture over that future
         * without waiting for the reply.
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
         * Calls get$task and expects a StringType reply; the real output type goes to
         * getTaskCallback with the future, typed Task<T>.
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
