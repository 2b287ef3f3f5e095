package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Enum constants class to hold license server spec specific error codes and
 * corresponding message keys.
 */
public enum LicenseServerSpecErrorCode implements AnnotationErrorCode 
{

    /**
     * The key is PREFIX plus this name, as in LicenseServerSpec's
     * "{licenseserverspec.LS_HOSTNAME_BLANK}".
     */
    LS_HOSTNAME_BLANK;
    
    public static final String PREFIX =
            "licenseserverspec";

    public static final String BUNDLE_NAME =
            "com.vmware.vcf.rest.api.model.v1.sddcs.licenseserverspecmessages";
    
}
