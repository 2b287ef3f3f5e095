/*
 * Two LACP timeout modes used for distributed switch configuration.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

enum DvsLacpTimeoutMode {
   SLOW,
   FAST;
}
