/*
 * Holds network settings for a deployment as strings, with Lombok generating getters, setters,
 * constructors, toString and a builder that also supports toBuilder(). DNS and NTP server lists
 * are stored as a single comma-joined string, and the AsList methods convert between that string
 * and a list.
 */
package com.vmware.evo.sddc.common.plugin.model.contract;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DeploymentNetwork {
	private String network;
	private String dnsServers;
	private String ntpServers;
	private String dnsSuffix;
	private String gateway;
	private String netmask;
	private String ipv6Gateway;
	private Integer ipv6PrefixLength;

	/**
	 * A null list leaves the stored value unchanged, while ["a","b"] is stored as "a,b".
	 */
	public void setDnsServersAsList(List<String> dns) {
		if (dns != null) {
			this.dnsServers = String.join(",", dns);
		}
	}

	public List<String> getDnsServersAsList() {
		if (dnsServers == null) {
			return null;
		} else {
			// Arrays.asList returns a fixed-size list. For example, "a,b" gives [a, b], and an
			// empty string gives a single empty element.
			return Arrays.asList(dnsServers.split(","));
		}
	}

	public void setNtpServersAsList(List<String> ntp) {
		if (ntp != null) {
			this.ntpServers = String.join(",", ntp);
		}
	}

	public List<String> getNtpServersAsList() {
		if (ntpServers == null) {
			return null;
		} else {
			return Arrays.asList(ntpServers.split(","));
		}
	}
}
