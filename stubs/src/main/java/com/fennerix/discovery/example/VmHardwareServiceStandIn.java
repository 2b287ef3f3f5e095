// Stand-in for the management server's content library storage and VM CD-ROM API services: answers item storage listings and CD-ROM create/get/list/delete from the inventory, changing its VMs' devices.
package com.fennerix.discovery.example;

import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim25.Description;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualCdrom;
import com.vmware.vim25.VirtualCdromIsoBackingInfo;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceConnectInfo;
import com.vmware.vim25.VirtualMachineConfigInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Calls of the API that {@link TaggingServiceStandIn} hands on once the caller's session is
 * checked. A VM is named by its managed object id ("vm-7"), a CD-ROM by its device key.
 */
class VmHardwareServiceStandIn {

	private static final String CDROM = "com.vmware.vcenter.vm.hardware.cdrom.";
	private static final int FIRST_CDROM_KEY = 16000;

	private final Inventory inventory;

	VmHardwareServiceStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	/** The answer to a call this stand-in serves, else null. */
	MethodResult answer(String call, StructValue input) {
		switch (call) {
		case "com.vmware.content.library.item.storage.list":
			return storage(input.getString("library_item_id"));
		case CDROM + "create":
		case CDROM + "get":
		case CDROM + "list":
		case CDROM + "delete":
			synchronized (inventory) {
				return cdrom(call.substring(CDROM.length()), input);
			}
		default:
			return null;
		}
	}

	private MethodResult storage(String itemId) {
		Inventory.LibraryItem item = inventory.getLibraryItems().get(itemId);
		if (item == null) {
			return error(NotFound.class, "No library item " + itemId);
		}
		StructValue backing = new StructValue("com.vmware.content.library.storage_backing");
		backing.setField("type", "DATASTORE");
		backing.setOptionalField("datastore_id", item.datastore.getVal());
		ListValue uris = new ListValue();
		uris.add(new StringValue("ds:///vmfs/volumes/" + item.datastoreName + "/" + item.file));
		StructValue info = new StructValue("com.vmware.content.library.item.storage.info");
		info.setField("name", item.file.substring(item.file.lastIndexOf('/') + 1));
		info.setField("storage_backing", backing);
		info.setField("storage_uris", uris);
		info.setField("size", item.size);
		info.setField("cached", true);
		info.setField("version", "1");
		ListValue files = new ListValue();
		files.add(info);
		return MethodResult.newResult(files);
	}

