/*
 * Mutable tenant record with Lombok accessors, both constructors and a builder, but no toBuilder()
 * copy.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vra;

import com.vmware.evo.sddc.common.plugin.model.vrealize.TenantAdmin;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Tenant {
	private String url;
	private String name;
	private String email;
	private String description;
	private TenantAdmin localTenantAdmin;
}
