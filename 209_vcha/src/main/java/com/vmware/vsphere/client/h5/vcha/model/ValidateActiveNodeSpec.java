package com.vmware.vsphere.client.h5.vcha.model;

import com.vmware.vcenter.vcha.CredentialsSpec;

/**
 * Spec of the validation of a vCenter Server as the active node.
 */
public class ValidateActiveNodeSpec {
   /**
    * Credentials of the vCenter Server.
    */
   public CredentialsSpec credentialsSpec;

   /**
    * Whether partly configured passive and witness nodes are described too.
    */
   public Boolean partialInfoRequired;
}
