/*
 * Abstract contract for reading the deployment network, obtaining a free IP address of a network
 * type for a task uid, and releasing an address with a boolean result.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.evo.sddc.lcm.credential.model.Network;
import com.vmware.evo.sddc.lcm.credential.model.NetworkType;

/**
 * Acts like inventory for network IP information.
 */
public abstract class NetworkInventoryProvider {

    public abstract Network getDeploymentNetwork();

    public abstract String getFreeIpAddress(NetworkType networkType, String taskUid);

    public abstract boolean releaseIpAddress(NetworkType networkType, String ipAddress);
}
