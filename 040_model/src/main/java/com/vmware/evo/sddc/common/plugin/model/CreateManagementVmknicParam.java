/*
 * Host data, a vSwitch, a temporary management port group name with its VLAN ID, and an MTU.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

public interface CreateManagementVmknicParam {

   List<HostData> getHostConnectionInfos();

   String getVswitch();

   String getTempMgmtPortGroupName();

   int getTempMgmtNetworkVlanId();

   int getMtu();
}
