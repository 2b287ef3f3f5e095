/*
 * Error codes for version sync validation. The message key
 * "{versionsync.VERSION_SYNC_RESOURCE_TYPE_BLANK}" in VersionSyncSpec joins PREFIX and a constant
 * name.
 */
package com.vmware.vcf.rest.api.model.v1.versionsync;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum VersionSyncErrorCode implements AnnotationErrorCode {
    VERSION_SYNC_RESOURCE_TYPE_BLANK;

    public static final String PREFIX = "versionsync";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.versionsync.messages";
}
