/*
 * Client binding for the realization-failures service. get creates an invocation whose constructor
 * records the get and get$task ids, the RealizationFailuresDefinitions types and six standard
 * error structs. It also puts the org, project and VPC ids into a StructValueBuilder. invoke
 * passes these to a per-call Invoker, which starts the remote call asynchronously through the
 * inherited invokeMethodAsync. It returns a future the callback completes later.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.PolicyVpcAlarm;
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
 * Scoped to the realization_failures interface id, from which the inherited ifaceId for both
 * method identifiers is taken.
 */
public class RealizationFailuresStub extends Stub implements RealizationFailures {

    public RealizationFailuresStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config){
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.vpcs.realization_failures"), config);
    }

    /**
     * Delegates with a null TypeConverter; the builder uses the inherited converter field.
     */
    public RealizationFailuresStub(ApiProvider apiProvider, StubConfigurationBase config){
        this(apiProvider, null, config);
    }
    /**
     * Each call yields a new invocation, so separate calls never share a builder.
     */
    public RealizationFailures.GetInvocation get(String orgId, String projectId, String vpcId){
        return new GetInvocationImpl(orgId, projectId, vpcId);
    }

    /**
     * The three ids set in the constructor are the complete input; this invocation has no setters.
     */
    private class GetInvocationImpl implements RealizationFailures.GetInvocation{

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId, String projectId, String vpcId)
        {
            // Of the two method ids, invoke uses only get, and only invokeTask reads get$task.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    RealizationFailuresDefinitions.__getInput,
                    RealizationFailuresDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {
                                // Each of the six error structs is read only when resolve() is
                                // called, because it is wrapped in a TypeReference.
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

            // Typed by RealizationFailuresDefinitions.__getInput, so the three field names added
            // here must be keys of that struct.
            structBuilder = new StructValueBuilder(RealizationFailuresDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("vpc_id", vpcId);
        }
        /**
         * Shortcut passing a null InvocationConfig to the full form.
         */
        public CompletionStageFuture<PolicyVpcAlarm>invoke() {
            return this.invoke(null);
        }

        /**
         * Wraps this invocation's parameters and builder in a new Invoker typed to PolicyVpcAlarm.
         */
        public CompletionStageFuture<PolicyVpcAlarm>invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyVpcAlarm>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Per-call helper that holds one call's parameters and builder.
     */
    private class Invoker<T>{
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Ties a callback to an empty CompletableFuture and starts the get call with the declared
         * output type. It returns a CompletionStageFuture over the same future at once, before the
         * reply arrives.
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
         * Task form: calls get$task, expects a StringType reply, and gives getTaskCallback the
         * future and the real output type so the future is typed Task<T>.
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
