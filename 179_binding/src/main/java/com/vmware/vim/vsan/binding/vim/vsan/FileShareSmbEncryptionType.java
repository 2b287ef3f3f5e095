package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * SMB Encryption type.
 */
@versionClass(version15.class)
@wsdlName("VsanFileShareSmbEncryptionType")
public enum FileShareSmbEncryptionType {
   /**
    * SMB encryption disabled.
    */
   disabled,
   /**
    * SMB encryption mandatory.
    */
   mandatory,
   /**
    * Represents an unknown value of type FileShareSmbEncryptionType. This is a
    * special value can be used by older clients to work with newer servers.
    * Such older clients can refer to unknown values using this value
    * internally, but should never send it to the server.
    */
   FileShareSmbEncryptionType_Unknown;
}
