/*
 * Lists the validation error codes for download-service specs, which constraint messages use as
 * keys written as the prefix plus the constant name.
 */
package com.vmware.vcf.downloadservice.model;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum DownloadServiceAnnotationErrorCode implements AnnotationErrorCode {
    DS_SPEC_VCF_VERSION_BLANK,
    DS_SPEC_PACKAGE_SORT_BY_BLANK,
    DS_SPEC_ARTIFACT_IDS_BLANK,
    DS_SPEC_BINARY_IDS_BLANK,
    DS_SPEC_DEPOT_TYPE_BLANK,
    DS_SPEC_OFFLINE_DEPOT_URL_BLANK,
    DS_SPEC_ACTIVATION_CODE_BLANK,
    DS_SPEC_BINARY_OPERATION_FAILED_CONDITION;

    /**
     * Must equal the first segment of message keys in constraint annotations, as in
     * ArtifactFilter's {downloadservice.DS_SPEC_ARTIFACT_IDS_BLANK}.
     */
    public static final String PREFIX = "downloadservice";

    public static final String BUNDLE_NAME = "com.vmware.vcf.downloadservice.model.downloadservicespec";
}
