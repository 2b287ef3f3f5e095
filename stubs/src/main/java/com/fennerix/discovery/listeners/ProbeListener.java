// Stand-in for the discovery engine's probe API: ProbeListener, told of a probe's progress.
package com.fennerix.discovery.listeners;

public interface ProbeListener {

	/** @param percentComplete 0 to 100 */
	void probeProgress(int percentComplete);
}
