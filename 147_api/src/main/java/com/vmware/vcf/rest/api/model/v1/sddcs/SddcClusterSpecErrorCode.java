/*
 * Error codes for SddcClusterSpec validation; PREFIX names the message key namespace and
 * BUNDLE_NAME the resource bundle holding the texts.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Enum for {@link SddcClusterSpec} class errors.
 */
public enum SddcClusterSpecErrorCode implements AnnotationErrorCode {
   SDDC_CLUSTER_NAME_BLANK;

   public static final String PREFIX = "sddcclusterspec";
   public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.clusterspecmessages";
}
