package com.vmware.vcenter.lcm.deployment;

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
 * The ``Repository`` class provides methods to configure the source OVA
 * repository location where VMware products OVAs are available.
 */
public class RepositoryStub extends Stub implements Repository {

    /**
     * Constructor for RepositoryStub.
     *
     * @param provider ApiProvider that will be used to make API invocations
     * @param config StubConfigurationBase instance that contains all
     *               the orthogonal concerns that will be applied to this invocation
     */
    public  RepositoryStub(ApiProvider provider,
                           StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor, which is the only path to
        // the Stub superclass.
        this(provider, null, config);
    }
    /**
     * Constructor for RepositoryStub.
     *
     * @param provider ApiProvider that will be used to make API invocations
     * @param converter Type converter that will be used for data conversion
     * @param config StubConfigurationBase instance that contains all
     *               the orthogonal concerns that will be applied to this invocation
     */
    public  RepositoryStub(
            ApiProvider provider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // This interface name equals RepositoryTypes._VAPI_SERVICE_ID. Every MethodIdentifier
        // below is built from ifaceId, so changing this string retargets both "set" and "get".
        super(
            provider,
            converter,
            new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.repository"),
            config);
    }

    /**
     * Configure the credentials and location of the source OVA repository.
     */
    @Override
    public void set(
            RepositoryTypes.Spec spec) {
        // The cast selects the InvocationConfig overload, because an uncast null could also match
        // set(spec, AsyncCallback).
        this.set(spec, (InvocationConfig) null);
    }
    /**
     * Configure the credentials and location of the source OVA repository.
     */
    @Override
    public void set(
            RepositoryTypes.Spec spec,
            InvocationConfig _invocationConfig) {
        // The builder and invokeMethod both receive __setInput, so the struct being filled and the
        // declared input type stay the same definition.
        StructValueBuilder strBuilder = new StructValueBuilder(
            RepositoryDefinitions.__setInput,
            converter);
        // "spec" is the parameter name carried in the request struct. The value is added as given,
        // with no null check here.
        strBuilder.addStructField("spec",
            spec);
        // The declared errors are unauthenticated, invalidArgument and the generic error. Each
        // TypeReference reads StructDefinitions only when resolve() runs, not when this list is
        // built.
        invokeMethod(
            new MethodIdentifier(ifaceId, "set"),
            strBuilder,
            RepositoryDefinitions.__setInput,
            RepositoryDefinitions.__setOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.error;} }),
            _invocationConfig);
        return;
    }
    /**
     * Configure the credentials and location of the source OVA repository.
     */
    @Override
    public void set(
            RepositoryTypes.Spec spec,
            AsyncCallback<Void> callback)  {
       // Delegates with a null InvocationConfig. The result reaches the caller only through
       // callback.
       this.set(spec, callback, (InvocationConfig) null);
    }
    /**
     * Configure the credentials and location of the source OVA repository.
     */
    @Override
    public void set(
            RepositoryTypes.Spec spec,
            AsyncCallback<Void> callback,
            InvocationConfig _invocationConfig)  {
        StructValueBuilder strBuilder = new StructValueBuilder(
            RepositoryDefinitions.__setInput,
            converter);
        strBuilder.addStructField("spec",
            spec);
        // Uses the same input, output and error list as the synchronous set, so keep the two in
        // step when either changes. The outcome is handed to callback rather than returned.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "set"),
            strBuilder,
            RepositoryDefinitions.__setInput,
            RepositoryDefinitions.__setOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.error;} }),
            _invocationConfig,
            callback);
    }

    /**
     * Get the credentials and location of the source OVA repository.
     */
    @Override
    public RepositoryTypes.Info get() {
        // The cast picks get(InvocationConfig), because a bare null could also match
        // get(AsyncCallback).
        return this.get((InvocationConfig) null);
    }
    /**
     * Get the credentials and location of the source OVA repository.
     */
    @Override
    public RepositoryTypes.Info get(
            InvocationConfig _invocationConfig) {
        // get takes no parameters, so no field is added to the builder before the call.
        StructValueBuilder strBuilder = new StructValueBuilder(
            RepositoryDefinitions.__getInput,
            converter);
        RepositoryTypes.Info result = null;
        // The cast relies on __getOutput describing RepositoryTypes.Info. Only unauthenticated and
        // the generic error are declared here, unlike set, which also lists invalidArgument.
        result =
        (RepositoryTypes.Info) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            RepositoryDefinitions.__getInput,
            RepositoryDefinitions.__getOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.error;} }),
            _invocationConfig);
        return result;
    }
    /**
     * Get the credentials and location of the source OVA repository.
     */
    @Override
    public void get(
            AsyncCallback<RepositoryTypes.Info> callback)  {
       // Delegates with a null InvocationConfig. The Info arrives through callback, not as a
       // return value.
       this.get(callback, (InvocationConfig) null);
    }
    /**
     * Get the credentials and location of the source OVA repository.
     */
    @Override
    public void get(
            AsyncCallback<RepositoryTypes.Info> callback,
            InvocationConfig _invocationConfig)  {
        StructValueBuilder strBuilder = new StructValueBuilder(
            RepositoryDefinitions.__getInput,
            converter);
        // Keep the output type and error list identical to the synchronous get above.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            RepositoryDefinitions.__getInput,
            RepositoryDefinitions.__getOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.error;} }),
            _invocationConfig,
            callback);
    }

}
