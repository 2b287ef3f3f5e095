/*
 * Client stub for the load balancer service usage operation. get(serviceId) returns a builder that
 * puts the id into an input struct shaped by UsageDefinitions.__getInput, and records the method
 * ids, the output type and six standard error types. invoke() on that builder passes them to an
 * Invoker, which wraps a fresh CompletableFuture in an async callback and hands everything to the
 * base Stub's invokeMethodAsync. The returned CompletionStageFuture completes through that
 * callback. Each builder owns its own parameters and struct, while every method id it creates
 * shares the interface id set in the constructor.
 */
package com.vmware.nsx.loadbalancer.services;

import com.vmware.nsx.model.LbServiceUsage;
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
 * VMware vAPI client stub class for the usage service. This is an internal
 * class and users should not use it directly.
 */
public class UsageStub extends Stub implements Usage {

    /**
     * Initialize UsageStub
     *
     * @param provider ApiProvider to be used to make invocations on this
     *                 stub.
     * @param typeConverter TypeConvertor to be used in this
     *                   stub.
     * @param config Configuration for this stub.
     */
    public UsageStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface id string equals UsageTypes._VAPI_SERVICE_ID; the MethodIdentifiers built
        // later read it back as ifaceId, so the two strings must stay in step.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.loadbalancer.services.usage"), config);
    }

    /**
     * Initialize UsageStub
     *
     * @param provider ApiProvider to be used to make invocations on this
     *                 stub.
     * @param config Configuration for this stub.
     */
    public UsageStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null for the converter, so the base constructor decides which converter to use.
        this(provider, null, config);
    }

    /**
     * Get usage of load balancer service
     *
     * @param serviceId id of the load balancer service (required)
     * @return invocation builder to request service usage
     */
    public Usage.GetInvocation get(String serviceId) {
        // Each call builds a new, independent builder; nothing is sent until invoke is called on
        // it.
        return new GetInvocationImpl(serviceId);
    }


    /**
     * Builder class to configure Get invocation.
     */
    private class GetInvocationImpl implements Usage.GetInvocation {
        /**
         * Method ids, input and output types and error types for this one call, fixed when the
         * builder is constructed.
         */
        private StubParameters stubParameters;
        /**
         * Collects the input field values; it is shared by reference with every Invoker this
         * builder creates.
         */
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String serviceId) {
            // Pairs the plain "get" method id with a "get$task" id on the same interface, then
            // adds the input type, output type and error clause.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(UsageStub.this.ifaceId, "get"),
                new MethodIdentifier(UsageStub.this.ifaceId, "get$task"),
                UsageDefinitions.__getInput,
                UsageDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    // Each error type sits behind a TypeReference, so the StructDefinitions field
                    // is read only when resolve() runs, not when the builder is created.
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .build());
            // Built on the same input type given to StubParameters above, so the field set here
            // lines up with the type the call is checked against.
            structBuilder = new StructValueBuilder(UsageDefinitions.__getInput, UsageStub.this.converter);
            // Stored under the snake_case key service_id, not the Java parameter name.
            this.structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Invoke operation
         *
         * @return future completed with the operation result
         */
        public CompletionStageFuture<LbServiceUsage> invoke() {
            // Same as invoke(ctx) with a null InvocationConfig, leaving per-call settings to
            // whatever the base stub applies.
            return this.invoke(null);
        }

        /**
         * Invoke operation
         * @param ctx Invocation context
         *
         * @return future completed with the operation result
         */
        public CompletionStageFuture<LbServiceUsage> invoke(InvocationConfig ctx) {
            // A new Invoker per call reuses this builder's struct, so calling invoke twice sends
            // the same input twice.
            return new Invoker<com.vmware.nsx.model.LbServiceUsage>(this.stubParameters, this.structBuilder)
                .invoke(ctx);
        }
    }

    /**
     * CompletableFuture implementation for method invocation
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the plain method id and the declared output type; the callback from
         * AsyncCallbackFactory completes res with the result or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            UsageStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    ctx,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the still-pending future so the caller gets a CompletionStageFuture at once,
            // before any reply arrives.
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            UsageStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              ctx,
                              this.stubParameters.getInputType(),
                              new StringType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
