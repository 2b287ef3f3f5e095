/*
 * Pairs a lock id with the resource it covers, for use in release requests.
 */
package com.vmware.vcf.resource.lock.service.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ResourceLockSpec {

    private String id;
    private LockableResource resource;

}
