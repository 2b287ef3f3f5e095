// Stand-in for the management server's appliance API (the lifecycle service's audit reads): the appliance's health and its version, from the inventory file.
package com.fennerix.discovery.example;

import com.google.gson.JsonObject;
import com.vmware.appliance.system.VersionDefinitions;
import com.vmware.appliance.system.VersionTypes;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

/**
 * Calls of the API that {@link TaggingServiceStandIn} hands on once the caller's session is checked. The
 * server's {@code "about"} entry of the inventory file gives the appliance's version and build, and its
 * {@code "health"} (green, yellow, orange, red; green when the file names none: the stand-in's services run).
 */
class ApplianceServiceStandIn {

	private final Inventory inventory;

	ApplianceServiceStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	/** The answer to a call this stand-in serves, else null. */
	MethodResult answer(String call) {
		JsonObject about = inventory.getSource(Inventory.mor("ServiceInstance", "ServiceInstance")).getAsJsonObject("about");
		switch (call) {
		case "com.vmware.appliance.health.applmgmt.get":
			return MethodResult.newResult(new StringValue(about.has("health") ? about.get("health").getAsString() : "green"));
		case "com.vmware.appliance.system.version.get": {
			VersionTypes.VersionStruct version = new VersionTypes.VersionStruct();
			version.setVersion(inventory.getServiceContent().getAbout().getVersion());
			version.setBuild(inventory.getServiceContent().getAbout().getBuild());
			return MethodResult.newResult(new TypeConverterImpl().convertToVapi(version, VersionDefinitions.versionStruct));
		}
		default:
			return null;
		}
	}
}
