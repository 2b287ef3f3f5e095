/*
 * Keeps a static registry of the EAM version annotation types: one list filled once by the static
 * initializer, ordered newest first, and direct references to the newest, LTS and oldest entries.
 */
package com.vmware.vim.binding.eam.version;

import java.util.ArrayList;

public class versions {
	public final static boolean BUILT_ON_MAIN = true;
	public final static ArrayList<Class<?>> EAM_VERSIONS_LIST = new ArrayList<Class<?>>();
	/**
	 * NEWEST is version9_1, which must match the head of EAM_VERSIONS_LIST; LTS is version9_0.
	 */
	public final static Class<?> EAM_VERSION_NEWEST = version9_1.class;
	public final static Class<?> EAM_VERSION_LTS = version9_0.class;
	/**
	 * Equals the last element added to EAM_VERSIONS_LIST, at index 19 of its 20 entries.
	 */
	public final static Class<?> EAM_VERSION_OLDEST = version1.class;
	static {
		// Entries go from newest to oldest, and each entry's compatible list names the entry added
		// after it, so index 0 holds version9_1 and a newer version belongs at the head.
		EAM_VERSIONS_LIST.add(version9_1.class);
		EAM_VERSIONS_LIST.add(version9_0.class);
		EAM_VERSIONS_LIST.add(version8_3.class);
		EAM_VERSIONS_LIST.add(version8_2.class);
		EAM_VERSIONS_LIST.add(version7_6.class);
		EAM_VERSIONS_LIST.add(version7_5.class);
		EAM_VERSIONS_LIST.add(version7_4.class);
		EAM_VERSIONS_LIST.add(version7_3.class);
		EAM_VERSIONS_LIST.add(version7_2.class);
		EAM_VERSIONS_LIST.add(version7_1.class);
		EAM_VERSIONS_LIST.add(version7.class);
		EAM_VERSIONS_LIST.add(version6_9.class);
		EAM_VERSIONS_LIST.add(version6_8.class);
		EAM_VERSIONS_LIST.add(version6_7.class);
		EAM_VERSIONS_LIST.add(version6_5.class);
		EAM_VERSIONS_LIST.add(version6.class);
		EAM_VERSIONS_LIST.add(version3.class);
		EAM_VERSIONS_LIST.add(version2_5.class);
		EAM_VERSIONS_LIST.add(version2.class);
		EAM_VERSIONS_LIST.add(version1.class);
	}
}
