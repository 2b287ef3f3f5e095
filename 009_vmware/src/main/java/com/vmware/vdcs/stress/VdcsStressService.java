package com.vmware.vdcs.stress;

/**
 * The ``vdcs_stress_service`` interface provides VAPI methods for modifying
 * and running the VDCS stress service.
 * 
 * <p>This service is identified by the ID string:
 * {@code com.vmware.vdcs.stress.vdcs_stress_service}
 * 
 */
public interface VdcsStressService extends com.vmware.vapi.bindings.Service, VdcsStressServiceTypes {

    /**
     * Set a configuration setting value.
     * @param key The input value for "key" field of the structure.
     * @param value The input value for "value" field of the structure.
     */
    void set(String key, String value);

    /**
     * Set a configuration setting value.
     * @param key The input value for "key" field of the structure.
     * @param value The input value for "value" field of the structure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void set(String key, String value, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Set a configuration setting value.
     * @param key The input value for "key" field of the structure.
     * @param value The input value for "value" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     */
    void set(String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Set a configuration setting value.
     * @param key The input value for "key" field of the structure.
     * @param value The input value for "value" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void set(String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Apply all configuration setting values stored in the provided map.
     * @param settings The input value for "settings" field of the structure.
     */
    void setAll(java.util.Map<String,String> settings);

    /**
     * Apply all configuration setting values stored in the provided map.
     * @param settings The input value for "settings" field of the structure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void setAll(java.util.Map<String,String> settings, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Apply all configuration setting values stored in the provided map.
     * @param settings The input value for "settings" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     */
    void setAll(java.util.Map<String,String> settings, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Apply all configuration setting values stored in the provided map.
     * @param settings The input value for "settings" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void setAll(java.util.Map<String,String> settings, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Get the value of a configuration setting.
     * @param key The input value for "key" field of the structure.
     */
    String get(String key);

    /**
     * Get the value of a configuration setting.
     * @param key The input value for "key" field of the structure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    String get(String key, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Get the value of a configuration setting.
     * @param key The input value for "key" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     */
    void get(String key, com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback);

    /**
     * Get the value of a configuration setting.
     * @param key The input value for "key" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void get(String key, com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Get the values of all configuration settings.
     */
    java.util.Map<String,String> getAll();

    /**
     * Get the values of all configuration settings.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    java.util.Map<String,String> getAll(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Get the values of all configuration settings.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     */
    void getAll(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> asyncCallback);

    /**
     * Get the values of all configuration settings.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void getAll(com.vmware.vapi.bindings.client.AsyncCallback<java.util.Map<String,String>> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Run an option.
     * @param key The input value for "key" field of the structure.
     * @param arguments The input value for "arguments" field of the structure.
     */
    void run(String key, java.util.Map<String,String> arguments);

    /**
     * Run an option.
     * @param key The input value for "key" field of the structure.
     * @param arguments The input value for "arguments" field of the structure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void run(String key, java.util.Map<String,String> arguments, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Run an option.
     * @param key The input value for "key" field of the structure.
     * @param arguments The input value for "arguments" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     */
    void run(String key, java.util.Map<String,String> arguments, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Run an option.
     * @param key The input value for "key" field of the structure.
     * @param arguments The input value for "arguments" field of the structure.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void run(String key, java.util.Map<String,String> arguments, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Reset the configuration settings.
     */
    void reset();

    /**
     * Reset the configuration settings.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void reset(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Reset the configuration settings.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     */
    void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Reset the configuration settings.
     * @param asyncCallback A client-supplied implementation of AsyncCallback, to receive
     * notification on completion of the asynchronous method call, such as success or failure.
     * @param invocationConfig Optional parameters to help tune how the method will be invoked,
     * such as how long to wait for a method invocation to complete.
     */
    void reset(com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

}
