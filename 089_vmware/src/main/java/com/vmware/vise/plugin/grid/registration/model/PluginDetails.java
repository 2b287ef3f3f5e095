/*
 * Joins a plugin's general display info with the set of its instance registrations. Two details
 * objects are equal only when the display info matches and every InstanceRegistration in the sets
 * matches by its own equals.
 */
package com.vmware.vise.plugin.grid.registration.model;

import com.vmware.vise.plugin.grid.model.PluginGeneralDisplayInfo;

import java.util.Objects;
import java.util.Set;

/**
 * The PluginDetails class represents aggregated information for a plugin
 * and information about its registrations.
 */
public class PluginDetails {

	public final PluginGeneralDisplayInfo pluginInfo;

	public final Set<InstanceRegistration> instanceRegistrations;

	public PluginDetails(PluginGeneralDisplayInfo pluginInfo,
	      Set<InstanceRegistration> instanceRegistrations) {
		this.pluginInfo = pluginInfo;
		// The set is kept by reference, so changes made through the caller's reference after
		// construction change the equals and hashCode results.
		this.instanceRegistrations = instanceRegistrations;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		PluginDetails that = (PluginDetails) o;
		return Objects.equals(pluginInfo, that.pluginInfo)
		      && Objects.equals(instanceRegistrations, that.instanceRegistrations);
	}

	@Override
	public int hashCode() {
		return Objects.hash(pluginInfo, instanceRegistrations);
	}
}
