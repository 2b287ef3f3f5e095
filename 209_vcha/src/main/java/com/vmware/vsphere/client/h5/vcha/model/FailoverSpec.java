package com.vmware.vsphere.client.h5.vcha.model;


/**
 * Spec of a failover of the cluster.
 */
public class FailoverSpec {
   /**
    * True for a planned failover (the passive node takes over after the active node's state is
    * synchronized), false for an immediate one.
    */
   public Boolean planned;
}
