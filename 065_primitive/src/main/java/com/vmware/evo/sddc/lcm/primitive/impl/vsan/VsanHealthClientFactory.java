/*
 * A Spring component that builds a VsanHealthClient for a vCenter connection by asking the
 * injected VsanManagerFactory for a vSAN manager.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VsanHealthClientFactory {

    private VsanManagerFactory vsanManagerFactory;

    @Autowired
    public VsanHealthClientFactory(final VsanManagerFactory vsanManagerFactory) {
        this.vsanManagerFactory = vsanManagerFactory;

    }

    /**
     * Each call creates a new manager from the connection's hostname and SSO user and password.
     * The caller owns the returned client and should close it, which also closes that manager.
     */
    public VsanHealthClient createVSANHealthClient(VIMConnection vCenterVIMConnection) {
        VsanManagerBase vsanManagerBase = vsanManagerFactory
                .createVsanManager(vCenterVIMConnection.getHostname(),
                        vCenterVIMConnection.getSsoUser(), vCenterVIMConnection.getSsoPassword());
        return new VsanHealthClient(vsanManagerBase);
    }
}
