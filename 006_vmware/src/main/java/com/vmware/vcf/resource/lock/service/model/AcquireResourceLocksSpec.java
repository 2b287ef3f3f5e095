/*
 * Request to acquire locks on a list of resources for a service's operation. The constructor is
 * package-private, so other packages build it through the builder.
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
public class AcquireResourceLocksSpec {

    private String serviceId;
    private String operationId;
    private String reentrantKey;
    private List<LockableResource> resources;
}
