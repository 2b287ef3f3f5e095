/*
 * Error codes for failures with trust stores, keystores, trust managers and certificates. They are
 * passed to VcfSecurityException.
 */
package com.vmware.vcf.secure.errors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Security error codes
 */
public enum VcfSecurityErrorCodes implements ErrorCode {

   TRUST_STORE_RELOADING_FAILED, KEYSTORE_INITIALIZATION_FAILED, TRUST_MANAGER_INITIALIZATION_FAILED,
   IMPORT_TRUSTED_CERTIFICATE_FAILED, TRUST_STORE_CREATION_FAILED, TRUST_STORE_READ_FAILED, CERTIFICATE_READ_FAILED;
   /**
    * Names the resource bundle that holds the messages for these codes.
    */
   public static final String BUNDLE_NAME = "com.vmware.vcf.secure.errors.messages";


}
