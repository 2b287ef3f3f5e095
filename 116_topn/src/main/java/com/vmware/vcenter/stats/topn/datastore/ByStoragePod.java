package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.stats.topn.TopResult;

/**
 * Retrive top list of entries.
 */
public interface ByStoragePod extends Service, ByStoragePodTypes {



    /**
     * Retrieve statistics for a counter for a datastore in given storagepod only.
     * 
     * @param counter Counter short name.
     * @param top Top entries
     * @param storagepod Identifier of the StoragePod.
     * @param interval Summarization interval.
     * @param start Start date.
     * @param end End date, optional.
     * @param verbosity Verbosity level, optional.
     * @return com.vmware.vcenter.stats.topn.TopResult
     */
    public TopResult get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity);

    /**
     * Retrieve statistics for a counter for a datastore in given storagepod only.
     * 
     * @param counter Counter short name.
     * @param top Top entries
     * @param storagepod Identifier of the StoragePod.
     * @param interval Summarization interval.
     * @param start Start date.
     * @param end End date, optional.
     * @param verbosity Verbosity level, optional.
     * @param ctx Execution context for the method.
     * @return com.vmware.vcenter.stats.topn.TopResult
     */
    public TopResult get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity, InvocationConfig ctx);

    /**
     * Retrieve statistics for a counter for a datastore in given storagepod only.
     * 
     * @param counter Counter short name.
     * @param top Top entries
     * @param storagepod Identifier of the StoragePod.
     * @param interval Summarization interval.
     * @param start Start date.
     * @param end End date, optional.
     * @param verbosity Verbosity level, optional.
     * @param callback Callback that receives the result of the invocation.
     */
    public void get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity, AsyncCallback<TopResult> callback);

    /**
     * Retrieve statistics for a counter for a datastore in given storagepod only.
     * 
     * @param counter Counter short name.
     * @param top Top entries
     * @param storagepod Identifier of the StoragePod.
     * @param interval Summarization interval.
     * @param start Start date.
     * @param end End date, optional.
     * @param verbosity Verbosity level, optional.
     * @param callback Callback that receives the result of the invocation.
     * @param ctx Execution context for the method.
     */
    public void get(String counter, long top, String storagepod, long interval, java.util.Calendar start, java.util.Calendar end, String verbosity, AsyncCallback<TopResult> callback, InvocationConfig ctx);
}
