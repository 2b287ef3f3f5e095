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
 * The ``SourceConfig`` class provides methods to configure the source vCenter
 * Server from where the information is extracted to migrate to a target
 * vCenter Server appliance.
 */
public class SourceConfigStub extends Stub implements SourceConfig {

    /**
     * Constructor for SourceConfigStub.
     *
     * @param provider ApiProvider that will be used to make API invocations
     * @param config StubConfigurationBase instance that contains all
     *               the orthogonal concerns that will be applied to this invocation
     */
    public  SourceConfigStub(ApiProvider provider,
                             StubConfigurationBase config) {
        // Passes a null TypeConverter to the three-argument constructor, which alone calls the
        // Stub superclass.
        this(provider, null, config);
    }
    /**
     * Constructor for SourceConfigStub.
     *
     * @param provider ApiProvider that will be used to make API invocations
     * @param converter Type converter that will be used for data conversion
     * @param config StubConfigurationBase instance that contains all
     *               the orthogonal concerns that will be applied to this invocation
     */
    public  SourceConfigStub(
            ApiProvider provider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // Every MethodIdentifier below is built from this ifaceId, so editing this string
        // retargets "get".
        super(
            provider,
            converter,
            new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.source_config"),
            config);
    }

    /**
     * Obtains all the required information from the source vCenter Server.
     *
     * @return com.vmware.vcenter.lcm.deployment.source_config.SourceVCConfig
     * @throws com.vmware.vapi.std.errors.Error 
     *     if there was an unknown internal error. The accompanying error message will give more
     *     details about the error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if there is no systemConfiguration.Administrators privilege.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if session token is invalid
     */
    @Override
    public SourceConfigTypes.SourceVCConfig get() {
        // The cast picks get(InvocationConfig), since a bare null could also match
        // get(AsyncCallback).
        return this.get((InvocationConfig) null);
    }
    /**
     * Obtains all the required information from the source vCenter Server.
     *
     * @return com.vmware.vcenter.lcm.deployment.source_config.SourceVCConfig
     * @throws com.vmware.vapi.std.errors.Error 
     *     if there was an unknown internal error. The accompanying error message will give more
     *     details about the error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if there is no systemConfiguration.Administrators privilege.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if session token is invalid
     */
    @Override
    public SourceConfigTypes.SourceVCConfig get(
            InvocationConfig _invocationConfig) {
        // get takes no parameters, so the builder is passed on with no fields added.
        StructValueBuilder strBuilder = new StructValueBuilder(
            SourceConfigDefinitions.__getInput,
            converter);
        SourceConfigTypes.SourceVCConfig result = null;
        // The cast relies on __getOutput describing SourceVCConfig. Three errors are declared:
        // error, unauthenticated and unauthorized. Each TypeReference reads StructDefinitions only
        // when resolve() runs.
        result =
        (SourceConfigTypes.SourceVCConfig) invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            SourceConfigDefinitions.__getInput,
            SourceConfigDefinitions.__getOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.error;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }),
            _invocationConfig);
        return result;
    }
    /**
     * Obtains all the required information from the source vCenter Server.
     *
     * @throws com.vmware.vapi.std.errors.Error 
     *     if there was an unknown internal error. The accompanying error message will give more
     *     details about the error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if there is no systemConfiguration.Administrators privilege.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if session token is invalid
     */
    @Override
    public void get(
            AsyncCallback<SourceConfigTypes.SourceVCConfig> callback)  {
       // Delegates with a null InvocationConfig. The result reaches the caller only through
       // callback.
       this.get(callback, (InvocationConfig) null);
    }
    /**
     * Obtains all the required information from the source vCenter Server.
     *
     * @throws com.vmware.vapi.std.errors.Error 
     *     if there was an unknown internal error. The accompanying error message will give more
     *     details about the error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if there is no systemConfiguration.Administrators privilege.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if session token is invalid
     */
    @Override
    public void get(
            AsyncCallback<SourceConfigTypes.SourceVCConfig> callback,
            InvocationConfig _invocationConfig)  {
        StructValueBuilder strBuilder = new StructValueBuilder(
            SourceConfigDefinitions.__getInput,
            converter);
        // Uses the same input, output and error list as the synchronous get, so keep them in step.
        // The outcome is handed to callback instead of being returned.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            strBuilder,
            SourceConfigDefinitions.__getInput,
            SourceConfigDefinitions.__getOutput,
            Arrays.<Type>asList(new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.error;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} },new TypeReference<StructType>() { public StructType resolve() { return
                    com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }),
            _invocationConfig,
            callback);
    }

}
