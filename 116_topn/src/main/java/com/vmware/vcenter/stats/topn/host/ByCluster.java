package com.vmware.vcenter.stats.topn.host;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

/**
 * The <code>ByCluster</code> interface provides methods to get the top hosts
 * for a cluster, sorted by some metric.
 */
public interface ByCluster extends Service, ByClusterTypes {


    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of hosts to be returned. 
     * @param cluster The identifier of the cluster to get the top hosts for.
     *                Only cluster moids as specified
     *                in {@link com.vmware.vcenter.ClusterTypes}
     *                can be passed to this parameter. 
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Optional verbosity of the response.
     * @return com.vmware.vcenter.stats.topn.TopResult The top hosts that meet the
     *         corresponding queries requirements.
     */
    public TopResult get(String counter,
                         long top,
                         String cluster,
                         long interval,
                         Calendar start,
                         Calendar end,
                         String verbosity);

    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of hosts to be returned. 
     * @param cluster The identifier of the cluster to get the top hosts for.
     *                Only cluster moids as specified
     *                in {@link com.vmware.vcenter.ClusterTypes}
     *                can be passed to this parameter. 
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Optional verbosity of the response.
     * @return com.vmware.vcenter.stats.topn.TopResult The top hosts that meet the
     *         corresponding queries requirements.
     */
    public TopResult get(String counter,
                         long top,
                         String cluster,
                         long interval,
                         Calendar start,
                         Calendar end,
                         String verbosity,
                         InvocationConfig ctx);

    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of hosts to be returned. 
     * @param cluster The identifier of the cluster to get the top hosts for.
     *                Only cluster moids as specified
     *                in {@link com.vmware.vcenter.ClusterTypes}
     *                can be passed to this parameter. 
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Optional verbosity of the response.
     * @param callback Callback that will be called with 
     *                    com.vmware.vcenter.stats.topn.TopResult The top hosts
     *                    that meet the corresponding queries requirements.
     */
    public void get(String counter,
                    long top,
                    String cluster,
                    long interval,
                    Calendar start,
                    Calendar end,
                    String verbosity,
                    AsyncCallback<TopResult> callback);

    /**
     * Get the top N results for a stats counter. 
     * 
     * @param counter The counter to be sorted on. 
     * @param top The number of hosts to be returned. 
     * @param cluster The identifier of the cluster to get the top hosts for.
     *                Only cluster moids as specified
     *                in {@link com.vmware.vcenter.ClusterTypes}
     *                can be passed to this parameter. 
     * @param start The start time for the query. 
     * @param end The end time for the query. 
     * @param verbosity Optional verbosity of the response.
     * @param callback Callback that will be called with 
     *                    com.vmware.vcenter.stats.topn.TopResult The top hosts
     *                    that meet the corresponding queries requirements.
     */
    public void get(String counter,
                    long top,
                    String cluster,
                    long interval,
                    Calendar start,
                    Calendar end,
                    String verbosity,
                    AsyncCallback<TopResult> callback,
                    InvocationConfig ctx);

}
