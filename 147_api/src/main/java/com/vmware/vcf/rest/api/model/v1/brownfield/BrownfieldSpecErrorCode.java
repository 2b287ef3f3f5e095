/*
 * Error codes for blank or missing brownfield spec fields, tied to a message bundle.
 */
package com.vmware.vcf.rest.api.model.v1.brownfield;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum BrownfieldSpecErrorCode implements AnnotationErrorCode {

    VCENTER_ADDRESS_BLANK,
    VCENTER_SSO_USERNAME_BLANK,
    VCENTER_SSO_PASSWORD_BLANK,
    VCENTER_ROOT_SSH_PASSWORD_NULL,
    DOMAIN_NAME_BLANK,
    NSX_SPEC_NULL;

    public static final String PREFIX = "brownfieldspec";

    /**
     * PREFIX and "messages" join without a dot, giving
     * com.vmware.vcf.rest.api.model.v1.brownfield.brownfieldspecmessages.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.brownfield" + "." + PREFIX + "messages";
}
