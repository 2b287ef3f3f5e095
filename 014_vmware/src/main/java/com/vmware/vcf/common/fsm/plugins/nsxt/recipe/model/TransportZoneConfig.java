/*
 * Names a transport zone and its type as two plain strings; Lombok supplies accessors,
 * constructors, a builder and toString.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class TransportZoneConfig {
    private String name;
    private String type;
}
