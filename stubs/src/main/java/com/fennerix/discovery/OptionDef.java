// Stand-in for the discovery engine's probe API: OptionDef, the names of per-credential options.
package com.fennerix.discovery;

public enum OptionDef {
	/** TCP port of the service the credential is for (an Integer). */
	PORT
}
