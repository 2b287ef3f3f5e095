/*
 * Client-side binding for the user-or-group-exists check. get(id, name) returns an invocation
 * holding the operation metadata and a StructValueBuilder filled with both arguments. invoke
 * passes that builder through a private Invoker to the inherited invokeMethodAsync and returns a
 * future for a VerifyScimUserOrGroupExistsResult. The operation has no optional fields, so no
 * setters come between get and invoke. Types and the interface name line up with
 * UserOrGroupExistsDefinitions and UserOrGroupExistsTypes.
 */
package com.vmware.nsx.trust_management.oidc_uris;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class UserOrGroupExistsStub extends Stub implements UserOrGroupExists {

    public UserOrGroupExistsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                           com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier string equals _VAPI_SERVICE_ID in UserOrGroupExistsTypes; the
        // method identifiers built below use the inherited ifaceId.
        super(
        apiProvider,
        typeConverter,
        new InterfaceIdentifier("com.vmware.nsx.trust_management.oidc_uris.user_or_group_exists"),
        config
        );
    }

    public UserOrGroupExistsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                           com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter.
        this(apiProvider, null, config);
    }

    @Override
    public GetInvocation get(String id, String name) {
        // Builds the request only; nothing is sent until invoke.
        return new GetInvocationImpl(id, name);
    }

    /**
     * Holds one request: both arguments are fixed at construction, and each invoke reuses them.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String id, String name) {
            // Bundles the plain method id get, its get$task twin, the input and output types from
            // UserOrGroupExistsDefinitions, and six standard error structs the call may report,
            // notFound among them.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),                                         // methodId
                new MethodIdentifier(ifaceId, "get$task"),                                    // taskMethodId
                UserOrGroupExistsDefinitions.__getInput,                                         // inputType
                UserOrGroupExistsDefinitions.__getOutput,                                        // outputType
                new ThrowsClauseBuilder().add(new TypeReference<StructType>(){                // throwsClause
                    // The anonymous TypeReference defers looking up the error struct until resolve
                    // is called.
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                 }).add(new TypeReference<StructType>(){
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                 }).build()
            );
            // The field names id and name match the keys of __getInput, and the same names are
            // bound as path variable and request parameter in __getDef.
            structBuilder = new StructValueBuilder(UserOrGroupExistsDefinitions.__getInput, converter);
            structBuilder.addStructField("id", id);
            structBuilder.addStructField("name", name);
        }

        /**
         * Uses a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.VerifyScimUserOrGroupExistsResult> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.VerifyScimUserOrGroupExistsResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
            // Creates a new Invoker on every call, so repeated invokes send the same builder
            // again.
            return new Invoker<com.vmware.nsx.model.VerifyScimUserOrGroupExistsResult>(this.stubParameters, this.structBuilder).invoke(ctx);
        }
    }

    /**
     * Adapter over invokeMethodAsync; it stores references to the shared parameters and builder.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder){
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created before the call so the callback from AsyncCallbackFactory is
            // bound to it; the wrapper returned below shares it, which lets the caller observe
            // completion.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method id, not the task id, with the declared output type and error
            // structs.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
