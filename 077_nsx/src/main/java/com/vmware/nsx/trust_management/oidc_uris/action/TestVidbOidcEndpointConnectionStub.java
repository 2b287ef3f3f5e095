/*
 * Client-side binding that sends one "create" call to test the connection to a VIDB OIDC endpoint
 * and yields an OidcEndPointHealthStatus. Calling create only builds a CreateInvocationImpl. Its
 * constructor takes the identifiers, types and error list from
 * TestVidbOidcEndpointConnectionDefinitions and puts the request into a struct builder. Each
 * invoke passes those two objects to a new Invoker. The Invoker starts the inherited asynchronous
 * call and returns a CompletionStageFuture over a CompletableFuture, bound to a callback from
 * AsyncCallbackFactory. The interface identifier comes from the service id in
 * TestVidbOidcEndpointConnectionTypes and is shared by both method identifiers.
 */
package com.vmware.nsx.trust_management.oidc_uris.action;

import com.vmware.nsx.model.VidbOidcEndpointCreateRequest;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation of <code>TestVidbOidcEndpointConnection</code>, which
 * tests the connection to a VIDB OIDC endpoint.
 */
public class TestVidbOidcEndpointConnectionStub extends com.vmware.vapi.internal.bindings.Stub implements TestVidbOidcEndpointConnection {

    /**
     * Initializes TestVidbOidcEndpointConnectionStub
     *
     * @param context VAPI provider context
     * @param converter Type converter
     * @param config Stub config
     */
    public TestVidbOidcEndpointConnectionStub(ApiProvider context,
              TypeConverter converter,
              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The InterfaceIdentifier built from the service id is handed to Stub. The ifaceId read
        // later in CreateInvocationImpl is not declared here, so it is inherited state from that
        // superclass.
        super(context,converter,
                new com.vmware.vapi.core.InterfaceIdentifier(TestVidbOidcEndpointConnectionTypes._VAPI_SERVICE_ID),config);
    }

    /**
     * Initializes TestVidbOidcEndpointConnectionStub
     *
     * @param context VAPI provider context
     * @param config Stub config
     */
    public TestVidbOidcEndpointConnectionStub(ApiProvider context,
              com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Supplies null for the converter; what Stub does with a null converter is settled there.
        this(context,null,config);
    }

    /**
     * CreateInvocation implementation for CreateInvocationImpl
     */
    private class CreateInvocationImpl
            implements TestVidbOidcEndpointConnection.CreateInvocation {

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
         * @param vidb_oidc_endpoint_create_request VidbOidcEndpointCreateRequest (required)
         */
        private CreateInvocationImpl(VidbOidcEndpointCreateRequest vidb_oidc_endpoint_create_request) {
            // "create" is the direct method and "create$task" the task variant. The input and
            // output types come from the definitions class, whose static block has filled them
            // before this class can read them.
            stubParameters =
                  new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(
                      ifaceId,
                      "create"
                    ),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId,"create$task"),
                    TestVidbOidcEndpointConnectionDefinitions.__createInput /* inputType */,
                    TestVidbOidcEndpointConnectionDefinitions.__createOutput /* outputType */,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            // This is the first of six error structs in the throws clause; each TypeReference
            // looks up its standard error definition only when resolve runs.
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
                    // Keyed to the same __createInput type as stubParameters, so the struct built
                    // here matches the input type passed to invokeMethodAsync.
                    structBuilder =
                            new com.vmware.vapi.internal.bindings.StructValueBuilder(
                            TestVidbOidcEndpointConnectionDefinitions.__createInput, converter);
            // The request is added once, in the constructor. Repeated invoke calls on one
            // CreateInvocation therefore send the same request.
            structBuilder.addStructField(
                    "vidb_oidc_endpoint_create_request",
                    vidb_oidc_endpoint_create_request
            );
        }


        /**
         * Test VIDB OIDC end point connection
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.OidcEndPointHealthStatus> invoke() {
            // Delegates with a null InvocationConfig; Invoker forwards it as is to
            // invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Test VIDB OIDC end point connection
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.OidcEndPointHealthStatus> invoke(
                  com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker per call shares this object's stubParameters and structBuilder. Its
            // type argument gives the future an OidcEndPointHealthStatus result.
            return new Invoker<com.vmware.nsx.model.OidcEndPointHealthStatus>(
                            stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Test VIDB OIDC end point connection
     * @param vidb_oidc_endpoint_create_request VidbOidcEndpointCreateRequest (required)
     * @return CreateInvocation
     */
    @Override
    public CreateInvocation create(
    		 com.vmware.nsx.model.VidbOidcEndpointCreateRequest vidb_oidc_endpoint_create_request) {
        // No call happens here; the request is sent only when invoke is called on the returned
        // object.
        return new CreateInvocationImpl(vidb_oidc_endpoint_create_request);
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
            // Stores references to the parameter objects owned by the calling
            // CreateInvocationImpl.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the specified method in stubParameters
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the callback is made, so getCallback can bind to it. The
            // caller receives that same future, wrapped, and sees the result the callback sets on
            // it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain "create" method with the declared output type, so the callback works
            // with T directly.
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
            // The task callback gets the real output type and completes res with a Task<T>.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Calls "create$task" with a new StringType as the output type, so the callback is an
            // AsyncCallback<String> rather than one of T.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns a wrapper around the same res the task callback completes.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
