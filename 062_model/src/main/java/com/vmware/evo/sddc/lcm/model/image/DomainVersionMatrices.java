/*
 * Immutable grouping of version matrices under one domain type, built through the builder or the
 * all-args constructor; equality and hashing cover both fields.
 */
package com.vmware.evo.sddc.lcm.model.image;

import com.vmware.evo.sddc.lcm.model.DomainType;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor
public class DomainVersionMatrices {

    private final DomainType domainType;

    private final Collection<VersionMatrix> versionMatrices;

}
