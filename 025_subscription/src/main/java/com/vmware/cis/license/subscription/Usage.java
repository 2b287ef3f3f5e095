package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * It serves as a lightweight representation of remote service, allowing
 * clients to perform service operations by calling its methods.
 *
 * This interface was created from the service declaration
 * 'com.vmware.cis.license.subscription.usage' and should not be implemented by users directly.
 * The stub for this interface is created using the associated {@link SubscriptionFactory}
 */
public interface Usage extends Service, UsageTypes {
    /**
     * Returns the usage data.
     *
     * @return The {@link java.util.List} instance of the usage data.
     * @throws com.vmware.vapi.std.errors.Error
     *     Error if any error is encountered.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to view the usage.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #list(InvocationConfig config)} with 'default' InvocationConfig.
     */
    public List<Summary> list();

    /**
     * Returns the usage data with custom invocation configuration.
     *
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @return The {@link java.util.List} instance of the usage data.
     * @throws com.vmware.vapi.std.errors.Error
     *     Error if any error is encountered.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to view the usage.
     */
    public List<Summary> list(InvocationConfig config);

    /**
     * Returns the usage data.
     *
     * @param callback Callback invoked to return the result of the operation.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #list(AsyncCallback<List<Summary>> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void list(AsyncCallback<List<Summary>> callback);

    /**
     * Returns the usage data with custom invocation configuration.
     *
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     */
    public void list(AsyncCallback<List<Summary>> callback, InvocationConfig config);

    /**
     * Removes usage data.
     *
     * @param usageRecords long List of usage records.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to delete the usage.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #batchDelete(List<String> usageRecords, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void batchDelete(List<String> usageRecords);

    /**
     * Removes usage data with custom invocation configuration.
     *
     * @param usageRecords long List of usage records.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *      if session authentication fails.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if user is not granted the proper privileges to delete the usage.
     */
    public void batchDelete(List<String> usageRecords, InvocationConfig config);

    /**
     * Removes usage data.
     *
     * @param usageRecords long List of usage records.
     * @param callback Callback invoked to return the result of the operation.
     * <b>Note:</b> This method will execute with a default invocation configuration, which is equivalent to calling {@link #batchDelete(List<String> usageRecords, AsyncCallback<Void> callback, InvocationConfig config)} with 'default' InvocationConfig.
     */
    public void batchDelete(List<String> usageRecords, AsyncCallback<Void> callback);

    /**
     * Removes usage data with custom invocation configuration.
     *
     * @param usageRecords long List of usage records.
     * @param callback Callback invoked to return the result of the operation.
     * @param config The instance of {@link com.vmware.vapi.bindings.client.InvocationConfig} to configure various client side configurations. The configuration specified by the {@link com.vmware.vapi.bindings.StubConfiguration} for this client is overridden by this {@link InvocationConfig}. If no invocation parameters are set then the provided configuration is ignored.
     */
    public void batchDelete(List<String> usageRecords, AsyncCallback<Void> callback, InvocationConfig config);
}
