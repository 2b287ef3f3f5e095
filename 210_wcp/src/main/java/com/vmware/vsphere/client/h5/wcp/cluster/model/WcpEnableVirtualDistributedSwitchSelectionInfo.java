package com.vmware.vsphere.client.h5.wcp.cluster.model;

// A selectable distributed switch: its vAPI id and its display name.
public class WcpEnableVirtualDistributedSwitchSelectionInfo {

   public String name;
   public String vapiId;
}
