/*
 * Declares no fields, so each instance carries no values at all.
 */
package com.vmware.vsphere.client.h5.wcp.namespace.model;

public class RemoveSpec {
}
