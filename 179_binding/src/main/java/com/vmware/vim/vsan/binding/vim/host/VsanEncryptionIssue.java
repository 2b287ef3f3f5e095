package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The VsanEncryptionIssue enum type describes different kind of encryption
 * issues.
 */
@versionClass(version3.class)
@wsdlName("VsanEncryptionIssue")
public enum VsanEncryptionIssue {
    /**
     * Not all hosts in the same cluster have encryption enabled
     */
    enabledwhenclusterdisabled,
    /**
     * Not all hosts in the same cluster have encryption disabled
     */
    disabledwhenclusterenabled,
    /**
     * Not all hosts in the same cluster have the same kek
     */
    keyencryptionkeyinconsistent,
    /**
     * Not all hosts in the same cluster have the same dek
     */
    dataencryptionkeyinconsistent,
    /**
     * Not all hosts in the same cluster have the same kms info.
     */
    kmsinfoinconsistent,
    /**
     * Not all hosts in the same cluster have the same kms server
     * certificates.
     */
    servercertificatesinconsistent,
    /**
     * Not all hosts in the same cluster have the same kms client
     * certificates.
     */
    clientcertificateinconsistent,
    /**
     * Not all hosts in the same cluster have the same kms client keys.
     */
    clientkeyinconsistent,
    /**
     * Not all hosts in the same cluster have the same host key.
     */
    hostkeyinconsistent,
    /**
     * Not all hosts in the same cluster have the same
     * eraseDisksBeforeUse setting.
     */
    erasedisksbeforeuseinconsistent,
    /**
     * The Customer Managed Key is not in enabled state.
     */
    cmknotinenabledstate,
    /**
     * The Customer Managed Key cannot be retrieved.
     */
    cmkcannotretrieve,
    /**
     * Host key is not available.
     */
    hostkeynotavailable,
    /**
     * Key encryption key is not available.
     */
    keknotavailable,
    /**
     * Not all hosts in cluster have same host encryption DEK ID.
     */
    hostencryptiondekidinconsistent,
    /**
     * Object encryption is inconsistent.
     */
    objectencryptioninconsistent,
    /**
     * Kek verifier is inconsistent.
     */
    keyencryptionkeyverifierinconsistent,
    /**
     * Dek verifier is inconsistent.
     */
    dataencryptionkeyverifierinconsistent,
    /**
     * Old dek inconsistent
     */
    olddataencryptionkeyinconsistent,
    /**
     * Host has wrong DEK ID.
     */
    hosthaswrongdekid,
    /**
     * Host has wrong old DEK ID.
     */
    hosthaswrongolddekid,
    /**
     * Host has pending Deep ReKey operation.
     */
    hosthaspendingdeeprekey,
    /**
     * Disk is using wrong DEK ID.
     */
    diskhaswrongdekid,
    /**
     * Disk is using wrong pending DEK ID.
     */
    diskhaswrongpendingdekid,
    /**
     * Disk has pending Deep ReKey operation.
     */
    diskhaspendingdeeprekey,
    /**
     * Dek verifier of disk metadata is inconsistent.
     */
    dataencryptionkeyverifierofdiskmetainconsistent,
    /**
     * Changing encryption state is inconsistent.
     */
    changingstateinconsistent,
    /**
     * Changing encryption state is not finished.
     */
    changingstatenotfinished,
    /**
     * This is the defined value for enum value Unknown.
     */
    VsanEncryptionIssue_Unknown;
}
