// Stand-in for the discovery engine's probe API: AddressResolver, name to address lookup for probes.
package com.fennerix.discovery;

import java.net.UnknownHostException;

public interface AddressResolver {

	/** The address text of a host name (an address is returned as it is). */
	String getHostAddress(String hostname) throws UnknownHostException;
}
