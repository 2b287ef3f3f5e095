package com.fennerix.discovery.probe.vmware;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.ManagedSystemElement;
import com.fennerix.model.IElementGroup;
import com.fennerix.model.ModelUtil;
import com.vmware.vim25.ManagedEntityStatus;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceConnectInfo;
import com.vmware.vim25.VirtualDeviceConnectInfoStatus;
import com.vmware.vim25.mo.ManagedEntity;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class Util {
	private static Logger log = Logger.getLogger(Util.class);

	public static Pattern dotZTimePattern = Pattern.compile(
			"[0-9]{14}(?:$|\\.([0-9]+)Z)", Pattern.CASE_INSENSITIVE);

	public static void setupInstanceIDs(IElementGroup eg) {

		if (eg.getInstanceID() == null) {
			throw new RuntimeException(
					"Can not handle group without a InstanceID");
		} else
			setupInstanceIDs(eg, Arrays.asList(eg.getInstanceID()));
	}

	private static void setupInstanceIDs(IElementGroup eg,
			List<String> parentInstances) {
		for (ManagedElement e : eg.getGroupedElements()) {
			List<String> ids = new ArrayList<String>(parentInstances);
			// If the parent path already ends with this element's id, that last segment is dropped
			// so the id is not doubled, e.g. path [a, b] and element b gives a.b.
			if (ids.size() > 0 && ids.get(ids.size() - 1).equals(e.getInstanceID()))
				ids = ids.subList(0, ids.size() - 1); // Remove last part if
														// same as the end of
														// current instance id.
			setupInstanceID(e, ids);
		}

		// Recurse nested groups
		Collection<? extends IElementGroup> subGroups = eg.getNestedGroups();
		if (subGroups != null) {
			for (IElementGroup sub : subGroups) {

				List<String> ids = new ArrayList<String>(parentInstances);
				// Assumes parentInstances is non-empty; the public entry point always passes the
				// root id. A nested group whose id equals the last segment is not appended again.
				if (!ids.get(ids.size() - 1).equals(sub.getInstanceID()))
					ids.add(sub.getInstanceID());
				// This check runs after the id was already added, so a null id can reach the list
				// before the exception is thrown.
				if (sub.getInstanceID() == null)
					throw new RuntimeException(
							"Can not add group without a InstanceID, "
									+ sub.getClass().getSimpleName());
				setupInstanceIDs(sub, ids);
			}
			// Nested groups are handled after the grouped elements, so elements always get their
			// ids first.
			return;
		}
	}

	private static void setupInstanceID(ManagedElement e, List<String> ids) {
		// Elements without a backing keep their current id unchanged.
		if (ModelUtil.getBacking(e) == null){
			log.error("Skipping setting instanceID on element without backing. " +e.getClass().getSimpleName() + " " + ids);
			return;
		}

		if (e.getInstanceID() == null) {
			if (ids.size() == 0)
				throw new RuntimeException(
						"Missing instanceID on element: " + e + " (elementName: "+e.getElementName()+")");
			else {
				// A missing id falls back to the element name, then to the simple class name, and
				// is then prefixed with the path.
				if (e.getElementName() != null)
					e.setInstanceID(e.getElementName());
				else
					e.setInstanceID(e.getClass().getSimpleName());
			}
		} else {
			// If e.getInstanceID() is already a UUID then, don't prepend ids
			try {
				// An id that parses as a UUID is treated as already unique and gets no path
				// prefix.
				UUID.fromString(e.getInstanceID());
				ids = new ArrayList<String>();
			} catch (Exception ignore) {
			}
		}

		if (ids.size() > 0) {
			String id = null;
			for (String s : ids) {
				if (id == null)
					id = s;
				else
					id += "." + s;
			}
			// Builds the dotted path, e.g. ids [host1, vm2] and id nic0 give host1.vm2.nic0.
			e.setInstanceID(id + "." + e.getInstanceID());
		}
	}

	public static String findUnusedDuplicate(String id,
			Collection<String> collection) {
		String ret;
		int count = 1;
		while (true) {
			// Tries suffixes .duplicate1, .duplicate2 and so on until one is free; the loop only
			// ends when a free name is found.
			ret = id + ".duplicate" + count++;
			if (!collection.contains(ret))
				return ret;
		}
	}

	public static void parseConnectable(VirtualDeviceConnectInfo con,
			EnabledLogicalElement pNetCo) {
		// With no connect info the element is treated as enabled, both now and by default.
		if (con == null) {
			pNetCo
					.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED
							.getValue());
			pNetCo
					.setEnabledDefault(EnabledLogicalElement.EnabledDefault_Enum.ENABLED
							.getValue());
			return;

		}
		if (con.isConnected())
			pNetCo
					.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED
							.getValue());
		else
			pNetCo
					.setEnabledState(EnabledLogicalElement.EnabledState_Enum.DISABLED
							.getValue());

		if (con.isStartConnected())
			pNetCo
					.setEnabledDefault(EnabledLogicalElement.EnabledDefault_Enum.ENABLED
							.getValue());
		else
			pNetCo
					.setEnabledDefault(EnabledLogicalElement.EnabledDefault_Enum.DISABLED
							.getValue());

		// valueOf throws IllegalArgumentException for a status string outside the enum; any
		// constant without a case leaves the primary status unchanged.
		if (con.getStatus() != null) {
			VirtualDeviceConnectInfoStatus status = VirtualDeviceConnectInfoStatus
					.valueOf(con.getStatus());

			switch (status) {
			case ok:
				pNetCo
						.setPrimaryStatus(ManagedSystemElement.PrimaryStatus_Enum.OK
								.getValue());
				break;
			case recoverableError:
				pNetCo
						.setPrimaryStatus(ManagedSystemElement.PrimaryStatus_Enum.DEGRADED
								.getValue());
				break;
			case unrecoverableError:
				pNetCo
						.setPrimaryStatus(ManagedSystemElement.PrimaryStatus_Enum.ERROR
								.getValue());
				break;
			case untried:
				pNetCo
						.setPrimaryStatus(ManagedSystemElement.PrimaryStatus_Enum.UNKNOWN
								.getValue());
				break;
			}
		}

	}

	public static String morToString(ManagedObjectReference mor) {
		if (mor == null)
			return "null";
		return mor.getType() + ":" + mor.getVal();
	}

	public static String entityToString(ManagedEntity entity) {
		if (entity == null)
			return "null";
		return morToString(entity.getMOR()) + ":'" + entity.getName() + "'";
	}

	public static void convertHealthState(ManagedEntityStatus overallStatus,
			ManagedSystemElement dest) {
		// A null overallStatus throws a NullPointerException at the switch.
		switch (overallStatus) {
		case green:
			dest
					.setHealthState(ManagedSystemElement.HealthState_Enum.OK
							.getValue());
			break;
		case red:
			dest
					.setHealthState(ManagedSystemElement.HealthState_Enum.MAJOR_FAILURE
							.getValue());
			break;
		case yellow:
			dest
					.setHealthState(ManagedSystemElement.HealthState_Enum.DEGRADEDORWARNING
							.getValue());
			break;
		default:
			dest
					.setHealthState(ManagedSystemElement.HealthState_Enum.UNKNOWN
							.getValue());
		}
	}

	/**
	 * Returns a safe (empty for null, else the array) element that can be used
	 * for iteration etc without worrying about nullpointers from elements being
	 * null
	 * 
	 * 
	 * @param a
	 * @return iterable
	 */
	public static <T> Collection<T> safeIter(T[] a) {
		if (a == null)
			return Collections.emptyList();
		return Arrays.asList(a);
	}

	/**
	 * Compares two objects and returns list of differences between fields.
	 * 
	 * @param path
	 *            Path to compare for error messages
	 * @param a
	 *            Object A
	 * @param b
	 *            Object B
	 * @return list of differences, empty if none were found.
	 */
	public static List<String> compare(String path, Object a, Object b) {
		List<String> retme = new ArrayList<String>();
		// Comparing with null gives no difference reported, not a mismatch.
		if (a == b)
			return retme;
		if (a == null || b == null)
			return retme;
		if (a.equals(b))
			return retme;

		if (!a.getClass().equals(b.getClass())) {
			retme.add(path + " type difference " + a.getClass().getName()
					+ " <> " + b.getClass().getName());
			return retme;
		} else if (a.getClass().isArray()) {
			int la = Array.getLength(a);
			int lb = Array.getLength(b);
			if (la != lb) {
				retme.add(path + " array length " + la + " <> " + lb);
				return retme;
			} else {
				for (int i = 0; i < la; i++) {
					Object oa = Array.get(a, i);
					Object ob = Array.get(b, i);
					retme.addAll(compare(path + "[" + i + "]", oa, ob));
				}
			}
		} else {
			// Only public fields are compared, recursively.
			for (Field f : a.getClass().getFields()) {
				try {
					Object oa = f.get(a);
					Object ob = f.get(b);
					retme.addAll(compare(path + "." + f.getName(), oa, ob));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return retme;
	}

	/**
	 * 
	 * Converts a long value of bytes to a human readable format: %.0f above
	 * 10, else %.1f, followed by a space, the unit prefix and "B"
	 * (100 B, 345 KB, 4.3 GB).
	 * 
	 * @param value
	 * @return
	 */
	public static String bytesToHuman(long value) {
		char[] units = new char[] { 'K', 'M', 'G', 'T', 'P' };
		int unit = -1;
		double res = value;
		// Divides while strictly above 1024, so exactly 1024 stays as "1024 B". Example:
		// 4617089843 divides three times to about 4.3 with unit G, giving "4.3 GB". Values above
		// 1024 to the power of 6 would index past P.
		while (res > 1024.0) {
			res /= 1024.0;
			unit++;
		}

		StringBuilder b = new StringBuilder();
		Formatter formatter = new Formatter(b, Locale.US);
		// Values above 10 print with no decimal, others with one, e.g. 345.2 gives "345" and 4.3
		// gives "4.3".
		if (res > 10f) {
			formatter.format("%.0f", res);
		} else {
			formatter.format("%.1f", res);
		}
		formatter.close();

		b.append(' ');

		if (unit >= 0)
			b.append(units[unit]);
		b.append("B");
		return b.toString();

	}

	/**
	 * Get a timestamp in millis from a string. expecting a value of the kind
	 * YYYYMMDDHHMMSS , YYYYMMDDHHMMSS.CCCCCCCCZ
	 * 
	 * @param val
	 * @return Date in millis
	 * @throws Exception
	 *             (and fails).
	 * 
	 */
	public static Long parseValueAsTimestamp(Object val) throws Exception {
		if (val instanceof String) {
			// The pattern accepts 14 digits, optionally followed by a dot, digits and Z. Only the
			// leading 14 digits are parsed, in UTC when the value ends with Z, else in the default
			// time zone.
			boolean matches = dotZTimePattern.matcher((String) val).matches();
			if (matches) {
				// digits are the first parts..
				SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
				if (((String) val).toUpperCase(Locale.US).endsWith("Z"))
					fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
				Date d = fmt.parse((String) val);
				// Dates at or before the epoch are rejected by falling through to the exception.
				if (d.getTime() > 0)
					return d.getTime();
			}
		}

		throw new IllegalArgumentException("Cannot parse '" + val
				+ "' as timestamp");
	}
}
