package com.vmware.vsphere.client.h5.vcha.model;

import com.vmware.vcenter.vcha.ClusterTypes;
import com.vmware.vcenter.vcha.cluster.PassiveTypes;
import com.vmware.vcenter.vcha.cluster.WitnessTypes;

/**
 * Spec of the check of one node's configuration: its role picks which of the two specs is used.
 */
public class CheckSpec {
   public ClusterTypes.NodeRole nodeRole;

   /**
    * Of the two specs below, the one matching nodeRole is filled and the other may stay null.
    */
   public PassiveTypes.CheckSpec passiveCheckSpec;

   public WitnessTypes.CheckSpec witnessCheckSpec;
}
