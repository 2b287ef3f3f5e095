package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Reflect supported steps of cluster encryption transitions.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanEncryptionTransitionState")
public enum EncryptionTransitionState {
   /**
    * The cluster wide transition task is finished.
    */
   settled,
   /**
    * Preparation for cluster wide transition task has started.
    */
   preparing,
   /**
    * Preparation for cluster wide transition task has finished.
    */
   prepared,
   /**
    * Placeholder for transition states this binding does not recognise, keeping deserialisation
    * from failing on newer values.
    */
   EncryptionTransitionState_Unknown,
}
