// Stand-in for the management server's change log service (com.vmware.cdc.change_log) on its /api: the current
// sequence and the changes after a sequence token, from the inventory's recorded changes (a rename, a triggered alarm).
package com.fennerix.discovery.example;

import com.vmware.cdc.vapi.bindings.ChangeLogDefinitions;
import com.vmware.cdc.vapi.bindings.ChangeLogTypes;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.InvalidArgument;

import java.util.ArrayList;
import java.util.List;

/**
 * The change log of the stand-in's inventory: a sequence token is the number of the latest change; get_changes
 * answers each change after the token (an UPDATE of the object with its changed properties) and the new token,
 * waiting up to {@link #WAIT_MILLIS} for a change when there is none yet (a long poll, shorter than the callers'
 * read timeouts).
 */
public class ChangeLogStandIn {

	public static final String SERVICE = ChangeLogTypes._VAPI_SERVICE_ID;
	static final long WAIT_MILLIS = 2000;

	private final Inventory inventory;

	public ChangeLogStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	/** The services the stand-in's /api offers to the API gateway's introspection. */
	public static ListValue serviceIds() {
		ListValue ids = new ListValue();
		ids.add(SERVICE);
		return ids;
	}

	/** The answer to a change log call ("service.operation"), else null. */
	public MethodResult answer(String call, StructValue input) {
		if (call.equals(SERVICE + ".get_current_sequence")) {
			return MethodResult.newResult(new StringValue(Long.toString(inventory.getChangeSequence())));
		}
		if (!call.equals(SERVICE + ".get_changes")) {
			return null;
		}
		String token = input.getString("sequence_token");
		List<Inventory.Change> changes;
		try {
			changes = inventory.changesAfter(Long.parseLong(token), WAIT_MILLIS);
		} catch (NumberFormatException e) {
			return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(InvalidArgument.class,
					"Invalid sequence token " + token));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			changes = List.of();
		}
		List<ChangeLogTypes.ChangeEvent> events = new ArrayList<>();
		for (Inventory.Change change : changes) {
			events.add(new ChangeLogTypes.ChangeEvent.Builder(
					new DynamicID(change.object.getType(), change.object.getVal()), ChangeLogTypes.ChangeEvent.ChangeKind.UPDATE)
					.setProperties(change.properties).build());
		}
		ChangeLogTypes.ChangeList list = new ChangeLogTypes.ChangeList();
		list.setSequence(changes.isEmpty() ? token : Long.toString(changes.get(changes.size() - 1).sequence));
		list.setChanges(events);
		return MethodResult.newResult(new TypeConverterImpl().convertToVapi(list, ChangeLogDefinitions.changeList));
	}
}
