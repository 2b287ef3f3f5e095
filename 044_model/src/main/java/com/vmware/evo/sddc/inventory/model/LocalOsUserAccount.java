/*
 * Holds one local operating-system user account as a mutable Lombok bean, with generated getters,
 * setters, equals, hashCode, a builder and both no-argument and all-argument constructors.
 */
package com.vmware.evo.sddc.inventory.model;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class LocalOsUserAccount {

	private String username;
	@ToString.Exclude // exclude from toString
	private String password;
	private Integer userId; // equivalent to UID on Linux
	private Integer groupId; // equivalent to GID on UNIX
	private String userInfo;
	private String directory;
	private String shell;
	private Instant lastPasswordChange;
	private Instant passwordExpiresAt;
	private Instant passwordInactiveAt;
	private Instant accountExpiresAt;
	/**
	 * The password-aging limits and the warning period are plain day counts, while the dates above
	 * are absolute Instants.
	 */
	private Integer maxDaysBetweenPasswordChange;
	private Integer minDaysBetweenPasswordChange;
	private Integer warnDaysBeforePasswordExpiration;

}
