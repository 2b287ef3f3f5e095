/*
 * Client stub for the Kubernetes network policy import service. create wraps a
 * NetworkPolicyImportRequest in an invocation, onError optionally adds the on_error field, and
 * invoke sends the built struct asynchronously. The invocation holds two things: a
 * StructValueBuilder typed by ImportK8sNpToDfwDefinitions.__createInput, and StubParameters naming
 * the create and create$task methods, their input and output types and six standard error structs.
 * Invoker passes these to the inherited invokeMethodAsync and links its AsyncCallback to a
 * CompletableFuture wrapped in CompletionStageFuture. Optional fields belong before invoke, since
 * invoke hands this same builder to the request.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.NetworkPolicyImportRequest;
import com.vmware.nsx_policy.model.NetworkPolicyImportResponse;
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
 * Performs import operations (Import Kubernetes Network Policies).
 */
public class ImportK8sNpToDfwStub extends Stub implements ImportK8sNpToDfw {

    public ImportK8sNpToDfwStub(ApiProvider provider, TypeConverter typeConverter,
        StubConfigurationBase config) {
        // The interface id comes from the _VAPI_SERVICE_ID constant,
        // com.vmware.nsx_policy.infra.import_k8s_np_to_dfw, and the inherited ifaceId used by the
        // invocations below is built from it.
        super(provider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    public ImportK8sNpToDfwStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter; how that is handled is left to the base Stub.
        this(provider, null, config);
    }

    @Override
    public CreateInvocation create(NetworkPolicyImportRequest networkPolicyImportRequest) {
        // Each call returns a fresh invocation with its own builder, so separately created
        // requests do not share fields.
        return new CreateInvocationImpl(networkPolicyImportRequest);
    }

    //
    //Invocation classes
    //
    private class CreateInvocationImpl implements CreateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CreateInvocationImpl(NetworkPolicyImportRequest networkPolicyImportRequest) {
            // Pairs create with its create$task variant so the same parameters serve both
            // Invoker.invoke and Invoker.invokeTask.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    ImportK8sNpToDfwDefinitions.__createInput, ImportK8sNpToDfwDefinitions.__createOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                        // Each error type is wrapped in a TypeReference, so its struct definition
                        // is looked up only when resolve is called.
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

                        .build());
            // The builder uses the same __createInput schema as the parameters, and the converter
            // inherited from Stub turns Java values into struct fields.
            structBuilder = new StructValueBuilder(ImportK8sNpToDfwDefinitions.__createInput,
                ImportK8sNpToDfwStub.this.converter);
            // The request body is the one field always set; on_error is added only if onError is
            // called.
            structBuilder.addStructField("network_policy_import_request", networkPolicyImportRequest);
        }

        @Override
        public CreateInvocation onError(String onError) {
            // Expected values are CREATE_ON_ERROR_ABORT or CREATE_ON_ERROR_CONTINUE, that is ABORT
            // or CONTINUE; returning this lets the call chain into invoke.
            structBuilder.addStructField("on_error", onError);
            return this;
        }

        public CompletionStageFuture<NetworkPolicyImportResponse> invoke() {
            // A null InvocationConfig is passed straight through to invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<NetworkPolicyImportResponse> invoke(
            InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this invocation's builder, so each invoke
            // sends whatever fields the builder holds at that time.
            return new Invoker<NetworkPolicyImportResponse>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }

    }

    /**
     * Shared helper holding only the parameters and builder that both invoke paths pass to
     * invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete; the callback from AsyncCallbackFactory completes it
            // when invokeMethodAsync reports a result or an error.
            CompletableFuture<T> callBack = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(callBack);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<>(callBack);
        }

        /**
         * Calls create$task instead; the immediate result is typed as a string, while
         * getTaskCallback keeps the real output type to build the Task handed to the future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> callBack = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(callBack,
                    stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), (com.vmware.vapi.bindings.type.Type) new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<>(callBack);
        }

    }
}
