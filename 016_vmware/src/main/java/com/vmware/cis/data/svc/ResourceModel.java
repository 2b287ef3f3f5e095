/*
 * Declares the resource-model query operation: every overload takes a QuerySpec and yields a
 * ResultSet, either as a return value or through an AsyncCallback, with or without an
 * InvocationConfig.
 */
package com.vmware.cis.data.svc;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

public interface ResourceModel extends Service, ResourceModelTypes {

    public ResultSet query(
            QuerySpec querySpec
            );

    public ResultSet query(
            QuerySpec querySpec,
            InvocationConfig invocationConfig
            );

    public void query(
            QuerySpec querySpec,
            AsyncCallback<ResultSet> asyncCallback
            );

    public void query(
            QuerySpec querySpec,
            AsyncCallback<ResultSet> asyncCallback,
            InvocationConfig invocationConfig
            );

}
