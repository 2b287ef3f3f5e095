/*
 * Describes an IP pool by name, subnet, gateway and a start-to-end address range, all held as
 * plain strings with Lombok accessors and builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class NsxtIpPool {
	private String name;
	private String subnet;
	private String gateway;
	private String rangeStart;
	private String rangeEnd;
}
