package com.vmware.contentinternal;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.Map;

/**
 * Client stub for {@link ClsConfigurationService}.
 */
public class ClsConfigurationServiceStub extends Stub implements ClsConfigurationService {
    /**
     * Constructor to be used for creating IDL stubs.
     */
    public ClsConfigurationServiceStub(com.vmware.vapi.core.ApiProvider provider,
                            com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Must equal _VAPI_SERVICE_ID in ClsConfigurationServiceTypes; the get, set and list
        // method ids are built from it.
        super(provider,  typeConverter, new InterfaceIdentifier("com.vmware.contentinternal.cls_configuration_service"), config);
    }

    public ClsConfigurationServiceStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(provider, null, config);
    }


    /**
     * Get a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to get.
     * @return The {@code java.lang.String} value of the configuration.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public String get(String configName) {
        // Casting null selects the InvocationConfig overload; without the cast the call would be
        // ambiguous with get(String, AsyncCallback).
        return this.get(configName, (InvocationConfig)null);
    }


    /**
     * Get a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to get.
     * @param ctx The execution context for invoking the method.
     * @return The {@code java.lang.String} value of the configuration.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public String get(String configName, InvocationConfig ctx) {
        // Each call builds a fresh input from __getInput with this stub's converter.
        StructValueBuilder strBuilder = new StructValueBuilder(ClsConfigurationServiceDefinitions.__getInput, this.converter);
        // The key must match the field declared in __getInput.
        strBuilder.addStructField("config_name", configName);
        String result = null;

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "get");
        // The cast relies on __getOutput describing a string result. NotFound is passed as a
        // TypeReference, so its struct type is obtained through resolve() rather than when the
        // array is built.
        result =
            (String) this.invokeMethod(
                         methodId,
                         strBuilder,
                         ClsConfigurationServiceDefinitions.__getInput,
                         ClsConfigurationServiceDefinitions.__getOutput,
                         Arrays.asList(new Type[]{   new TypeReference<StructType>(){

                                    public StructType resolve(){
                                        // Keep this list matching the @throws of get and of the
                                        // async get below.
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }

                        }}),
                         ctx);
        return result;
    }


    /**
     * Get a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to get.
     * @param _callback Callback to be called when the operation is finished.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public void get(String configName, AsyncCallback<String> _callback) {
        // Delegates with a null InvocationConfig to the overload that does the work.
        this.get(configName, _callback, (InvocationConfig)null);
    }


    /**
     * Get a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to get.
     * @param _callback Callback to be called when the operation is finished.
     * @param ctx The execution context for invoking the method.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public void get(String configName, AsyncCallback<String> _callback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsConfigurationServiceDefinitions.__getInput, this.converter);
        strBuilder.addStructField("config_name", configName);

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "get");
        // The input and error list must stay identical to the synchronous get, so both paths map
        // the same NotFound type.
        this.invokeMethodAsync(
                               methodId,
                               strBuilder,
                               ClsConfigurationServiceDefinitions.__getInput,
                               ClsConfigurationServiceDefinitions.__getOutput,
                               Arrays.asList(new Type[]{   new TypeReference<StructType>(){

                                    public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }

                        }}),
                               ctx,
                               _callback);
    }


    /**
     * Set a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to set.
     * @param configValue The {@code java.lang.String} value of the configuration.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue) {
        // The cast is required: with three arguments, null also fits set(String, String,
        // AsyncCallback).
        this.set(configName, configValue, (InvocationConfig)null);
    }


    /**
     * Set a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to set.
     * @param configValue The {@code java.lang.String} value of the configuration.
     * @param ctx The execution context for invoking the method.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsConfigurationServiceDefinitions.__setInput, this.converter);
        // Both keys must match the fields declared in __setInput.
        strBuilder.addStructField("config_name", configName);
        strBuilder.addStructField("config_value", configValue);

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "set");
        // NotFound and InvalidArgument both appear here, matching the two @throws, and each is
        // wrapped in a TypeReference read through resolve().
        this.invokeMethod(
                         methodId,
                         strBuilder,
                         ClsConfigurationServiceDefinitions.__setInput,
                         ClsConfigurationServiceDefinitions.__setOutput,
                         Arrays.asList(new Type[]{   new TypeReference<StructType>(){

                                    public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }

                        },   new TypeReference<StructType>(){

                                    public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }

                        }}),
                         ctx);
    }


    /**
     * Set a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to set.
     * @param configValue The {@code java.lang.String} value of the configuration.
     * @param _callback Callback to be called when the operation is finished.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue, AsyncCallback<Void> _callback) {
        this.set(configName, configValue, _callback, (InvocationConfig)null);
    }


    /**
     * Set a configuration.
     * 
     * @param configName The {@code java.lang.String} name of the configuration to set.
     * @param configValue The {@code java.lang.String} value of the configuration.
     * @param _callback Callback to be called when the operation is finished.
     * @param ctx The execution context for invoking the method.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue, AsyncCallback<Void> _callback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsConfigurationServiceDefinitions.__setInput, this.converter);
        strBuilder.addStructField("config_name", configName);
        strBuilder.addStructField("config_value", configValue);

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "set");
        // Keep this error list identical to the synchronous set so both paths recognise the same
        // errors.
        this.invokeMethodAsync(
                               methodId,
                               strBuilder,
                               ClsConfigurationServiceDefinitions.__setInput,
                               ClsConfigurationServiceDefinitions.__setOutput,
                               Arrays.asList(new Type[]{   new TypeReference<StructType>(){

                                    public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }

                        },   new TypeReference<StructType>(){

                                    public StructType resolve(){
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }

                        }}),
                               ctx,
                               _callback);
    }


    /**
     * List the configurations.
     * 
     * @return The {@code java.util.Map<java.lang.String, java.lang.String>} of configurations, keyed by name.
     */
    public Map<String,String> list() {
        // The cast is required: null alone would fit both list(InvocationConfig) and
        // list(AsyncCallback).
        return this.list((InvocationConfig)null);
    }


    /**
     * List the configurations.
     * 
     * @param ctx The execution context for invoking the method.
     * @return The {@code java.util.Map<java.lang.String, java.lang.String>} of configurations, keyed by name.
     */
    public Map<String,String> list(InvocationConfig ctx) {
        // list takes no parameters, yet the builder is still created from __listInput and sent as
        // the input.
        StructValueBuilder strBuilder = new StructValueBuilder(ClsConfigurationServiceDefinitions.__listInput, this.converter);
        Map<String,String> result = null;

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "list");
        // Unchecked cast: because generics are erased, only the Map itself is checked here, not
        // that its keys and values are strings.
        result =
            (Map<String,String>) this.invokeMethod(
                         methodId,
                         strBuilder,
                         ClsConfigurationServiceDefinitions.__listInput,
                         ClsConfigurationServiceDefinitions.__listOutput,
                         null,
                         ctx);
        return result;
    }


    /**
     * List the configurations.
     * 
     * @param _callback Callback to be called when the operation is finished.
     */
    public void list(AsyncCallback<Map<String,String>> _callback) {
        this.list(_callback, (InvocationConfig)null);
    }


    /**
     * List the configurations.
     * 
     * @param _callback Callback to be called when the operation is finished.
     * @param ctx The execution context for invoking the method.
     */
    public void list(AsyncCallback<Map<String,String>> _callback, InvocationConfig ctx) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClsConfigurationServiceDefinitions.__listInput, this.converter);

        MethodIdentifier methodId =
           new MethodIdentifier(this.ifaceId, "list");
        // As in the synchronous list, no error types are declared; the map arrives through
        // _callback.
        this.invokeMethodAsync(
                               methodId,
                               strBuilder,
                               ClsConfigurationServiceDefinitions.__listInput,
                               ClsConfigurationServiceDefinitions.__listOutput,
                               null,
                               ctx,
                               _callback);
    }
}
