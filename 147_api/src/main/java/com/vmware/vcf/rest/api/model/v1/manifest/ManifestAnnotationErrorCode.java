package com.vmware.vcf.rest.api.model.v1.manifest;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * The error codes and resource bundle for the Manifest model
 */
public enum ManifestAnnotationErrorCode implements AnnotationErrorCode {
    // Manifest fields
    VCF_REST_MANIFEST_VERSION_NULL,
    /**
     * Each constant name must match the key used in a validation message, e.g.
     * {manifest.MANIFEST_SEQUENCE_NUMBER_NULL}.
     */
    MANIFEST_SEQUENCE_NUMBER_NULL,
    REST_API_MANIFEST_CREATION_TIME_NULL,
    REST_API_MANIFEST_PUBLISHED_DATE_NULL,
    MANIFEST_RELEASE_EMPTY,

    // Product fields
    VCF_REST_PRODUCT_NAME_BLANK,
    VCF_REST_PRODUCT_PUBLIC_NAME_BLANK,
    VCF_REST_PRODUCT_VERSION_BLANK,

    // Release details fields
    RELEASE_PRODUCT_NAME_BLANK,
    /**
     * Also used by FlexibleProductPatches for a blank release version.
     */
    RELEASE_PRODUCT_VERSION_BLANK,
    RELEASE_PRODUCT_DESCRIPTION_BLANK,
    REST_API_RELEASE_DATE_NULL,
    RELEASE_BOM_EMPTY,

    // Release update fields
    VCF_REST_RELEASE_UPDATE_ID_BLANK,
    VCF_REST_RELEASE_UPDATE_PRODUCT_NAME_BLANK,
    VCF_REST_RELEASE_UPDATE_BASE_PRODUCT_VERSION_BLANK,
    VCF_REST_RELEASE_UPDATE_DESCRIPTION_BLANK,
    /**
     * Renaming any constant breaks every message key that refers to it.
     */
    REST_API_RELEASE_UPDATE_RELEASE_DATE_NULL;

    // Resource bundle holding the messages for these codes
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.manifest.messages";
    // Prefix of the message keys, e.g. {manifest.MANIFEST_RELEASE_EMPTY}
    public static final String PREFIX = "manifest";
}
