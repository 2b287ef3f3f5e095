// Stand-in for the management server's announcements API (the lifecycle service's banner job): lists, creates and sets the server's announcements.
package com.fennerix.discovery.example;

import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vcenter.system.AnnouncementsDefinitions;
import com.vmware.vcenter.system.AnnouncementsTypes;
import com.vmware.vapi.std.errors.NotFound;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calls of the API that {@link TaggingServiceStandIn} hands on once the caller's session is checked. The
 * server keeps the announcements created through the API, each with its message, severity and expiry, by
 * the id it gave out at creation ({@code announcement-1}, ...); a set replaces all three.
 */
class AnnouncementServiceStandIn {

	private final Map<String, AnnouncementsTypes.Info> announcements = new LinkedHashMap<>();
	private final TypeConverter converter = new TypeConverterImpl();
	private int lastId;

	/** The answer to a call this stand-in serves, else null. */
	synchronized MethodResult answer(String call, StructValue input) {
		switch (call) {
		case "com.vmware.vcenter.system.announcements.list":
			return MethodResult.newResult(converter.convertToVapi(new LinkedHashMap<>(announcements),
					AnnouncementsDefinitions.__listOutput));
		case "com.vmware.vcenter.system.announcements.create": {
			String id = "announcement-" + ++lastId;
			announcements.put(id, info(input));
			return MethodResult.newResult(new StringValue(id));
		}
		case "com.vmware.vcenter.system.announcements.set": {
			String id = input.getString("announcement");
			if (!announcements.containsKey(id)) {
				return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(NotFound.class, "No announcement " + id));
			}
			announcements.put(id, info(input));
			return MethodResult.newResult(VoidValue.getInstance());
		}
		default:
			return null;
		}
	}

	/** The announcement that the call's spec describes. */
	private AnnouncementsTypes.Info info(StructValue input) {
		AnnouncementsTypes.Spec spec = converter.convertToJava(input.getField("spec"), AnnouncementsDefinitions.spec);
		AnnouncementsTypes.Info info = new AnnouncementsTypes.Info();
		info.setMessage(spec.getMessage());
		info.setSeverity(spec.getSeverity());
		info.setExpiresAt(spec.getExpiresAt());
		return info;
	}
}
