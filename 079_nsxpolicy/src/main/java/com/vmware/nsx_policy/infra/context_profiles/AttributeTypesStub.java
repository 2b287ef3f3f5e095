/*
 * Implements the attribute-types client on the vAPI Stub base. get() returns a fresh
 * GetInvocationImpl, and its invoke() hands that invocation's StubParameters and
 * StructValueBuilder to an Invoker. The Invoker calls invokeMethodAsync and returns a
 * CompletionStageFuture that a callback completes. The input and output types come from
 * AttributeTypesDefinitions. No setter exists for this operation, so the builder goes out with no
 * fields added. The service id from AttributeTypesTypes becomes the interface identifier under
 * which the method identifiers are named.
 */
package com.vmware.nsx_policy.infra.context_profiles;

import com.vmware.nsx_policy.model.ProfileSupportedAttributeTypesResult;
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
 * List of types Id supported by the context profile attributes
 */
public class AttributeTypesStub extends Stub implements AttributeTypes {

    public AttributeTypesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The service id constant reaches this class through AttributeTypes from
        // AttributeTypesTypes and is wrapped as the interface identifier given to the Stub base.
        super(provider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);

    }

    public AttributeTypesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * List supported types Id.
     *
     * @return com.vmware.nsx_policy.model.ProfileSupportedAttributeTypesResult
     *
     * <p>The return value will be an instance of
     *    ProfileSupportedAttributeTypesResult.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Bundles what one call needs: the plain method id get, the task variant get$task, the
         * input and output types and the errors the call may report. As a field initializer it is
         * rebuilt for every GetInvocationImpl.
         */
        private StubParameters stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "get"),
            new MethodIdentifier(ifaceId, "get$task"),
            AttributeTypesDefinitions.__getInput,
            AttributeTypesDefinitions.__getOutput,
            new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                    // Each error struct sits behind an anonymous TypeReference, so its definition
                    // is fetched only when resolve() runs, not when this field is set up. The six
                    // entries are invalidRequest, timedOut, unauthorized, serviceUnavailable,
                    // internalServerError and notFound.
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
                }).build()
        );


        /**
         * Starts from the get input struct and the converter of the enclosing stub. Nothing adds
         * fields to it, so it reaches the Invoker as created.
         */
        private StructValueBuilder structBuilder = new StructValueBuilder(
            AttributeTypesDefinitions.__getInput, converter);



        /**
         * @return com.vmware.nsx_policy.model.ProfileSupportedAttributeTypesResult
         *
         * <p>The return value will be an instance of ProfileSupportedAttributeTypesResult.
         */
        public CompletionStageFuture<ProfileSupportedAttributeTypesResult> invoke() {
            // Passes a null InvocationConfig, so no per-call settings such as a timeout are
            // supplied.
            return invoke(null);
        }

        /**
         * @param invocationConfig An instance of {@link InvocationConfig} that carries out-of-band configuration
         *    for the invocation such as timeout
         * @return com.vmware.nsx_policy.model.ProfileSupportedAttributeTypesResult
         *
         * <p>The return value will be an instance of
         *    ProfileSupportedAttributeTypesResult.
         */
        public CompletionStageFuture<ProfileSupportedAttributeTypesResult> invoke(InvocationConfig invocationConfig) {
            // Builds a new Invoker on each call. The returned future may complete after this
            // method returns, once the callback receives the outcome.
            return new Invoker<ProfileSupportedAttributeTypesResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a new invocation each time, so separate get() calls share no builder state.
     */
    public GetInvocation get() { return new GetInvocationImpl(); }


    /**
     * Turns the callback-style invokeMethodAsync of the Stub base into a future typed by the
     * result T.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // A new CompletableFuture is made per call. The factory wraps it in a callback, so the
            // call's result or error completes it.
            AsyncCallback<T> cb = AsyncCallbackFactory.getCallback(res);

            // Uses the plain method id and passes the output type, so the reply is converted to T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config,
                                   stubParameters.getInputType(),
                                   stubParameters.getOutputType(),
                                   stubParameters.getThrowsClause(), cb);
            return new CompletionStageFuture(res);
        }


        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> cb = AsyncCallbackFactory.getTaskCallback(res,
                                   stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config,
                                   stubParameters.getInputType(), new StringType(),
                                   stubParameters.getThrowsClause(), cb);
            return new CompletionStageFuture(res);
        }

    }

}
