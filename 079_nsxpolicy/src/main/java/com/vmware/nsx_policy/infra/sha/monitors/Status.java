package com.vmware.nsx_policy.infra.sha.monitors;

import com.vmware.nsx_policy.model.ShaMonitorStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Reads the status of one SHA monitor; the node filters are optional and set on the returned
 * invocation.
 */
public interface Status extends Service, StatusTypes, CompletionStageService{


    /**
     * Only monitor_id is required; transport and UA node ids are chained on before invoke.
     */
    GetInvocation get(String monitorId);


    /**
    * Interface {@link Invocable} which supports the invocation of <code>{@link Status#get}</code> operation.
    */
    public interface GetInvocation extends Invocable<ShaMonitorStatus>{
        /**
        * Set the value of <code>transport_node_id</code>
        */
        GetInvocation transportNodeId(String transportNodeId);
        /**
        * Set the value of <code>ua_node_id</code>
        */
        GetInvocation uaNodeId(String uaNodeId);

    }

}
