// Stand-in for the storage policy plug-in's service factory, which the namespace property provider takes but does not call.
package com.vmware.vsphere.client.spbm;

/**
 * The factory of the storage policy service connections; its callers here only hold it.
 */
public class PbmServiceFactory {
}
