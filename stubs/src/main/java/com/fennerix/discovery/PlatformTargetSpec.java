// Stand-in for the discovery engine's probe API: PlatformTargetSpec, what kind of platform a found target was recognised as.
package com.fennerix.discovery;

public enum PlatformTargetSpec {
	FOUND_WINDOWS,
	FOUND_SSH
}
