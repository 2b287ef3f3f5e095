package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The {@code com.vmware.analytics.local.pass} interface
 */
public interface Pass extends Service, PassTypes {

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult send(
        PassTypes.SendRequestSpec sendRequestSpec);

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult send(
        PassTypes.SendRequestSpec sendRequestSpec, InvocationConfig invocationConfig);

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    public void send(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback);

    /**
     * Send data to Analytics Pass and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    public void send(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult sendStaging(
        PassTypes.SendRequestSpec sendRequestSpec);

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult sendStaging(
        PassTypes.SendRequestSpec sendRequestSpec, InvocationConfig invocationConfig);

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    public void sendStaging(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback);

    /**
     * Send data to Analytics Pass staging and get back results
     *
     * @param sendRequestSpec instance of the
     *        com.vmware.analytics.local.pass_types.SendRequestSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    public void sendStaging(
        PassTypes.SendRequestSpec sendRequestSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult getResults(
        PassTypes.GetResultSpec getResultSpec);

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult getResults(
        PassTypes.GetResultSpec getResultSpec, InvocationConfig invocationConfig);

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    public void getResults(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback);

    /**
     * Retrieve the results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    public void getResults(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult getResultsStaging(
        PassTypes.GetResultSpec getResultSpec);

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     * @return com.vmware.analytics.local.pass_types.DataAppResult
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     */
    public PassTypes.DataAppResult getResultsStaging(
        PassTypes.GetResultSpec getResultSpec, InvocationConfig invocationConfig);

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     */
    public void getResultsStaging(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback);

    /**
     * Retrieve the staging results from Analytics Pass
     *
     * @param getResultSpec instance of the
     *        com.vmware.analytics.local.pass_types.GetResultSpec (required)
     * @param asyncCallback {@link AsyncCallback} instance for async
     *        invocation
     * @param invocationConfig instance of {@link InvocationConfig} containing the
     *        config parameters for the request.
     */
    public void getResultsStaging(
        PassTypes.GetResultSpec getResultSpec, AsyncCallback<PassTypes.DataAppResult> asyncCallback, InvocationConfig invocationConfig);
}
