// Stand-in for the domain controller client library (com.vmware.identity.cdc): the site affinity state of a node.
package com.vmware.identity.cdc;

/** Whether the node picks its directory server by site affinity. */
public enum CdcState {
   /** Site affinity is off: the node uses its configured directory server. */
   CDC_STATE_DISABLED,
   /** Site affinity is on: the node uses the affinitized domain controller of its site. */
   CDC_STATE_SITE_AFFINITIZED
}
