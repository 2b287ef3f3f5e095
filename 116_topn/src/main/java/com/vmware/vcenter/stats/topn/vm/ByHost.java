/*
 * Declares the vm by_host "get" query in four overloads. Two return a TopResult directly, and two
 * return void and report through an AsyncCallback; each pair comes with and without an
 * InvocationConfig.
 */
package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

public interface ByHost extends Service, ByHostTypes {
    /**
     * ByHostStub sends host as the "host" field, which ByHostDefinitions types as an id of kind
     * "HostSystem".
     */
    public TopResult get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity);

    public TopResult get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity, InvocationConfig invocationConfig);

    public void get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<TopResult> asyncCallback);

    public void get(String counter, long top, String host, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<TopResult> asyncCallback, InvocationConfig invocationConfig);
}
