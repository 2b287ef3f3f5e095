// Stand-in for the discovery engine's probe attribute API: the kinds of element a probe attribute is read for.
package com.fennerix.discovery.pat;

public enum ProbeAttributeTarget {
	COMPUTER_SYSTEM,
	DATASTORE,
	CLUSTER,
	PORT_GROUP
}
