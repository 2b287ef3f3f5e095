/*
 * Read-only view of one lock record: its resource, owning operation and service, timestamps,
 * availability, release state and any error.
 */
package com.vmware.vcf.resource.lock.service.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ResourceLock {

    private String id;
    /**
     * Both timestamps are kept as strings; no parsing happens here.
     */
    private String acquiredTimestamp;
    private String releasedTimestamp;
    private String resourceType;
    private String resourceId;
    private String resourceName;
    private String operationId;
    private String serviceId;
    /**
     * Primitive flags default to false when the builder does not set them.
     */
    private boolean isAvailable;
    private boolean isReleased;
    private String errorMessage;
}
