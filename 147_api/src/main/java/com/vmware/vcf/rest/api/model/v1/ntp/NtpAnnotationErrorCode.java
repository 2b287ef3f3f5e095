package com.vmware.vcf.rest.api.model.v1.ntp;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Enum to load Ntp specific message bundle for
 * validation errors
 */
public enum NtpAnnotationErrorCode implements AnnotationErrorCode {

   /**
    * Constant names are matched by the validation message keys on the model fields, so renaming
    * one breaks the message lookup.
    */
   NTP_SERVERS_LIST_EMPTY, NTP_SERVER_IP_ADDRESS_BLANK;

   /**
    * Prefix of message keys such as ntp.NTP_SERVERS_LIST_EMPTY, looked up in the bundle named
    * below.
    */
   public static final String PREFIX      = "ntp";
   public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.ntp.messages";


}
