/*
 * Client stub for the VcfLicenses create operation, following the same pattern as the security
 * usage stub but with no input fields. create() builds an invocation holding the method
 * identifiers, the VcfLicensesDefinitions input and output types and the declared errors, along
 * with an empty struct builder. Invoking it passes these to an Invoker, which links a
 * CompletableFuture to a callback, starts the inherited invokeMethodAsync and returns the wrapped
 * future, which completes with Void. The interface id string matches
 * VcfLicensesTypes._VAPI_SERVICE_ID.
 */
package com.vmware.nsx_global_policy.licenses;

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

public class VcfLicensesStub extends Stub implements VcfLicenses {
    /**
     * Registers the stub under the vcf_licenses interface id; ifaceId and converter, used by the
     * invocation classes, are inherited from Stub.
     */
    public VcfLicensesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_global_policy.licenses.vcf_licenses"),
                config);
    }

    public VcfLicensesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);

    }

    /**
     * Returns a fresh invocation on every call, so no state is shared between separate create
     * requests.
     */
    public VcfLicenses.CreateInvocation create() {
        return new CreateInvocationImpl();
    }

    private class CreateInvocationImpl implements CreateInvocation {
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private CreateInvocationImpl() {

            // Plain method id "create" and task id "create$task" are both recorded; the throws
            // clause names the same six standard vAPI errors as the get operation of the security
            // usage stub.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"), VcfLicensesDefinitions.__createInput, VcfLicensesDefinitions.__createOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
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

            // The builder is still created from the input definition even though no setter ever
            // adds a field, so the request carries whatever that definition yields with no fields
            // set.
            structBuilder = new StructValueBuilder(VcfLicensesDefinitions.__createInput, converter);
        }

        /**
         * Shorthand for invoke with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void as the type argument means the returned future carries no value, only success
            // or failure.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Generic helper that adapts the callback-based invokeMethodAsync to a CompletionStageFuture;
     * T is the operation's result type.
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
            // Binding the callback to res is what lets the caller observe the outcome through the
            // returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return (new CompletionStageFuture<T>(res));
        }

        /**
         * Task variant: targets the "$task" method id rather than the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // StringType here matches the AsyncCallback<String> reply, while the declared output
            // type is handed to getTaskCallback to build the Task<T>.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return (new CompletionStageFuture<Task<T>>(res));
        }
    }
}
