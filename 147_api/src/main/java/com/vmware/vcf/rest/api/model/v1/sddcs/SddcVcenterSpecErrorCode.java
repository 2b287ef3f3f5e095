/*
 * Names the validation message keys for the vCenter spec; each key pairs PREFIX with a constant
 * name.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum SddcVcenterSpecErrorCode implements AnnotationErrorCode {

   SDDC_VCENTER_HOSTNAME_MAX_CHARS,
   SDDC_VCENTER_HOSTNAME_BLANK,
   SDDC_VCENTER_ROOT_PASSWORD_MIN_LENGTH_INVALID,
   SDDC_VCENTER_SSO_PASSWORD_MIN_LENGTH_INVALID,
   SDDC_VCENTER_REQUIRED_TLS_THUMBPRINT,
   SDDC_VCENTER_REQUIRED_SSO_USERNAME,
   SDDC_VCENTER_REQUIRED_SSO_PASSWORD;

   /**
    * Matches the "sddcvcenterspec." prefix in the spec's message templates.
    */
   public static final String PREFIX = "sddcvcenterspec";
   public static final String BUNDLE_NAME =
         "com.vmware.vcf.rest.api.model.v1.sddcs.vcenterspecmessages";
}
