/*
 * Identifies a resource to lock and the kind of lock. Equality and hash code use all four fields,
 * so field-for-field duplicates compare equal.
 */
package com.vmware.vcf.resource.lock.service.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class LockableResource {

    private String resourceId;
    private String resourceType;
    private String resourceName;
    private String resourceLockType;
}