	private MethodResult cdrom(String operation, StructValue input) {
		String vmId = input.getString("vm");
		ManagedObjectReference vm = Inventory.mor("VirtualMachine", vmId);
		if (inventory.get(vm) == null) {
			return error(NotFound.class, "No virtual machine " + vmId);
		}
		VirtualMachineConfigInfo config = (VirtualMachineConfigInfo) inventory.get(vm).get("config");
		List<VirtualDevice> devices = new ArrayList<>(Arrays.asList(config.hardware.device));
		if (operation.equals("list")) {
			ListValue list = new ListValue();
			for (VirtualDevice d : devices) {
				if (d instanceof VirtualCdrom) {
					StructValue summary = new StructValue("com.vmware.vcenter.vm.hardware.cdrom.summary");
					summary.setField("cdrom", String.valueOf(d.key));
					list.add(summary);
				}
			}
			return MethodResult.newResult(list);
		}
		if (operation.equals("create")) {
			StructValue spec = input.getStruct("spec");
			StructValue backing = optionalStruct(spec, "backing");
			String isoFile = backing == null ? null : optionalString(backing, "iso_file");
			if (backing != null && !"ISO_FILE".equals(backing.getString("type"))
					|| backing != null && isoFile == null) {
				return error(InvalidArgument.class, "The stand-in backs a CD-ROM with an ISO file only");
			}
			int key = FIRST_CDROM_KEY;
			for (VirtualDevice d : devices) {
				key = Math.max(key, d instanceof VirtualCdrom ? d.key + 1 : key);
			}
			VirtualCdrom cdrom = new VirtualCdrom();
			cdrom.key = key;
			Description label = new Description();
			label.label = "CD/DVD drive " + (key - FIRST_CDROM_KEY + 1);
			label.summary = isoFile == null ? "Remote device" : "ISO " + isoFile;
			cdrom.deviceInfo = label;
			if (isoFile != null) {
				VirtualCdromIsoBackingInfo iso = new VirtualCdromIsoBackingInfo();
				iso.fileName = isoFile;
				cdrom.backing = iso;
			}
			cdrom.connectable = new VirtualDeviceConnectInfo();
			DataValue startConnected = spec.hasField("start_connected") ? spec.getField("start_connected") : null;
			cdrom.connectable.startConnected = startConnected instanceof OptionalValue
					&& ((OptionalValue) startConnected).isSet()
					&& ((BooleanValue) ((OptionalValue) startConnected).getValue()).getValue();
			// The drive counts as connected as soon as start_connected is set, whatever the VM's
			// power state; the management server connects a device only while the VM is powered
			// on.
			cdrom.connectable.connected = cdrom.connectable.startConnected;
			devices.add(cdrom);
			config.hardware.device = devices.toArray(new VirtualDevice[0]);
			return MethodResult.newResult(new StringValue(String.valueOf(key)));
		}
		String cdromId = input.getString("cdrom");
		VirtualCdrom cdrom = null;
		for (VirtualDevice d : devices) {
			if (d instanceof VirtualCdrom && String.valueOf(d.key).equals(cdromId)) {
				cdrom = (VirtualCdrom) d;
			}
		}
		if (cdrom == null) {
			return error(NotFound.class, "No CD-ROM " + cdromId + " on virtual machine " + vmId);
		}
		if (operation.equals("delete")) {
			devices.remove(cdrom);
			config.hardware.device = devices.toArray(new VirtualDevice[0]);
			return MethodResult.newResult(VoidValue.getInstance());
		}
		StructValue backing = new StructValue("com.vmware.vcenter.vm.hardware.cdrom.backing_info");
		if (cdrom.backing instanceof VirtualCdromIsoBackingInfo) {
			backing.setField("type", "ISO_FILE");
			backing.setOptionalField("iso_file", ((VirtualCdromIsoBackingInfo) cdrom.backing).fileName);
		} else {
			backing.setField("type", "CLIENT_DEVICE");
			backing.setField("iso_file", new OptionalValue());
		}
		StructValue info = new StructValue("com.vmware.vcenter.vm.hardware.cdrom.info");
		// Every CD-ROM reports SATA here, whatever the create spec asked for; the management
		// server reports the adapter type (IDE or SATA) the drive actually sits on.
		info.setField("type", "SATA");
		info.setField("label", cdrom.deviceInfo.label);
		info.setField("backing", backing);
		info.setField("state", cdrom.connectable.connected ? "CONNECTED" : "NOT_CONNECTED");
		info.setField("start_connected", cdrom.connectable.startConnected);
		return MethodResult.newResult(info);
	}

	private static StructValue optionalStruct(StructValue s, String field) {
		DataValue v = s.hasField(field) ? s.getField(field) : null;
		if (v instanceof OptionalValue) {
			v = ((OptionalValue) v).isSet() ? ((OptionalValue) v).getValue() : null;
		}
		return (StructValue) v;
	}

	private static String optionalString(StructValue s, String field) {
		DataValue v = s.hasField(field) ? s.getField(field) : null;
		if (v instanceof OptionalValue) {
			v = ((OptionalValue) v).isSet() ? ((OptionalValue) v).getValue() : null;
		}
		return v == null ? null : ((StringValue) v).getValue();
	}

	private static MethodResult error(Class<? extends com.vmware.vapi.std.errors.Error> type, String text) {
		return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(type, text));
	}
}
