package com.vmware.evo.sddc.lcm.primitive.common.connection;

import com.vmware.vim25.ClusterConfigSpec;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.VimPortType;

import java.rmi.RemoteException;

/**
 * The vim25 operations the lifecycle calls on a {@link Connection}; a fault or transport error
 * from the server is thrown as {@link RuntimeFaultFaultMsg}.
 */
public class VimPort {

    private final VimPortType vimService;

    VimPort(final VimPortType vimService) {
        this.vimService = vimService;
    }

    /**
     * Returns whatever the server returns, which is null when nothing matches. vmSearch picks
     * virtual machines over hosts.
     */
    public ManagedObjectReference findByIp(ManagedObjectReference searchIndex, ManagedObjectReference datacenter,
            String ip, boolean vmSearch) throws RuntimeFaultFaultMsg {
        try {
            return vimService.findByIp(searchIndex, datacenter, ip, vmSearch);
        } catch (RemoteException e) {
            // The operation name and the searched address are put into the message so that the
            // failure can be traced.
            throw new RuntimeFaultFaultMsg("FindByIp " + ip + " failed: " + e.getMessage(), e);
        }
    }

    public ManagedObjectReference findByDnsName(ManagedObjectReference searchIndex,
            ManagedObjectReference datacenter, String dnsName, boolean vmSearch) throws RuntimeFaultFaultMsg {
        try {
            // Returns the server's answer unchanged, null when the name is not found.
            return vimService.findByDnsName(searchIndex, datacenter, dnsName, vmSearch);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg("FindByDnsName " + dnsName + " failed: " + e.getMessage(), e);
        }
    }

    /** Starts ReconfigureCluster_Task and returns the task. */
    public ManagedObjectReference reconfigureClusterTask(ManagedObjectReference cluster, ClusterConfigSpec spec,
            boolean modify) throws RuntimeFaultFaultMsg {
        try {
            // Under the vim25 API, modify true applies the spec on top of the current
            // configuration, and false replaces it. The returned task still has to be waited on.
            return vimService.reconfigureCluster_Task(cluster, spec, modify);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg("ReconfigureCluster_Task failed: " + e.getMessage(), e);
        }
    }
}
