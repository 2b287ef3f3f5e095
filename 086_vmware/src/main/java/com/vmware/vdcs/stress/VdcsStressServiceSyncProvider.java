package com.vmware.vdcs.stress;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;

/**
 * Specific VdcsStressService interface
 */
public interface VdcsStressServiceSyncProvider
        extends Service, VdcsStressServiceTypes {

    /**
     * Set the specified key to the specified value
     *
     * @param key The name of the key to change
     * @param value The value to set
     * @param context The invocation context
     */
    public void set(
            String key,
            String value,
            InvocationContext context);

    /**
     * Provide a map of key-value pairs to set
     *
     * @param settings The key-value pairs to set
     * @param context The invocation context
     */
    public void setAll(
            Map<String, String> settings,
            InvocationContext context);

    /**
     * Fetch the value for the requested key
     *
     * @param key The name of the key to fetch
     * @param context The invocation context
     */
    public String get(
            String key,
            InvocationContext context);

    /**
     * Fetch all the current key-value settings
     *
     * @param context The invocation context
     */
    public Map<String, String> getAll(
            InvocationContext context);

    /**
     * Run the test identified by key, with the given arguments
     *
     * @param key The name of the test to run
     * @param arguments test-specific arguments
     * @param context The invocation context
     */
    public void run(
            String key,
            Map<String, String> arguments,
            InvocationContext context);

    /**
     * Reset all the key-value settings to default
     *
     * @param context The invocation context
     */
    public void reset(
            InvocationContext context);
}
