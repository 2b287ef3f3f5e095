// Stand-in for the management server's image settings API (the lifecycle service's reads): its capabilities, a cluster's image enablement and hardware support, and the hardware support managers with their packages, from the inventory file.
package com.fennerix.discovery.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vmware.esx.settings.CapabilitiesDefinitions;
import com.vmware.esx.settings.CapabilitiesTypes;
import com.vmware.esx.settings.HardwareSupportInfo;
import com.vmware.esx.settings.HardwareSupportPackageInfo;
import com.vmware.esx.settings.StructDefinitions;
import com.vmware.esx.settings.clusters.enablement.SoftwareDefinitions;
import com.vmware.esx.settings.clusters.enablement.SoftwareTypes;
import com.vmware.esx.settings.hardware_support.ManagersDefinitions;
import com.vmware.esx.settings.hardware_support.ManagersTypes;
import com.vmware.esx.settings.hardware_support.managers.PackagesDefinitions;
import com.vmware.esx.settings.hardware_support.managers.PackagesTypes;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.std.errors.NotFound;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls of the API that {@link TaggingServiceStandIn} hands on once the caller's session is checked. The
 * server's entry of the inventory file holds {@code "imageSettings"}: {@code "capabilities"} (the flags of
 * the capabilities info by name) and {@code "hardwareSupportManagers"} (manager, displayName, packages: pkg,
 * version); a cluster's entry holds {@code "image"}: {@code "managed"} (the cluster is managed by one image)
 * and {@code "hardwareSupport"} (the package of each manager the cluster's image names). A cluster is named
 * by its managed object id.
 */
class ImageSettingsServiceStandIn {

	private final Inventory inventory;
	private final TypeConverter converter = new TypeConverterImpl();

	ImageSettingsServiceStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	/** The answer to a call this stand-in serves, else null. */
	MethodResult answer(String call, StructValue input) {
		switch (call) {
		case "com.vmware.esx.settings.capabilities.get": {
			JsonObject flags = object(settings(), "capabilities");
			CapabilitiesTypes.Info info = new CapabilitiesTypes.Info();
			info.setSupportsVUMOperations(flag(flags, "supportsVUMOperations"));
			info.setSupportsSoftwareRepository(flag(flags, "supportsSoftwareRepository"));
			info.setSupportsReservedVibsSkipping(flag(flags, "supportsReservedVibsSkipping"));
			info.setSupportsHeterogeneousCluster(flag(flags, "supportsHeterogeneousCluster"));
			info.setSupportsLivePatchMode(flag(flags, "supportsLivePatchMode"));
			info.setSupportsRemediationFailureTolerance(flag(flags, "supportsRemediationFailureTolerance"));
			info.setSupportsClusterConfigManagerRemediateSddcmAddedHosts(
					flag(flags, "supportsClusterConfigManagerRemediateSddcmAddedHosts"));
			return MethodResult.newResult(converter.convertToVapi(info, CapabilitiesDefinitions.info));
		}
		case "com.vmware.esx.settings.clusters.enablement.software.get": {
			JsonObject image = image(input.getString("cluster"));
			if (image == null) {
				return notFound("No cluster " + input.getString("cluster"));
			}
			SoftwareTypes.Info info = new SoftwareTypes.Info();
			info.setEnabled(Boolean.TRUE.equals(flag(image, "managed")));
			return MethodResult.newResult(converter.convertToVapi(info, SoftwareDefinitions.info));
		}
		case "com.vmware.esx.settings.clusters.software.hardware_support.get": {
			JsonObject image = image(input.getString("cluster"));
			JsonObject support = image == null ? new JsonObject() : object(image, "hardwareSupport");
			if (support.isEmpty()) {
				return notFound("No hardware support in the image of cluster " + input.getString("cluster"));
			}
			Map<String, HardwareSupportPackageInfo> packages = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> e : support.entrySet()) {
				HardwareSupportPackageInfo pkg = new HardwareSupportPackageInfo();
				pkg.setPkg(string(e.getValue().getAsJsonObject(), "pkg"));
				pkg.setVersion(string(e.getValue().getAsJsonObject(), "version"));
				packages.put(e.getKey(), pkg);
			}
			HardwareSupportInfo info = new HardwareSupportInfo();
			info.setPackages(packages);
			return MethodResult.newResult(converter.convertToVapi(info, StructDefinitions.hardwareSupportInfo));
		}
		case "com.vmware.esx.settings.hardware_support.managers.list": {
			List<ManagersTypes.HardwareSupportManagerInfo> managers = new ArrayList<>();
			for (JsonElement e : managers()) {
				ManagersTypes.HardwareSupportManagerInfo manager = new ManagersTypes.HardwareSupportManagerInfo();
				manager.setManager(string(e.getAsJsonObject(), "manager"));
				manager.setDisplayName(string(e.getAsJsonObject(), "displayName"));
				managers.add(manager);
			}
			return MethodResult.newResult(converter.convertToVapi(managers,
					new ListType(ManagersDefinitions.hardwareSupportManagerInfo)));
		}
		case "com.vmware.esx.settings.hardware_support.managers.packages.list": {
			for (JsonElement e : managers()) {
				if (input.getString("manager").equals(string(e.getAsJsonObject(), "manager"))) {
					List<PackagesTypes.HardwareSupportPackageInfo> packages = new ArrayList<>();
					JsonElement list = e.getAsJsonObject().get("packages");
					for (JsonElement p : list == null ? new com.google.gson.JsonArray() : list.getAsJsonArray()) {
						PackagesTypes.HardwareSupportPackageInfo pkg = new PackagesTypes.HardwareSupportPackageInfo();
						pkg.setPkg(string(p.getAsJsonObject(), "pkg"));
						pkg.setVersion(string(p.getAsJsonObject(), "version"));
						packages.add(pkg);
					}
					return MethodResult.newResult(converter.convertToVapi(packages,
							new ListType(PackagesDefinitions.hardwareSupportPackageInfo)));
				}
			}
			return notFound("No hardware support manager " + input.getString("manager"));
		}
		default:
			return null;
		}
	}

	private JsonObject settings() {
		return object(inventory.getSource(Inventory.mor("ServiceInstance", "ServiceInstance")), "imageSettings");
	}

	private com.google.gson.JsonArray managers() {
		JsonElement list = settings().get("hardwareSupportManagers");
		return list == null ? new com.google.gson.JsonArray() : list.getAsJsonArray();
	}

	/** The image entry of the cluster with this id (empty when the file gives none), null for no cluster. */
	private JsonObject image(String clusterId) {
		JsonObject cluster = inventory.getSource(Inventory.mor("ClusterComputeResource", clusterId));
		return cluster == null ? null : object(cluster, "image");
	}

	private static JsonObject object(JsonObject o, String name) {
		JsonElement e = o == null ? null : o.get(name);
		return e == null || !e.isJsonObject() ? new JsonObject() : e.getAsJsonObject();
	}

	private static Boolean flag(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? null : e.getAsBoolean();
	}

	private static String string(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static MethodResult notFound(String text) {
		return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(NotFound.class, text));
	}
}
