/*
 * Lists the validation error codes of the resource topology model, with their key prefix and
 * message bundle name.
 */
package com.vmware.vcf.rest.api.model.v1.resourcetopology;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum ResourceTopologyAnnotationErrorCode implements AnnotationErrorCode {
    RESOURCE_RELATIONSHIP_LIST_EMPTY,
    RESOURCE_RELATIONSHIP_TYPE_NULL;
    /**
     * Matches the prefix in message keys such as
     * {resourcetopology.RESOURCE_RELATIONSHIP_LIST_EMPTY}.
     */
    public static final String PREFIX = "resourcetopology";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.resourcetopology.messages";
}
