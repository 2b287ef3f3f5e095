/*
 * Integer status codes for precheck outcomes, kept as public constants.
 */
package com.vmware.vcf.common.hcx.sdk.model;

public class HcxPrecheckStatusCode {

    public static final int INTERNAL_ERROR = 500;
    public static final int UPLOAD_IN_PROGRESS_WITH_DIFF_VERSION = 409;
    public static final int GENERIC_UNRECOVERABLE_ERROR = 0;
}
