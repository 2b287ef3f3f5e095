// Stand-in for the IP pool plug-in's vApp IP pool data (the value of the "ipPoolData" property of vApps and VMs, served by that plug-in).
package com.vmware.vsphere.client.ippool.vapp;

/**
 * The IP pool data of a vApp or VM as the IP pool plug-in reports it. No file of the tree names its
 * fields and no property provider of the tree serves it, so the dialogs' models receive no value for it.
 */
public class VAppIpPoolData {
}
