package com.vmware.vsphere.client.h5.vcha.model;

import com.vmware.vcenter.vcha.CredentialsSpec;

/**
 * Spec of the removal of the cluster.
 */
public class UndeploySpec {
   /**
    * Credentials of the vCenter Server that manages the nodes' VMs.
    */
   public CredentialsSpec credentialsSpec;

   /**
    * Whether the passive and witness VMs are deleted too.
    */
   public Boolean forceDeleteVms;
}
