/*
 * Turns each SyncClient call into a remote invocation of the sync_client interface. Every
 * operation packs tenant and idp into an input structure described by SyncClientDefinitions, then
 * passes it to the inherited invokeMethod or invokeMethodAsync together with the operation name,
 * the input and output types, and three error structure types the call may report. Overloads
 * without an InvocationConfig forward a null config to their full form. Asynchronous overloads
 * return nothing and hand the result to the callback instead.
 */
package com.vmware.vcenter.identity.broker.tenants.providers;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * Client side stub implementation of {@link SyncClient}; it invokes the
 * operations of the remote ``sync_client`` service.
 */
public class SyncClientStub extends Stub implements SyncClient {

    /**
     * The interface name given to the superclass is the same string as
     * SyncClientTypes._VAPI_SERVICE_ID. The this.ifaceId used to build every MethodIdentifier
     * below is inherited from Stub.
     */
    public SyncClientStub(ApiProvider apiProvider,
                          TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.vcenter.identity.broker.tenants.providers.sync_client"),
                stubConfig);
    }

    /**
     * Shorter form for callers without a TypeConverter; it forwards null for the converter to the
     * three-argument constructor.
     */
    public SyncClientStub(ApiProvider apiProvider, StubConfigurationBase stubConfig) {
        this(apiProvider, null, stubConfig);
    }

    @Override
    public com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.Info get(
                                String tenant,
                                String idp) {
        // The cast is required: a bare null would match both get(String, String, InvocationConfig)
        // and get(String, String, AsyncCallback), and the call would not compile.
        return this.get(tenant, idp, (InvocationConfig) null);
    }

    @Override
    public com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.Info get(
                                String tenant,
                                String idp,
                                InvocationConfig _invocationConfig) {
        // Input parameters of get operation
        final StructValueBuilder _strBuilder = new StructValueBuilder(
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__getInput,
                converter);
        // "tenant" and "idp" are the field names of the __getInput structure, not the Java
        // parameter names. Both fields are set before the builder is handed to invokeMethod.
        _strBuilder.addStructField("tenant", tenant);
        _strBuilder.addStructField("idp", idp);

        // invokeMethod returns an untyped value, so the cast to Info depends on __getOutput
        // describing the Info structure. The list holds the error structures this operation may
        // report, in the order error, notFound, unauthenticated.
        com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.Info _result =
        (com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.Info) invokeMethod(new MethodIdentifier(
                this.ifaceId, "get"), _strBuilder, com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__getInput,
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__getOutput,
                    Arrays.<Type> asList(
            		new TypeReference<StructType>() {
                        // Each entry is a TypeReference, so the standard error definition is read
                        // only when resolve is called, not when the list is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }), _invocationConfig);
        return _result;
    }

    @Override
    public void get(String tenant, String idp,
                    AsyncCallback<com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.Info> callback) {
        this.get(tenant, idp, callback, (InvocationConfig) null);
    }

    /**
     * Builds the same input as the synchronous get but does not wait for the result. Both the Info
     * and any of the three listed errors go to the callback.
     */
    @Override
    public void get(String tenant, String idp,
                    AsyncCallback<com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.Info> callback,
                    InvocationConfig _invocationConfig) {
        // Input parameters of get operation
        final StructValueBuilder _strBuilder = new StructValueBuilder(
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__getInput,
                converter);
        _strBuilder.addStructField("tenant", tenant);
        _strBuilder.addStructField("idp", idp);

        // The callback comes last, after the invocation config. This is the reverse of the public
        // parameter order, where the callback comes before the config.
        invokeMethodAsync(new MethodIdentifier(
                this.ifaceId, "get"), _strBuilder,
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__getInput,
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__getOutput,
                    Arrays.<Type> asList(
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }), _invocationConfig, callback);
    }

    @Override
    public com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.GenerateResult generateToken(
                                String tenant,
                                String idp) {
        // Casting null to InvocationConfig selects the synchronous three-argument overload over
        // the one taking an AsyncCallback, for the same reason as in get.
        return this.generateToken(tenant, idp, (InvocationConfig) null);
    }

    /**
     * Follows the same steps as the synchronous get, with the __generateTokenInput and
     * __generateTokenOutput types and the remote operation name "generate_token".
     */
    @Override
    public com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.GenerateResult generateToken(
                                String tenant,
                                String idp,
                                InvocationConfig _invocationConfig) {
        // Input parameters of generate_token operation
        final StructValueBuilder _strBuilder = new StructValueBuilder(
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__generateTokenInput,
                converter);
        // The input field names repeat those of get, but they belong to the separate
        // __generateTokenInput structure.
        _strBuilder.addStructField("tenant", tenant);
        _strBuilder.addStructField("idp", idp);

        // The remote operation is named in snake case, "generate_token", and that name differs
        // from the Java method name. The cast to GenerateResult assumes __generateTokenOutput
        // describes that structure. The error list matches the one used for get.
        com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.GenerateResult _result =
        (com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.GenerateResult) invokeMethod(new MethodIdentifier(
                this.ifaceId, "generate_token"), _strBuilder, com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__generateTokenInput,
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__generateTokenOutput,
                    Arrays.<Type> asList(
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }), _invocationConfig);
        return _result;
    }

    @Override
    public void generateToken(String tenant, String idp,
                    AsyncCallback<com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.GenerateResult> callback) {
        this.generateToken(tenant, idp, callback, (InvocationConfig) null);
    }

    /**
     * Asynchronous counterpart of generateToken. Input building is identical, and the
     * GenerateResult or an error is delivered through the callback.
     */
    @Override
    public void generateToken(String tenant, String idp,
                    AsyncCallback<com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes.GenerateResult> callback,
                    InvocationConfig _invocationConfig) {
        // Input parameters of generate_token operation
        final StructValueBuilder _strBuilder = new StructValueBuilder(
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__generateTokenInput,
                converter);
        _strBuilder.addStructField("tenant", tenant);
        _strBuilder.addStructField("idp", idp);

        // Uses the same operation name and types as the synchronous call. Only the delivery path
        // differs.
        invokeMethodAsync(new MethodIdentifier(
                this.ifaceId, "generate_token"), _strBuilder,
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__generateTokenInput,
                com.vmware.vcenter.identity.broker.tenants.providers.SyncClientDefinitions.__generateTokenOutput,
                    Arrays.<Type> asList(
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
            		new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }), _invocationConfig, callback);
    }

}
