// Stand-in for the discovery engine's probe API: Credential, a secret the engine hands to probes, with its options.
package com.fennerix.discovery.cred;

import com.fennerix.discovery.Option;
import com.fennerix.discovery.OptionDef;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class Credential {

	private final Set<String> categories;
	private final Map<OptionDef, Option<?>> options = new LinkedHashMap<>();

	/**
	 * @param categories the kinds of target the credential is for (a name the probe asks for); none means any
	 */
	protected Credential(String... categories) {
		this.categories = new LinkedHashSet<>(Arrays.asList(categories));
	}

	public boolean isFor(String category) {
		return categories.isEmpty() || categories.contains(category);
	}

	public Set<String> getCategories() {
		return Collections.unmodifiableSet(categories);
	}

	public void setOption(Option<?> option) {
		options.put(option.getDef(), option);
	}

	public Option<?> getOption(OptionDef def) {
		return options.get(def);
	}
}
