package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * The <code>ByVapp</code> interface provides methods to get the top resource
 * childs for a vApp, sorted by some metric.
 */
public interface ByVapp extends Service, ByVappTypes {


    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of resource childs to be returned. 
     * @param vapp The identifier of the vApp to get the top resource childs
     *             for.
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Verbosity of the response.
     * @return com.vmware.vcenter.stats.topn.TopResult The top resource childs
     *         that meet the corresponding queries requirements.
     */
    public TopResult get(String counter,
                         long top,
                         String vapp,
                         long interval,
                         Calendar start,
                         Calendar end,
                         String verbosity);

    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of resource childs to be returned. 
     * @param vapp The identifier of the vApp to get the top resource childs
     *             for.
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Verbosity of the response.
     * @return com.vmware.vcenter.stats.topn.TopResult The top resource childs
     *         that meet the corresponding queries requirements.
     */
    public TopResult get(String counter,
                         long top,
                         String vapp,
                         long interval,
                         Calendar start,
                         Calendar end,
                         String verbosity,
                         InvocationConfig ctx);

    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of resource childs to be returned. 
     * @param vapp The identifier of the vApp to get the top resource childs
     *             for.
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Verbosity of the response.
     * @param callback Callback that will be called with 
     *                    com.vmware.vcenter.stats.topn.TopResult The top
     *                    resource childs that meet the corresponding queries
     *                    requirements.
     */
    public void get(String counter,
                    long top,
                    String vapp,
                    long interval,
                    Calendar start,
                    Calendar end,
                    String verbosity,
                    AsyncCallback<TopResult> callback);

    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of resource childs to be returned. 
     * @param vapp The identifier of the vApp to get the top resource childs
     *             for.
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Verbosity of the response.
     * @param callback Callback that will be called with 
     *                    com.vmware.vcenter.stats.topn.TopResult The top
     *                    resource childs that meet the corresponding queries
     *                    requirements.
     */
    public void get(String counter,
                    long top,
                    String vapp,
                    long interval,
                    Calendar start,
                    Calendar end,
                    String verbosity,
                    AsyncCallback<TopResult> callback,
                    InvocationConfig ctx);

}
