package com.vmware.vsphere.client.h5.vcha.model;

import com.vmware.vcenter.vcha.ClusterTypes;
import com.vmware.vcenter.vcha.cluster.PassiveTypes;
import com.vmware.vcenter.vcha.cluster.WitnessTypes;

/**
 * Spec of the redeploy of one node: its role picks which of the two specs is used.
 */
public class RedeploySpec {
   public ClusterTypes.NodeRole nodeRole;

   /**
    * Of the two specs below, the one matching nodeRole is filled and the other may stay null.
    */
   public PassiveTypes.RedeploySpec passiveRedeploySpec;

   public WitnessTypes.RedeploySpec witnessRedeploySpec;
}
