package com.vmware.nsx_policy.global_infra.firewall;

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

/**
 * Implementation of Policies service which invokes the API on the server. All
 * API invocations are forwarded to the configured API provider.
 */
public class PoliciesStub extends Stub
    implements Policies {

    /**
     * The ifaceId built from this name is used for both method identifiers below. It is the same
     * string as PoliciesTypes._VAPI_SERVICE_ID.
     */
    public PoliciesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.firewall.policies"), config);
    }
    /**
     * @param apiProvider API provider to be used for making calls.
     * @param config StubConfiguration to be used for configuring the stub.
     */
    public PoliciesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // This delegates with no TypeConverter.
        this(apiProvider, null, config);
    }

    /* (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.global_infra.firewall.Policies#list(java.lang.String)
     */
    public Policies.ListInvocation list(String _scope) {
        // Each call returns a new builder, so fields set on one invocation do not carry over to
        // the next.
        return new ListInvocationImpl(_scope);
    }

    /**
     * Builder-style editor class for building an invocation to {@link
     * com.vmware.nsx_policy.global_infra.firewall.Policies#list 
     * list}
     */
    private class ListInvocationImpl implements Policies.ListInvocation  {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Creates the structure for the invocation params.
         *
         * @param _scope
         *   the scope of the resources to list
         */
        private ListInvocationImpl(String _scope) {
            // This bundles the plain and task method ids, the input and output types, and the six
            // standard errors the call may report. It is built once per invocation.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"), 
                PoliciesDefinitions.__listInput, 
                PoliciesDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type is a TypeReference, so its struct definition is resolved
                        // only when asked for, not when the clause is built.
                        public StructType resolve() {
                            return  com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return  com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return  com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return  com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return  com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return  com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build()
            );
            // The builder is bound to the same input struct as stubParameters, so every field name
            // passed to it must be a key of __listInput.
            this.structBuilder = new StructValueBuilder(
                PoliciesDefinitions.__listInput,
                PoliciesStub.this.converter);
            // scope is set here because it is the only required field. The optional filters are
            // added only if their setters are called.
            this.structBuilder.addStructField("scope", _scope);
        }

        /**
         * Specify the 
         * {@link com.vmware.nsx_policy.global_infra.firewall.Policies#list
         *   list} method parameter.
         *
         * @param _enforcementPointPath
         *   Optional enforcement point path used to filter the list of
         *   resources returned.
         * @return this invocation
         */
        public Policies.ListInvocation enforcementPointPath(String _enforcementPointPath) {
            // This is stored under the wire name enforcement_point_path, matching the input struct
            // and the registered request parameter.
            this.structBuilder.addStructField("enforcement_point_path", _enforcementPointPath);
            return this;
        }

        /**
         * Specify the 
         * {@link com.vmware.nsx_policy.global_infra.firewall.Policies#list
         *   list} method parameter.
         *
         * @param _parentPath
         *   Optional parent path used to filter the list of resources returned.
         * @return this invocation
         */
        public Policies.ListInvocation parentPath(String _parentPath) {
            this.structBuilder.addStructField("parent_path", _parentPath);
            return this;
        }

        /**
         * Invoke the operation with the parameters that were set.
         *
         * @return Output from invoking the URI for the method with the 
         * parameters set.
         */
        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke() {
            return invoke(null);
        }

        /**
         * Execute an operation with a specified invocation config.
         *
         * @param config Invocation configuration
         * @return Output from invoking the URI with the parameters set.
         */
        public CompletionStageFuture<PolicyResourceReferenceForEPListResult> invoke(InvocationConfig config) {
            // The Invoker receives this builder itself, not a copy.
            return new Invoker<PolicyResourceReferenceForEPListResult>(stubParameters, structBuilder)
                .invoke(config);
        }

    }

    /**
     * The Invoker class provides functionality to invoke a method 
     * on the server asynchronously.
     * 
     * @param <T> Output type of the method
     */
    private class Invoker<T> {
        /**
         * These hold the stub parameters and builder handed over by one invocation. T is the
         * decoded output type.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously without creating a task on
         * the server. Returns a future to track the result.
         *
         * @param invocationConfig InvocationConfig for the method.
         * @return Future which will contain the result of the operation when complete.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is tied to res, and the returned future wraps res, so this returns
            // before the server answers.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the method asynchronously by creating a task on
         * the server. Returns a future to track the result.
         *
         * @param invocationConfig InvocationConfig for the method.
         * @return Future which will contain the task of the operation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // In the task variant, list$task is called with StringType as its output, because its
            // direct result is a task id. The real output type goes to the callback so the task's
            // result can be decoded.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res,
                            stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(),  asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
