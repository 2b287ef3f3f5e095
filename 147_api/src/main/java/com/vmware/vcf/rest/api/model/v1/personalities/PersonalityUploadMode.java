/*
 * Names the upload modes. ALL_CONSTANTS joins them as "RAW, RAW_WITH_FILE_UPLOAD_ID, REFERRED",
 * and the private constructor throws to block instantiation.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class PersonalityUploadMode {

    public static final String RAW = "RAW";
    public static final String RAW_WITH_FILE_UPLOAD_ID = "RAW_WITH_FILE_UPLOAD_ID";
    public static final String REFERRED = "REFERRED";

    public static final String ALL_CONSTANTS =
            RAW + ", "
            + RAW_WITH_FILE_UPLOAD_ID + ", "
            + REFERRED;

    private PersonalityUploadMode() {
        throw new AssertionError();
    }
}
