/*
 * Describes an AVN network segment as an entity that inherits its id from BaseEntity. Jakarta Bean
 * Validation constraints cover the name, region, MTU and addressing fields, and the
 * Lombok-generated equality includes the inherited id.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class Avn extends BaseEntity {

	/**
	 * Region the AVN belongs to; a value is required by the constraint on regionType.
	 */
	public enum RegionType {
		REGION_A, X_REGION, REGION_B
	}

	private static final long serialVersionUID = 1L;

	@NotBlank(message = "AVN name cannot be empty")
	private String name;

	@NotNull(message = "AVN Region cannot be empty")
	private RegionType regionType;

	@NotNull(message = "AVN MTU value cannot be empty")
	private int mtu;

	/**
	 * Boxed, so vlanId may be left null, unlike the primitive mtu.
	 */
	private Integer vlanId;

	@NotBlank(message = "AVN subnet cannot be empty")
	private String subnet;

	@NotBlank(message = "AVN subnetMask cannot be empty")
	private String subnetMask;

	@NotBlank(message = "AVN gateway cannot be empty")
	private String gateway;

	@Deprecated
	private String portgroupName;

    private String portGroupSourceId;

	private String domainName;

	private String routerName;

	private String uplinkNamedTeamingPolicyName;
}
