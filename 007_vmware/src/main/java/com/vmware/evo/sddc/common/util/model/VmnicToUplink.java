/*
 * Maps an id to an uplink name; Lombok supplies getters, toString, both constructors and a copying
 * builder.
 */
package com.vmware.evo.sddc.common.util.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VmnicToUplink {
    private String id;
    private String uplink;
}
