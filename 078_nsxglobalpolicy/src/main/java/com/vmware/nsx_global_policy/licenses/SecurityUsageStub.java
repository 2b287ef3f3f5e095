/*
 * Client stub that turns the fluent SecurityUsage get request into an asynchronous vAPI call.
 * get() creates a fresh invocation holding the method identifiers, input and output definitions
 * and declared error types, plus a struct builder that the optional setters fill field by field.
 * invoke() hands both to an Invoker, which pairs a CompletableFuture with a callback, passes
 * everything to the inherited invokeMethodAsync and returns the future wrapped in a
 * CompletionStageFuture. The interface id string matches SecurityUsageTypes._VAPI_SERVICE_ID.
 */
package com.vmware.nsx_global_policy.licenses;

import com.vmware.nsx_global_policy.model.SecurityLicenseUsageReport;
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

public class SecurityUsageStub extends Stub implements SecurityUsage {
    /**
     * The ifaceId and converter fields used by the invocation classes below are not declared here;
     * they are inherited from Stub.
     */
    public SecurityUsageStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_global_policy.licenses.security_usage"),
                config);
    }

    public SecurityUsageStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);

    }

    /**
     * Each call returns a new invocation with its own struct builder, so fields set on one request
     * never carry into another.
     */
    public SecurityUsage.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {

            // Pairs the plain method id "get" with its task variant "get$task"; the throws clause
            // lists six standard vAPI error structures the call may report.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"), SecurityUsageDefinitions.__getInput, SecurityUsageDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build());

            // The builder uses the same input definition as stubParameters, so the fields set
            // below, include_node_info and source, belong to that input structure.
            structBuilder = new StructValueBuilder(SecurityUsageDefinitions.__getInput, converter);
        }

        /**
         * Writes include_node_info into the builder and returns this invocation, so setters chain
         * before invoke().
         */
        public SecurityUsage.GetInvocation includeNodeInfo(Boolean includeNodeInfo) {
            structBuilder.addStructField("include_node_info", includeNodeInfo);
            return this;
        }

        /**
         * Same chaining pattern for the source field.
         */
        public SecurityUsage.GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Shorthand for invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<SecurityLicenseUsageReport> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but shares this invocation's builder, so invoking twice
         * sends whatever fields are set at that moment.
         */
        public CompletionStageFuture<SecurityLicenseUsageReport> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<SecurityLicenseUsageReport>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync into a future; T is the operation's result
     * type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is tied to res, so the outcome of the call surfaces through the future
            // returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return (new CompletionStageFuture<T>(res));
        }

        /**
         * Task variant: calls the "$task" method id instead of the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // The direct reply type is StringType to match the AsyncCallback<String>; the real
            // output type goes to getTaskCallback instead, which uses it to complete the Task<T>
            // future.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return (new CompletionStageFuture<Task<T>>(res));
        }
    }
}
