/*
 * Builds a RemoteEndpoint from a VIMConnection's hostname, SSO user and SSO password in one static
 * call that keeps no state.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.util;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

/**
 * Converts a VIMConnection to a RemoteEndpoint.
 */
public class VcConnectionProvider {
    /**
     * A null connection throws NullPointerException, since its getters are called directly.
     */
    public static RemoteEndpoint toVcRemoteEndpoint(VIMConnection vimConnection) {
        return new RemoteEndpoint(vimConnection.getHostname(), vimConnection.getSsoUser(), vimConnection.getSsoPassword());
    }
}
