/*
 * Implements the failover service as a remote stub. create only captures its arguments in a
 * CreateInvocationImpl, which pairs the operation metadata from FailoverDefinitions with a
 * StructValueBuilder holding the input fields. Calling invoke on that object passes both to a new
 * Invoker, which starts an asynchronous call through invokeMethodAsync and returns a future. No
 * request is sent before invoke, and every invoke gets its own Invoker and future.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions;

import com.vmware.nsx_policy.model.GatewayFailoverRequestParameters;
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
 * The stub itself keeps no per-call state; every create call yields a separate invocation object.
 */
public class FailoverStub extends Stub implements Failover {

    /**
     * The service name passed to the base stub is the same string as _VAPI_SERVICE_ID in
     * FailoverTypes, so the two must change together.
     */
    public FailoverStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions.failover"), config);
    }

    /**
     * Passes null as the TypeConverter to the main constructor.
     */
    public FailoverStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    @Override
    public CreateInvocation create(
            String orgId, String projectId, String tier1Id,
            GatewayFailoverRequestParameters gatewayFailoverRequestParameters) {
        // Only records the arguments. Nothing is sent until invoke is called on the result, and
        // invoke can be called again to repeat the request with the same input.
        return new CreateInvocationImpl(
            orgId,  projectId,  tier1Id,
            gatewayFailoverRequestParameters);
    }


    /**
     * Holds one call's metadata and input fields; a new instance is built for each create call.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
                String orgId, String projectId, String tier1Id,
                GatewayFailoverRequestParameters gatewayFailoverRequestParameters) {

            // Registers both the plain create id and a create$task id, so the same input can take
            // either invoke path. The input and void output types come from FailoverDefinitions.
            // Six standard error structs are listed, each behind a TypeReference that resolves
            // only when asked.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"),
                new MethodIdentifier(ifaceId, "create$task"),
                FailoverDefinitions.__createInput,
                FailoverDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {}).build());

            // The builder is tied to the same input struct as the definition, so the field names
            // below must match those in FailoverDefinitions. For example, use "tier1_id", not the
            // path's "tier-1-id".
            this.structBuilder = new StructValueBuilder(FailoverDefinitions.__createInput, converter);
            // All four inputs are set here because the operation declares no optional fields and
            // this invocation has no setters.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("tier1_id", tier1Id);
            this.structBuilder.addStructField("gateway_failover_request_parameters", gatewayFailoverRequestParameters);

        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Delegates to the overload with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(
                InvocationConfig invocationConfig) {
            // Builds a fresh Invoker on each call, sharing this invocation's parameters and
            // builder, so each call returns its own future.
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Various invoke operations for a method.
     *
     * @param <T> method output type.
     */
    private class Invoker<T> {

        /**
         * Both fields hold references to the invocation's own objects; they are assigned, not
         * copied.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker with method metadata and input structure.
         *
         * @param stubParameters method metadata.
         * @param structBuilder input structure.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the method.
         *
         * @param invocationConfig run time config for method invocation.
         * @return future for method result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is passed to the callback factory, and that callback goes to invokeMethodAsync.
            // Callers receive res only wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the call under the plain method id, with the definition's input and output
            // types and the throws clause built for this invocation.
            invokeMethodAsync( this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the method as a task.
         *
         * @param invocationConfig run time config for method invocation.
         * @return future for task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the real output type, while the call itself is declared
            // to return a String, as the StringType passed below shows.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                this.stubParameters.getOutputType());
            // Uses the $task method id in place of the plain one; the input and throws clause stay
            // the same.
            invokeMethodAsync( this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(), new StringType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
