package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Possible activities that may be underway.
 *
 */
@versionClass(version20.class)
@wsdlName("VsanEncryptionOperation")
public enum EncryptionOperation {
   /**
    * Encryption is being enabled and will complete
    * with deep rekey.
    */
   enablement,
   /**
    * A shallow rekey is occurring.
    */
   shallowRekey,
   /**
    * A deep rekey is occurring.
    */
   deepRekey,
   /**
    * Encryption is being disabled and will complete
    * with decommission.
    */
   disablement,
   /**
    * Placeholder constant for values this binding does not recognise, so unknown activities can
    * still be represented.
    */
   EncryptionOperation_Unknown,
}
