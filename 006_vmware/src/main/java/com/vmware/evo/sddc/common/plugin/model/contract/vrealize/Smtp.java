/*
 * Holds SMTP server settings, with Lombok accessors, a builder and an all-arguments constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.Credentials;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * SMTP server settings.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
public class Smtp {
	boolean isSecureConnectionToServer;
	String secureConnectionType;
	String hostname;
	int port;
	boolean requiresAuthentication;
	Credentials credentials;

	/**
	 * Leaves defaults: flags false, port 0, strings and credentials null.
	 */
	public Smtp() {
	}
}
