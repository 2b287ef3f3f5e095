package com.vmware.vsphere.client.h5.vcha.model;

import com.vmware.vcenter.vcha.ClusterTypes;

/**
 * Spec of the deploy wizard: the cluster deploy spec it builds.
 */
public class DeploySpec {
   /**
    * The only field: everything the wizard collects goes into this cluster spec.
    */
   public ClusterTypes.DeploySpec deploySpec;
}
