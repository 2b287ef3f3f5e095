package com.vmware.evo.sddc.lcm.primitive.common.connection;

import com.vmware.vim25.ClusterConfigSpec;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.VimPortType;
import java.rmi.RemoteException;

/**
 * The vim25 operations the primitives call on a session's port. A fault or transport error of
 * the call comes back as RuntimeFaultFaultMsg with the error as its cause.
 */
public class VimPort {

    private final VimPortType port;

    public VimPort(VimPortType port) {
        this.port = port;
    }

    public ManagedObjectReference findByIp(ManagedObjectReference searchIndex, ManagedObjectReference datacenter,
            String ip, boolean vmSearch) throws RuntimeFaultFaultMsg {
        try {
            return port.findByIp(searchIndex, datacenter, ip, vmSearch);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg(e.getMessage(), e);
        }
    }

    public ManagedObjectReference findByDnsName(ManagedObjectReference searchIndex, ManagedObjectReference datacenter,
            String dnsName, boolean vmSearch) throws RuntimeFaultFaultMsg {
        try {
            return port.findByDnsName(searchIndex, datacenter, dnsName, vmSearch);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg(e.getMessage(), e);
        }
    }

    /**
     * Starts the cluster reconfiguration and returns its task; modify true changes only what the
     * spec names.
     */
    public ManagedObjectReference reconfigureClusterTask(ManagedObjectReference cluster, ClusterConfigSpec spec,
            boolean modify) throws RuntimeFaultFaultMsg {
        try {
            return port.reconfigureCluster_Task(cluster, spec, modify);
        } catch (RemoteException e) {
            throw new RuntimeFaultFaultMsg(e.getMessage(), e);
        }
    }
}
