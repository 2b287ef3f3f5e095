/*
 * Pairs a display name with a CIDR string for an IP block. Lombok generates the accessors,
 * constructors and builder.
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
public class NsxtIpBlock {
	private String ipBlockDisplayName;
	private String ipBlockCidr;
}
