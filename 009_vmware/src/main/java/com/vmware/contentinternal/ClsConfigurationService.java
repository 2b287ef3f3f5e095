package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.Map;

/**
 * This service provides methods to set, get and list the content library
 * system configurations.
 */
public interface ClsConfigurationService extends Service, ClsConfigurationServiceTypes{

    /**
     * Get a configuration.
     * 
     * @param configName The name of the configuration to get.
     * @return The value of the configuration.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public String get(String configName);


    /**
     * Get a configuration.
     * 
     * @param configName The name of the configuration to get.
     * @param ctx The execution context for invoking the method.
     * @return The value of the configuration.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public String get(String configName, InvocationConfig ctx);


    /**
     * Get a configuration.
     * 
     * @param configName The name of the configuration to get.
     * @param callback Callback to be called with the result of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public void get(String configName, AsyncCallback<String> callback);


    /**
     * Get a configuration.
     * 
     * @param configName The name of the configuration to get.
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     */
    public void get(String configName, AsyncCallback<String> callback, InvocationConfig ctx);


    /**
     * Set a configuration.
     * 
     * @param configName The name of the configuration to set.
     * @param configValue The value of the configuration.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue);


    /**
     * Set a configuration.
     * 
     * @param configName The name of the configuration to set.
     * @param configValue The value of the configuration.
     * @param ctx The execution context for invoking the method.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue, InvocationConfig ctx);


    /**
     * Set a configuration.
     * 
     * @param configName The name of the configuration to set.
     * @param configValue The value of the configuration.
     * @param callback Callback to be called with the result of the operation.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue, AsyncCallback<Void> callback);


    /**
     * Set a configuration.
     * 
     * @param configName The name of the configuration to set.
     * @param configValue The value of the configuration.
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no configuration under the requested name.
     * @throws com.vmware.vapi.std.errors.InvalidArgument For invalid value of configuration.
     */
    public void set(String configName, String configValue, AsyncCallback<Void> callback, InvocationConfig ctx);


    /**
     * List the configurations.
     * 
     * @return The configurations, keyed by name.
     */
    public Map<String,String> list();


    /**
     * List the configurations.
     * 
     * @param ctx The execution context for invoking the method.
     * @return The configurations, keyed by name.
     */
    public Map<String,String> list(InvocationConfig ctx);


    /**
     * List the configurations.
     * 
     * @param callback Callback to be called with the result of the operation.
     */
    public void list(AsyncCallback<Map<String,String>> callback);


    /**
     * List the configurations.
     * 
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     */
    public void list(AsyncCallback<Map<String,String>> callback, InvocationConfig ctx);

}
