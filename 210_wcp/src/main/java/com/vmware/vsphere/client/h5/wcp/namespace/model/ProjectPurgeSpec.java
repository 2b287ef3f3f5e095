/*
 * Holds one harbor id naming what a project purge targets.
 */
package com.vmware.vsphere.client.h5.wcp.namespace.model;

public class ProjectPurgeSpec {
    public String harborId;
}
