package com.vmware.vcenter.certificate_management.vcenter;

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

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client proxy of the com.vmware.vcenter.certificate_management.vcenter.signing_certificate service: packs the arguments into the operation's input structure and
 * sends it through the runtime.
 */
public class SigningCertificateStub extends Stub implements SigningCertificate {

    /**
     * Every MethodIdentifier below pairs this ifaceId with an operation name. Changing the service
     * name here redirects every call.
     */
    public SigningCertificateStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.certificate_management.vcenter.signing_certificate"), config);
    }

    public SigningCertificateStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null for the type converter, leaving the choice to Stub.
        this(provider, null, config);
    }

    @Override
    public SigningCertificateTypes.Info get() {
        // The cast selects the InvocationConfig overload. A bare get(null) would not compile,
        // since it matches both get(InvocationConfig) and get(AsyncCallback).
        return get((InvocationConfig) null);
    }

    @Override
    public SigningCertificateTypes.Info get(InvocationConfig invocationConfig) {
        // get has no input fields, but the builder is still tied to __getInput so the request
        // carries the declared operation-input shape.
        StructValueBuilder strBuilder = new StructValueBuilder(SigningCertificateDefinitions.__getInput, this.converter);
        // This list declares the errors get can report: error, unauthenticated and unauthorized.
        // set also declares invalidArgument, so keep each list in step with its own operation.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "get"), strBuilder, SigningCertificateDefinitions.__getInput,
                SigningCertificateDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void get(AsyncCallback<SigningCertificateTypes.Info> asyncCallback) {
        get(asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void get(AsyncCallback<SigningCertificateTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(SigningCertificateDefinitions.__getInput, this.converter);
        // Returns without waiting. The Info or the error reaches asyncCallback later.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), strBuilder, SigningCertificateDefinitions.__getInput,
                SigningCertificateDefinitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public void set(SigningCertificateTypes.SetSpec spec) {
        set(spec, (InvocationConfig) null);
    }

    @Override
    public void set(SigningCertificateTypes.SetSpec spec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(SigningCertificateDefinitions.__setInput, this.converter);
        // "spec" must match the key declared in SigningCertificateDefinitions.__setInputInit.
        strBuilder.addStructField("spec", spec);
        // Unlike get and refresh, set also declares invalidArgument.
        invokeMethod(new MethodIdentifier(this.ifaceId, "set"), strBuilder, SigningCertificateDefinitions.__setInput,
                SigningCertificateDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void set(SigningCertificateTypes.SetSpec spec, AsyncCallback<Void> asyncCallback) {
        set(spec, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void set(SigningCertificateTypes.SetSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(SigningCertificateDefinitions.__setInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // Uses the same input and error list as the synchronous set. A change to one must be made
        // to both.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "set"), strBuilder, SigningCertificateDefinitions.__setInput,
                SigningCertificateDefinitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

    @Override
    public com.vmware.vcenter.certificate_management.X509CertChain refresh(Boolean force) {
        // The cast is needed because refresh(force, null) matches both two-argument overloads.
        return refresh(force, (InvocationConfig) null);
    }

    @Override
    public com.vmware.vcenter.certificate_management.X509CertChain refresh(Boolean force, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(SigningCertificateDefinitions.__refreshInput, this.converter);
        // force may be null. __refreshInput declares it optional, so null means the argument is
        // left unset.
        strBuilder.addStructField("force", force);
        return invokeMethod(new MethodIdentifier(this.ifaceId, "refresh"), strBuilder, SigningCertificateDefinitions.__refreshInput,
                SigningCertificateDefinitions.__refreshOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig);
    }

    @Override
    public void refresh(Boolean force, AsyncCallback<com.vmware.vcenter.certificate_management.X509CertChain> asyncCallback) {
        // Same overload disambiguation as in the synchronous refresh.
        refresh(force, asyncCallback, (InvocationConfig) null);
    }

    @Override
    public void refresh(Boolean force, AsyncCallback<com.vmware.vcenter.certificate_management.X509CertChain> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(SigningCertificateDefinitions.__refreshInput, this.converter);
        strBuilder.addStructField("force", force);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "refresh"), strBuilder, SigningCertificateDefinitions.__refreshInput,
                SigningCertificateDefinitions.__refreshOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }}), invocationConfig, asyncCallback);
    }

}
