package com.vmware.vsphere.client.h5.vcha.model;

import com.vmware.vcenter.vcha.cluster.ModeTypes;

/**
 * Spec of a mode change of the cluster.
 */
public class ModeSpec {
   /**
    * The requested cluster mode.
    */
   public ModeTypes.ClusterMode mode;
}
