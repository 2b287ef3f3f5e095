package com.vmware.vdcs.stress;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;

/**
 * Specific VdcsStressService interface
 */
public interface VdcsStressServiceProvider
        extends Service, VdcsStressServiceTypes {

    /**
     * Set the specified key to the specified value
     *
     * @param key The name of the key to change
     * @param value The value to set
     * @param context The asynchronous operation context
     */
    public void set(
            String key,
            String value,
            AsyncContext<Void> context);

    /**
     * Provide a map of key-value pairs to set
     *
     * @param settings The key-value pairs to set
     * @param context The asynchronous operation context
     */
    public void setAll(
            Map<String, String> settings,
            AsyncContext<Void> context);

    /**
     * Fetch the value for the requested key
     *
     * @param key The name of the key to fetch
     * @param context The asynchronous operation context
     */
    public void get(
            String key,
            AsyncContext<String> context);

    /**
     * Fetch all the current key-value settings
     *
     * @param context The asynchronous operation context
     */
    public void getAll(
            AsyncContext<Map<String, String>> context);

    /**
     * Run the test identified by key, with the given arguments
     *
     * @param key The name of the test to run
     * @param arguments test-specific arguments
     * @param context The asynchronous operation context
     */
    public void run(
            String key,
            Map<String, String> arguments,
            AsyncContext<Void> context);

    /**
     * Reset all the key-value settings to default
     *
     * @param context The asynchronous operation context
     */
    public void reset(
            AsyncContext<Void> context);
}
