/*
 * Immutable, value-compared wrapper around product versions; its equality follows the wrapped
 * collection's own equals, which for a list includes order.
 */
package com.vmware.evo.sddc.lcm.model.image;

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
public class VersionMatrix {

    private final Collection<ProductVersion> productVersions;
}
