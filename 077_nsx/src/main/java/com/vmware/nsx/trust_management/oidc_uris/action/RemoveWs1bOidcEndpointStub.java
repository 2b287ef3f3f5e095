/*
 * Client-side binding that sends one "create" call to remove a WS1B OIDC endpoint, using the vAPI
 * stub machinery inherited from Stub. A caller first gets a CreateInvocation from create. That
 * object packs the removal request into a struct described by the input type. It also records in
 * StubParameters the method identifiers, the input and output types and six standard error
 * structs. Calling invoke on it hands both objects to a fresh Invoker. The Invoker starts the
 * asynchronous call and returns a CompletionStageFuture typed to Ws1bOidcEndpointRemovalResponse,
 * backed by a future tied to a callback from AsyncCallbackFactory. The service identifier from
 * RemoveWs1bOidcEndpointTypes fixes the interface that both method identifiers belong to.
 */
package com.vmware.nsx.trust_management.oidc_uris.action;

import com.vmware.nsx.model.Ws1bOidcEndpointRemovalRequest;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation of <code>RemoveWs1bOidcEndpoint</code>, which removes a
 * WS1B OIDC endpoint.
 */
public class RemoveWs1bOidcEndpointStub extends com.vmware.vapi.internal.bindings.Stub implements RemoveWs1bOidcEndpoint {

    /**
     * Initializes RemoveWs1bOidcEndpointStub
     *
     * @param context VAPI provider context
     * @param converter Type converter
     * @param config Stub config
     */
    public RemoveWs1bOidcEndpointStub(com.vmware.vapi.core.ApiProvider context,
              TypeConverter converter,
              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Wraps the service identifier in an InterfaceIdentifier and hands it to Stub. The
        // inherited ifaceId used by CreateInvocationImpl for both method identifiers is not
        // declared in this class, so it comes from that superclass state.
        super(context,converter,
                new com.vmware.vapi.core.InterfaceIdentifier(RemoveWs1bOidcEndpointTypes._VAPI_SERVICE_ID),config);
    }

    /**
     * Initializes RemoveWs1bOidcEndpointStub
     *
     * @param context VAPI provider context
     * @param config Stub config
     */
    public RemoveWs1bOidcEndpointStub(
             com.vmware.vapi.core.ApiProvider context,
              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor; how a null converter is
        // treated is decided inside Stub.
        this(context,null,config);
    }

    /**
     * CreateInvocation implementation for CreateInvocationImpl
     */
    private class CreateInvocationImpl
            implements RemoveWs1bOidcEndpoint.CreateInvocation {

        /**
         * Class for passing stub input parameters
         */
        private StubParameters stubParameters;

        /**
         * Class for building struct value
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructs CreateInvocationImpl
         * @param ws1b_oidc_endpoint_removal_request Ws1bOidcEndpointRemovalRequest (required)
         */
        private CreateInvocationImpl(Ws1bOidcEndpointRemovalRequest ws1b_oidc_endpoint_removal_request) {
            // Both identifiers share the stub's interface: "create" is used for the direct call in
            // Invoker.invoke and "create$task" for the task form in Invoker.invokeTask. The throws
            // clause lists six standard error structs. Each sits behind a TypeReference, so its
            // definition is fetched only when resolve is called.
            stubParameters =
                  new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                      ifaceId,
                      "create"
                    ),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,"create$task"),
                        RemoveWs1bOidcEndpointDefinitions.__createInput /* inputType */,
                        RemoveWs1bOidcEndpointDefinitions.__createOutput /* outputType */,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
            }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
            }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
            }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
            }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
            }
        }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        }).build()
                );
            // The builder and stubParameters are built on the same __createInput type, so the
            // struct assembled here is described by the input type later passed to
            // invokeMethodAsync.
            structBuilder =
                    new com.vmware.vapi.internal.bindings.StructValueBuilder(
                            RemoveWs1bOidcEndpointDefinitions.__createInput, converter);
            // The request is added once, at construction. Every later invoke on this object reuses
            // this builder, so repeated invokes on one CreateInvocation send the same request.
            structBuilder.addStructField(
                    "ws1b_oidc_endpoint_removal_request",
                    ws1b_oidc_endpoint_removal_request
            );
        }


        /**
         * Removes the WS1B OIDC endpoint.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.Ws1bOidcEndpointRemovalResponse> invoke() {
            // Delegates with a null InvocationConfig, which Invoker passes unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Removes the WS1B OIDC endpoint.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.Ws1bOidcEndpointRemovalResponse> invoke(
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Builds a new Invoker for each call, but it shares this object's stubParameters and
            // structBuilder. The type argument fixes the future's result as the removal response.
            return new Invoker<com.vmware.nsx.model.Ws1bOidcEndpointRemovalResponse>(
                            stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Removes the WS1B OIDC endpoint.
     * @param ws1b_oidc_endpoint_removal_request Ws1bOidcEndpointRemovalRequest (required)
     * @return CreateInvocation
     */
    @Override
    public CreateInvocation create(
    		 com.vmware.nsx.model.Ws1bOidcEndpointRemovalRequest ws1b_oidc_endpoint_removal_request) {
        // Only builds the invocation object; nothing is sent until invoke is called on the result.
        return new CreateInvocationImpl(ws1b_oidc_endpoint_removal_request);
    }

    /**
     * Inner class to encapsulate the method invocation logic
     */
    private class Invoker<T>  {

        /**
         * Class for passing stub input parameters
         */
        private StubParameters stubParameters;

        /**
         * Class for building struct value
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructs Invoker
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            // Keeps references to the caller's parameter objects, the ones owned by the
            // CreateInvocationImpl that built this Invoker.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the specified method in stubParameters
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is made first so the callback can be bound to it before the call starts.
            // The same future is then wrapped and returned, so the caller sees whatever the
            // callback sets on it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain "create" identifier with the declared output type, so the callback is
            // typed to T, the same result type the caller's future carries.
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
         * Invoke the specified methodTask in stubParameters
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task form: the callback is built from the real output type and completes res with a
            // Task<T>, while the remote call itself is declared to return only a string.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Targets "create$task" and passes a new StringType as the output type, so the value
            // the callback receives is a String and not T.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same res that the task callback was created with.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
