// Stand-in for the discovery engine's probe API: Target, the address a probe is run against.
package com.fennerix.discovery;

public class Target {

	private final String address;

	public Target(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	@Override
	public String toString() {
		return address;
	}
}
