// Stand-in for the discovery engine's probe API: ProbeLogger, the log a probe writes for the user of the discovery.
package com.fennerix.discovery;

public interface ProbeLogger {

	void info(String message);

	void warn(String message);
}
