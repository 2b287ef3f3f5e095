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
public class CertificatesStub extends Stub implements Certificates {

    /**
     * The service id becomes the interface identifier that every Call pairs with its operation
     * name.
     */
    public CertificatesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(CertificatesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates with a null converter. Each Call hands the base class's converter to its
     * StructValueBuilder.
     */
    public CertificatesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public ListInvocation list() {
        // A new invocation per call, so an optional field set on one list invocation never reaches
        // another.
        ListInvocationImpl invocation = new ListInvocationImpl();
        return invocation;
    }

    private class ListInvocationImpl extends Call<com.vmware.nsx.model.CertificateList> implements ListInvocation {
        private ListInvocationImpl() {
            super("list", CertificatesDefinitions.__listInput, CertificatesDefinitions.__listOutput);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Optional field. It returns this, so setters chain before invoke.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
    }

    @Override
    public ImportcertificateInvocation importcertificate(com.vmware.nsx.model.TrustObjectData newTrustObject) {
        ImportcertificateInvocationImpl invocation = new ImportcertificateInvocationImpl();
        // The required value is added before the caller gets the invocation, so every send carries
        // it. The key must be a field of the importcertificate input structure.
        invocation.structBuilder.addStructField("new_trust_object", newTrustObject);
        return invocation;
    }

    private class ImportcertificateInvocationImpl extends Call<com.vmware.nsx.model.CertificateList> implements ImportcertificateInvocation {
        private ImportcertificateInvocationImpl() {
            super("importcertificate", CertificatesDefinitions.__importcertificateInput, CertificatesDefinitions.__importcertificateOutput);
        }
    }

    @Override
    public GetInvocation get(String id) {
        GetInvocationImpl invocation = new GetInvocationImpl();
        // The key is the wire field name from the input structure, not a Java name. A misspelt key
        // does not match the structure's field.
        invocation.structBuilder.addStructField("id", id);
        return invocation;
    }

    private class GetInvocationImpl extends Call<com.vmware.nsx.model.Certificate> implements GetInvocation {
        private GetInvocationImpl() {
            super("get", CertificatesDefinitions.__getInput, CertificatesDefinitions.__getOutput);
        }

        @Override
        public GetInvocation details(Boolean details) {
            structBuilder.addStructField("details", details);
            return this;
        }
    }

    @Override
    public ApplyCertificateInvocation applyCertificate(String certificateId, String arg1) {
        ApplyCertificateInvocationImpl invocation = new ApplyCertificateInvocationImpl();
        // Field names are the keys of the input structure, so certificateId goes in as
        // certificate_id. arg1 keeps its name as it stands.
        invocation.structBuilder.addStructField("certificate_id", certificateId);
        invocation.structBuilder.addStructField("arg1", arg1);
        return invocation;
    }

    private class ApplyCertificateInvocationImpl extends Call<Void> implements ApplyCertificateInvocation {
        private ApplyCertificateInvocationImpl() {
            // The operation name is apply_certificate, not the Java method name. Both method
            // identifiers are built from this string.
            super("apply_certificate", CertificatesDefinitions.__applyCertificateInput, CertificatesDefinitions.__applyCertificateOutput);
        }

        @Override
        public ApplyCertificateInvocation nodeId(String nodeId) {
            // nodeId is optional and is stored under node_id, separate from the required fields
            // set at creation.
            structBuilder.addStructField("node_id", nodeId);
            return this;
        }
    }

    @Override
    public DeleteInvocation delete(String id) {
        DeleteInvocationImpl invocation = new DeleteInvocationImpl();
        invocation.structBuilder.addStructField("id", id);
        return invocation;
    }

    private class DeleteInvocationImpl extends Call<Void> implements DeleteInvocation {
        private DeleteInvocationImpl() {
            super("delete", CertificatesDefinitions.__deleteInput, CertificatesDefinitions.__deleteOutput);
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
            // getMethodId. Every operation of this stub declares the same six standard errors.
            // Each error is a TypeReference, so its definition is read only when resolved, not
            // when a Call is built.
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
            // Built from the same inputType that goes into stubParameters, so the fields added and
            // the type sent with them describe one structure.
            this.structBuilder = new StructValueBuilder(inputType, converter);
        }

        /**
         * Returns at once without waiting for the reply. The returned future completes through the
         * callback made below.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> result = new CompletableFuture<T>();
            // The callback is tied to result, which is how the asynchronous send reaches the
            // future returned to the caller.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(result);
            // Sends the builder with the input, output and error types fixed in the constructor.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(result);
        }
    }
}
