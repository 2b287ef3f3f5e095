package com.vmware.nsx.trust_management;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Client stub of a service of the network manager API: each invocation sends its input structure
 * through the API provider.
 */
public class OidcUrisStub extends Stub implements OidcUris {

    public OidcUrisStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The service id becomes the interface identifier that every Call pairs with its operation
        // name.
        super(apiProvider, converter, new InterfaceIdentifier(OidcUrisTypes._VAPI_SERVICE_ID), config);
    }

    public OidcUrisStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter. Each Call hands the base class's converter to its
        // StructValueBuilder.
        this(apiProvider, null, config);
    }

    @Override
    public CreateInvocation create(com.vmware.nsx.model.OidcEndPoint oidcEndPoint) {
        CreateInvocationImpl invocation = new CreateInvocationImpl();
        // The required body is added before the caller gets the invocation, so every send carries
        // it.
        invocation.structBuilder.addStructField("oidc_end_point", oidcEndPoint);
        return invocation;
    }

    private class CreateInvocationImpl extends Call<com.vmware.nsx.model.OidcEndPoint> implements CreateInvocation {
        private CreateInvocationImpl() {
            super("create", OidcUrisDefinitions.__createInput, OidcUrisDefinitions.__createOutput);
        }
    }

    @Override
    public GetInvocation get(String endpointId) {
        GetInvocationImpl invocation = new GetInvocationImpl();
        // endpoint_id is set at creation. refresh stays optional and is added through the returned
        // invocation.
        invocation.structBuilder.addStructField("endpoint_id", endpointId);
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx.model.OidcEndPoint> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", OidcUrisDefinitions.__getInput, OidcUrisDefinitions.__getOutput);
        }

        @Override
        public GetInvocation refresh(Boolean refresh) {
            structBuilder.addStructField("refresh", refresh);
            return this;
        }
    }

    @Override
    public ListInvocation list() {
        // A new invocation per call, so an oidcType set on one list invocation never reaches
        // another.
        ListInvocationImpl invocation = new ListInvocationImpl();
        return invocation;
    }

    private class ListInvocationImpl extends Call<com.vmware.nsx.model.OidcEndPointListResult> implements ListInvocation {
        private ListInvocationImpl() {
            super("list", OidcUrisDefinitions.__listInput, OidcUrisDefinitions.__listOutput);
        }

        @Override
        public ListInvocation oidcType(String oidcType) {
            // Optional filter. It returns this, so the setter chains before invoke.
            structBuilder.addStructField("oidc_type", oidcType);
            return this;
        }
    }

    @Override
    public RefreshInvocation refresh(String endpointId) {
        RefreshInvocationImpl invocation = new RefreshInvocationImpl();
        invocation.structBuilder.addStructField("endpoint_id", endpointId);
        return invocation;
    }

    private class RefreshInvocationImpl extends Call<com.vmware.nsx.model.OidcEndPoint> implements RefreshInvocation {
        private RefreshInvocationImpl() {
            super("refresh", OidcUrisDefinitions.__refreshInput, OidcUrisDefinitions.__refreshOutput);
        }
    }

    @Override
    public UpdateInvocation update(String endpointId, com.vmware.nsx.model.OidcEndPoint oidcEndPoint) {
        UpdateInvocationImpl invocation = new UpdateInvocationImpl();
        // Both required fields go in before the caller gets the invocation. The keys must match
        // the update input structure.
        invocation.structBuilder.addStructField("endpoint_id", endpointId);
        invocation.structBuilder.addStructField("oidc_end_point", oidcEndPoint);
        return invocation;
    }

    private class UpdateInvocationImpl extends Call<com.vmware.nsx.model.OidcEndPoint> implements UpdateInvocation {
        private UpdateInvocationImpl() {
            super("update", OidcUrisDefinitions.__updateInput, OidcUrisDefinitions.__updateOutput);
        }
    }

    @Override
    public UpdateThumbprintInvocation updateThumbprint(com.vmware.nsx.model.UpdateOidcEndPointThumbprintRequest updateOidcEndPointThumbprintRequest) {
        UpdateThumbprintInvocationImpl invocation = new UpdateThumbprintInvocationImpl();
        // The key is the wire name of the only field of the update_thumbprint input.
        invocation.structBuilder.addStructField("update_oidc_end_point_thumbprint_request", updateOidcEndPointThumbprintRequest);
        return invocation;
    }

    private class UpdateThumbprintInvocationImpl extends Call<com.vmware.nsx.model.OidcEndPoint> implements UpdateThumbprintInvocation {
        private UpdateThumbprintInvocationImpl() {
            // The operation name uses an underscore, unlike the Java method name. Both method
            // identifiers are built from it.
            super("update_thumbprint", OidcUrisDefinitions.__updateThumbprintInput, OidcUrisDefinitions.__updateThumbprintOutput);
        }
    }

    /**
     * One call of an operation: its method ids, input builder, output type and the errors it
     * declares. Nothing is sent until invoke is called.
     */
    private class Call<T> {
        final StubParameters stubParameters;
        final StructValueBuilder structBuilder;

        Call(String operation, StructType inputType, Type outputType) {
            // The $task identifier is stored beside the plain one, but invoke sends only
            // getMethodId. All operations declare the same six standard errors. Each is resolved
            // only when needed.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, operation), new MethodIdentifier(ifaceId, operation + "$task"),
                    inputType, outputType,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                            .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                            .build());
            // Built from the same inputType as stubParameters, so the fields added and the type
            // sent with them agree.
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        /**
         * Returns at once. The future completes through the callback tied to result below.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> result = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(result);
        }
    }
}
