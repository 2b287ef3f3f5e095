/*
 * Request to release a service's locks for an operation, either all of them or the listed ones.
 */
package com.vmware.vcf.resource.lock.service.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ReleaseResourceLocksSpec {

    private String serviceId;
    private String operationId;
    /**
     * Boxed, so it is null rather than false when the builder does not set it.
     */
    private Boolean shouldReleaseAll;
    private List<ResourceLockSpec> resourceLocks;

}
