/*
 * Client stub for the planned-maintenance status check, turning check(cluster, excludeChecks) into
 * an asynchronous vAPI request. check only packs the arguments: CheckInvocationImpl gathers the
 * method identifiers, the input and output types from StatusDefinitions, the declared error types
 * and a StructValueBuilder holding the two values. Nothing is sent until invoke, which hands that
 * state to an Invoker. The Invoker calls the base Stub's invokeMethodAsync and returns a future
 * that completes through a callback bound to it.
 */
package com.vmware.esx.health.clusters.perspectives.planned_maintenance;

import com.vmware.esx.health.StatusInfo;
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

import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * The Status service can be used to obtain a status information about planned-maintenance issues in a cluster
 */
public class StatusStub extends Stub implements Status {

    public StatusStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfig) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.esx.health.clusters.perspectives.planned_maintenance.status"), stubConfig);
    }

    /**
     * Same as the three-argument form with the converter argument set to null.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        this(provider, null, stubConfig);
    }

    /**
     * The Status service can be used to obtain a status information about planned-maintenance issues in a cluster
     *
     * @param cluster  (required)
     * @param excludeChecks  (required)
     * @return com.vmware.esx.health.StatusInfo 
     */
    public CheckInvocation check(String cluster,Set<String> excludeChecks) {
       // Builds the request state but sends nothing; the caller must call invoke on the returned
       // object.
       return new CheckInvocationImpl(cluster,excludeChecks);
    }

    /**
     * Carries one call's parameters and packed arguments into the base Stub's asynchronous invoke,
     * either as a plain call or as a task.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; the callback made from res completes the returned future when the reply
         * or error arrives.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            StatusStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, 
                stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        /**
         * Calls the check$task method identifier instead; that call's wire output type is a
         * String, and the callback is given the real output type so it can build the Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            StatusStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }

    private class CheckInvocationImpl implements CheckInvocation {

         private StructValueBuilder structBuilder;

         private StubParameters stubParameters;

        private CheckInvocationImpl(String cluster,Set<String> excludeChecks) {
            // ifaceId and converter are not declared in this file and come from the Stub base. The
            // three error types are resolved lazily, like the output type.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "check"),
                    new MethodIdentifier(ifaceId, "check$task"),
                    StatusDefinitions.__checkInput,
                    StatusDefinitions.__checkOutput,
                    new ThrowsClauseBuilder()
                      .add( new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                      .add( new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}})
                      .add( new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                      .build());
            // The field names must match the keys of StatusDefinitions.__checkInput.
            structBuilder = new StructValueBuilder(StatusDefinitions.__checkInput, converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("exclude_checks", excludeChecks);
        }

        public CompletionStageFuture<StatusInfo> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<StatusInfo> invoke(InvocationConfig invocationConfig) {
            // Each invoke, with or without a config, sends the arguments packed once in the
            // constructor, so repeated calls resend the same values.
            return new Invoker<StatusInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
     }
}
