// Stand-in for the management server's inventory: builds the managed objects and their properties, and the tag categories, tags and their attachments, from an inventory file (JSON).
package com.fennerix.discovery.example;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vmware.vim25.*;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The managed objects of the stand-in management server, each a reference and a map of property
 * name to value (data objects of the client library, references, arrays, plain values).
 */
public class Inventory {

	/** Properties followed when a property collector request traverses the inventory. */
	static final String[] CHILD_PROPERTIES = { "childEntity", "vmFolder", "hostFolder", "datastoreFolder",
			"networkFolder", "host", "resourcePool", "vm" };

	/** Requests add and drop objects (tasks, collectors, pools) while others read them: each change and read holds
	 * the map's lock, and each walk goes over a copy taken under it. */
	private final Map<ManagedObjectReference, Map<String, Object>> objects = new LinkedHashMap<>() {
		@Override
		public synchronized Map<String, Object> get(Object key) {
			return super.get(key);
		}

		@Override
		public synchronized boolean containsKey(Object key) {
			return super.containsKey(key);
		}

		@Override
		public synchronized Map<String, Object> put(ManagedObjectReference key, Map<String, Object> value) {
			return super.put(key, value);
		}

		@Override
		public synchronized Map<String, Object> remove(Object key) {
			return super.remove(key);
		}

		private synchronized Map<ManagedObjectReference, Map<String, Object>> copy() {
			Map<ManagedObjectReference, Map<String, Object>> copy = new LinkedHashMap<>();
			super.forEach(copy::put);
			return copy;
		}

		@Override
		public java.util.Set<Map.Entry<ManagedObjectReference, Map<String, Object>>> entrySet() {
			return copy().entrySet();
		}

		@Override
		public java.util.Set<ManagedObjectReference> keySet() {
			return copy().keySet();
		}

		@Override
		public java.util.Collection<Map<String, Object>> values() {
			return copy().values();
		}
	};
	private final Map<String, String> users = new LinkedHashMap<>();
	/** Accounts of the API session service ("apiUsers"; the SOAP "users" when not given). */
	private final Map<String, String> apiUsers = new LinkedHashMap<>();
	/** The extensions registered with the server (inventory "extensions") and the certificate each has (PEM, null until set). */
	private final Map<String, String> extensionCertificates = new LinkedHashMap<>();

	public Map<String, String> getExtensionCertificates() {
		return extensionCertificates;
	}
	private final ManagedObjectReference serviceInstance = mor("ServiceInstance", "ServiceInstance");
	private int nextId = 1;
	private final Map<String, Integer> customFieldKeys = new LinkedHashMap<>();

	/** A tag category or a tag: id, name, description; a tag also its category and attached objects. */
	public static final class Tagging {
		public final String id;
		public final String name;
		public final String description;
		public final String categoryId;
		public final List<ManagedObjectReference> objects = new ArrayList<>();
		/** Of a category: the object types its tags may be attached to (none: any type). */
		public final List<String> associableTypes = new ArrayList<>();

		Tagging(String id, String name, String description, String categoryId) {
			this.id = id;
			this.name = name;
			this.description = description;
			this.categoryId = categoryId;
		}
	}

	private final Map<String, Tagging> categories = new LinkedHashMap<>();
	private final Map<String, Tagging> tags = new LinkedHashMap<>();
	/** Tag ids by "category:tag", as objects name their tags. */
	private final Map<String, String> tagIds = new LinkedHashMap<>();

	/** A content library item holding one file on a datastore ("libraryItems"). */
	public static final class LibraryItem {
		public final String id;
		public final String file;
		public final long size;
		public final String datastoreName;
		public final ManagedObjectReference datastore;

		LibraryItem(String id, String file, long size, String datastoreName, ManagedObjectReference datastore) {
			this.id = id;
			this.file = file;
			this.size = size;
			this.datastoreName = datastoreName;
			this.datastore = datastore;
		}
	}

	private final Map<String, LibraryItem> libraryItems = new LinkedHashMap<>();

	/** The content library items by id. */
	public Map<String, LibraryItem> getLibraryItems() {
		return libraryItems;
	}

	// --- The lifecycle service's reads: the inventory file's entry of the server (its image settings and
	// hardware support managers) and of each cluster (its image, hardware support, stretched-cluster witness) ---
	private final Map<ManagedObjectReference, JsonObject> sources = new LinkedHashMap<>();

	/** The inventory file's entry of the server (ServiceInstance) or of a cluster, else null. */
	public JsonObject getSource(ManagedObjectReference mor) {
		return sources.get(mor);
	}
	// --- end of the lifecycle service's reads ---

	public static Inventory load(Reader reader) {
		Inventory inv = new Inventory();
		inv.build(JsonParser.parseReader(reader).getAsJsonObject());
		return inv;
	}

	public Map<ManagedObjectReference, Map<String, Object>> getObjects() {
		return objects;
	}

	public Map<String, Object> get(ManagedObjectReference mor) {
		return objects.get(mor);
	}

	public ServiceContent getServiceContent() {
		return (ServiceContent) objects.get(serviceInstance).get("content");
	}

	public Map<String, Tagging> getCategories() {
		return categories;
	}

	/** The tags by id, each with the objects it is attached to. */
	public Map<String, Tagging> getTags() {
		return tags;
	}

	/** Whether the user exists and the password is right. */
	public boolean checkLogin(String user, String password) {
		return user != null && password != null && password.equals(users.get(user));
	}

	/** Whether the API session service knows the user with this password. */
	public boolean checkApiLogin(String user, String password) {
		return user != null && password != null && password.equals(apiUsers.get(user));
	}

	// --- User directory: the server's users (the inventory's "users" and the principals of its "permissions", each
	// "name@domain") of a domain (any when none is given) whose name starts with the search text, or is it with
	// exactMatch; the directory holds no groups ---
	public List<String> findUsers(String domain, String search, boolean exactMatch) {
		String text = search == null ? "" : search.toLowerCase(java.util.Locale.ROOT);
		Map<String, String> found = new LinkedHashMap<>();
		List<String> principals = new ArrayList<>(users.keySet());
		getPermissions().forEach(g -> principals.add(g.principal));
		for (String principal : principals) {
			int at = principal.lastIndexOf('@');
			String name = (at < 0 ? principal : principal.substring(0, at)).toLowerCase(java.util.Locale.ROOT);
			String principalDomain = at < 0 ? "" : principal.substring(at + 1);
			if ((domain == null || domain.isEmpty() || domain.equalsIgnoreCase(principalDomain))
					&& (exactMatch ? name.equals(text) : name.startsWith(text))) {
				found.putIfAbsent(principal.toLowerCase(java.util.Locale.ROOT), principal);
			}
		}
		return new ArrayList<>(found.values());
	}
	// --- end of user directory ---

	static ManagedObjectReference mor(String type, String val) {
		ManagedObjectReference m = new ManagedObjectReference();
		m.setType(type);
		m.setVal(val);
		return m;
	}

	private ManagedObjectReference add(String type, String prefix) {
		ManagedObjectReference m = mor(type, prefix + "-" + nextId++);
		objects.put(m, new LinkedHashMap<>());
		return m;
	}

	// --- Folder ids in the management server's form, as the web client's navigation trees read them
	// (root folder "group-d1"; a datacenter's folders group-v/-h/-s/-n and a number) ---
	private ManagedObjectReference addFolder(String kind) {
		ManagedObjectReference m = mor("Folder", "group-" + kind + nextId++);
		objects.put(m, new LinkedHashMap<>());
		return m;
	}
	// --- end of folder ids ---

	private Map<String, Object> p(ManagedObjectReference m) {
		return objects.get(m);
	}

	private static String str(JsonObject o, String name, String def) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? def : e.getAsString();
	}

	private static long num(JsonObject o, String name, long def) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? def : e.getAsLong();
	}

	private static JsonArray arr(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
	}

	private static Calendar now() {
		return Calendar.getInstance();
	}

	private static void addRef(Map<String, Object> props, String name, ManagedObjectReference ref) {
		ManagedObjectReference[] old = (ManagedObjectReference[]) props.get(name);
		int n = old == null ? 0 : old.length;
		ManagedObjectReference[] a = new ManagedObjectReference[n + 1];
		if (old != null) {
			System.arraycopy(old, 0, a, 0, n);
		}
		a[n] = ref;
		props.put(name, a);
	}

	private void entity(ManagedObjectReference m, String name, ManagedObjectReference parent) {
		p(m).put("name", name);
		if (parent != null) {
			p(m).put("parent", parent);
			if ("Folder".equals(parent.getType())) {
				addRef(p(parent), "childEntity", m);
			}
		}
		p(m).put("overallStatus", ManagedEntityStatus.green);
		p(m).put("availableField", customFieldDefs.toArray(new CustomFieldDef[0]));
	}

	private final List<CustomFieldDef> customFieldDefs = new ArrayList<>();

	/** The file system volume behind each datastore, as hosts mount it. */
	private final Map<ManagedObjectReference, HostFileSystemVolume> volumes = new LinkedHashMap<>();

	/** The object's custom field values (its value and customValue) and its tags ("category:tag"). */
	private void customValues(ManagedObjectReference m, JsonObject o) {
		triggeredAlarms(m, o);
		for (JsonElement t : arr(o, "tags")) {
			String id = tagIds.get(t.getAsString());
			if (id == null) {
				throw new IllegalArgumentException("Unknown tag '" + t.getAsString() + "'");
			}
			tags.get(id).objects.add(m);
		}
		JsonElement c = o.get("custom");
		if (c == null || !c.isJsonObject()) {
			p(m).put("value", new CustomFieldValue[0]);
			p(m).put("customValue", new CustomFieldValue[0]);
			return;
		}
		List<CustomFieldValue> values = new ArrayList<>();
		for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().entrySet()) {
			Integer key = customFieldKeys.get(e.getKey());
			if (key == null) {
				throw new IllegalArgumentException("Unknown custom field '" + e.getKey() + "'");
			}
			CustomFieldStringValue v = new CustomFieldStringValue();
			v.key = key;
			v.value = e.getValue().getAsString();
			values.add(v);
		}
		p(m).put("value", values.toArray(new CustomFieldValue[0]));
		p(m).put("customValue", values.toArray(new CustomFieldValue[0]));
	}

	private void build(JsonObject root) {
		for (Map.Entry<String, JsonElement> u : root.getAsJsonObject("users").entrySet()) {
			users.put(u.getKey(), u.getValue().getAsString());
		}
		JsonObject api = root.has("apiUsers") ? root.getAsJsonObject("apiUsers") : root.getAsJsonObject("users");
		for (Map.Entry<String, JsonElement> u : api.entrySet()) {
			apiUsers.put(u.getKey(), u.getValue().getAsString());
		}
		JsonObject aboutJson = root.getAsJsonObject("about");
		AboutInfo about = new AboutInfo();
		about.name = str(aboutJson, "name", "Stand-in management server");
		about.fullName = str(aboutJson, "fullName", about.name);
		about.vendor = str(aboutJson, "vendor", "Stand-in");
		about.version = str(aboutJson, "version", "7.0.3");
		about.build = str(aboutJson, "build", "1");
		about.osType = "linux-x64";
		about.productLineId = "standin";
		about.apiType = str(aboutJson, "apiType", "VirtualCenter");
		about.apiVersion = str(aboutJson, "apiVersion", "6.0");
		about.instanceUuid = str(aboutJson, "instanceUuid", UUID.randomUUID().toString());
		about.localeVersion = "INTL";
		about.localeBuild = "000";

		objects.put(serviceInstance, new LinkedHashMap<>());
		ServiceContent content = new ServiceContent();
		content.about = about;
		content.rootFolder = addFolder("d");
		content.propertyCollector = mor("PropertyCollector", "propertyCollector");
		content.sessionManager = mor("SessionManager", "SessionManager");
		content.customFieldsManager = mor("CustomFieldsManager", "CustomFieldsManager");
		content.viewManager = mor("ViewManager", "ViewManager");
		content.userDirectory = mor("UserDirectory", "UserDirectory");
		objects.put(content.propertyCollector, new LinkedHashMap<>());
		objects.put(content.sessionManager, new LinkedHashMap<>());
		objects.put(content.customFieldsManager, new LinkedHashMap<>());
		objects.put(content.viewManager, new LinkedHashMap<>());
		// --- the task manager (TaskManager.recentTask): the tasks the server keeps in this inventory
		// (the renames' tasks), read at each request; the event manager ---
		content.taskManager = mor("TaskManager", "TaskManager");
		objects.put(content.taskManager, new LinkedHashMap<String, Object>() {
			@Override
			public Object get(Object key) {
				// Every Task object ever added is listed, however old. The management server's
				// recentTask holds only queued, running and recently finished tasks.
				return "recentTask".equals(key) ? objects.keySet().stream().filter(m -> "Task".equals(m.getType()))
						.toArray(ManagedObjectReference[]::new) : super.get(key);
			}

			@Override
			public boolean containsKey(Object key) {
				return "recentTask".equals(key) || super.containsKey(key);
			}
		});
		// the event manager (its events are the tasks' events, ManagementServerStandIn's CreateCollectorForEvents)
		content.eventManager = mor("EventManager", "EventManager");
		objects.put(content.eventManager, new LinkedHashMap<>());
		// --- end of the task and event managers ---
		// the search index, which the management server's clients bind at connect
		content.searchIndex = mor("SearchIndex", "SearchIndex");
		performanceManager(content);
		sources.put(serviceInstance, root);
		p(serviceInstance).put("content", content);
		// The clock is read once, at load, and never advances. The management server gives its
		// current time at each read of serverClock.
		p(serviceInstance).put("serverClock", now());
		Capability capability = new Capability();
		capability.provisioningSupported = true;
		capability.multiHostSupported = true;
		p(serviceInstance).put("capability", capability);

		for (JsonElement f : arr(root, "customFields")) {
			JsonObject fo = f.getAsJsonObject();
			CustomFieldDef def = new CustomFieldDef();
			def.key = (int) num(fo, "key", 100 + customFieldDefs.size());
			def.name = str(fo, "name", "field" + def.key);
			def.type = "string";
			def.managedObjectType = str(fo, "managedObjectType", null);
			customFieldDefs.add(def);
			customFieldKeys.put(def.name, def.key);
		}
		p(content.customFieldsManager).put("field", customFieldDefs.toArray(new CustomFieldDef[0]));

		content.extensionManager = mor("ExtensionManager", "ExtensionManager");
		objects.put(content.extensionManager, new LinkedHashMap<>());
		for (JsonElement e : arr(root, "extensions")) {
			extensionCertificates.put(e.getAsString(), null);
		}

		for (JsonElement c : arr(root, "tagCategories")) {
			JsonObject co = c.getAsJsonObject();
			Tagging category = new Tagging("category-" + (categories.size() + 1), str(co, "name", null),
					str(co, "description", ""), null);
			categories.put(category.id, category);
			for (JsonElement t : arr(co, "associableTypes")) {
				category.associableTypes.add(t.getAsString());
			}
			for (JsonElement t : arr(co, "tags")) {
				JsonObject to = t.getAsJsonObject();
				Tagging tag = new Tagging("tag-" + (tags.size() + 1), str(to, "name", null), str(to, "description", ""),
						category.id);
				tags.put(tag.id, tag);
				tagIds.put(category.name + ":" + tag.name, tag.id);
			}
		}

		alarms(root);
		entity(content.rootFolder, "Datacenters", null);
		p(content.rootFolder).put("childType", new String[] { "Folder", "Datacenter" });
		for (JsonElement d : arr(root, "datacenters")) {
			buildDatacenter(content.rootFolder, d.getAsJsonObject());
		}
		for (JsonElement i : arr(root, "libraryItems")) {
			JsonObject io = i.getAsJsonObject();
			String dsName = str(io, "datastore", null);
			ManagedObjectReference ds = objects.entrySet().stream()
					.filter(e -> e.getKey().getType().equals("Datastore") && dsName.equals(e.getValue().get("name")))
					.map(Map.Entry::getKey).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Library item on unknown datastore " + dsName));
			LibraryItem item = new LibraryItem(str(io, "id", null), str(io, "file", null), num(io, "size", 0), dsName, ds);
			libraryItems.put(item.id, item);
		}
		// --- Authorization: the server's privileges ("privileges"), roles ("roles": id, name, privileges;
		// the Admin role holds every privilege) and the users' permissions ("permissions": principal and
		// role, global permissions, which hold on the whole inventory); the authorization manager's role
		// and privilege lists ---
		content.authorizationManager = mor("AuthorizationManager", "AuthorizationManager");
		List<AuthorizationPrivilege> privileges = new ArrayList<>();
		for (JsonElement e : arr(root, "privileges")) {
			AuthorizationPrivilege privilege = new AuthorizationPrivilege();
			privilege.privId = e.getAsString();
			privilege.privGroupName = privilege.privId.substring(0, Math.max(0, privilege.privId.lastIndexOf('.')));
			privilege.name = privilege.privId.substring(privilege.privId.lastIndexOf('.') + 1);
			privileges.add(privilege);
		}
		List<AuthorizationRole> roles = new ArrayList<>();
		Map<String, Integer> roleIds = new LinkedHashMap<>();
		for (JsonElement e : arr(root, "roles")) {
			JsonObject ro = e.getAsJsonObject();
			AuthorizationRole role = new AuthorizationRole();
			role.roleId = (int) num(ro, "id", -100 - roles.size());
			role.name = str(ro, "name", "role" + role.roleId);
			role.system = role.roleId < 0;
			role.info = description(role.name, str(ro, "description", role.name));
			List<String> granted = new ArrayList<>();
			for (JsonElement g : "Admin".equals(role.name) ? new JsonArray() : arr(ro, "privileges")) {
				granted.add(g.getAsString());
			}
			role.privilege = "Admin".equals(role.name) ? privileges.stream().map(x -> x.privId).toArray(String[]::new)
					: granted.toArray(new String[0]);
			roles.add(role);
			roleIds.put(role.name, role.roleId);
		}
		Map<String, Object> authorization = new LinkedHashMap<>();
		authorization.put("privilegeList", privileges.toArray(new AuthorizationPrivilege[0]));
		authorization.put("roleList", roles.toArray(new AuthorizationRole[0]));
		objects.put(content.authorizationManager, authorization);
		for (JsonElement e : arr(root, "permissions")) {
			JsonObject po = e.getAsJsonObject();
			Integer roleId = roleIds.get(str(po, "role", ""));
			if (roleId == null) {
				throw new IllegalArgumentException("Permission with unknown role " + po);
			}
			addPermission(null, str(po, "principal", ""), false, roleId, true);
		}
	}

	// --- Alarms: the alarm definitions ("alarms": name, systemName, description; Alarm objects "alarm-<n>" with
	// their info) and the alarms triggered on an entity (its "triggeredAlarms": the alarm's name, "status" red or
	// yellow, "acknowledged"), in the triggeredAlarmState of the entity and of the entities above it (its parents
	// up to the root folder), as the server reports them ---
	private final Map<String, ManagedObjectReference> alarms = new LinkedHashMap<>();

	private void alarms(JsonObject root) {
		for (JsonElement e : arr(root, "alarms")) {
			JsonObject ao = e.getAsJsonObject();
			ManagedObjectReference alarm = mor("Alarm", "alarm-" + (alarms.size() + 1));
			AlarmInfo info = new AlarmInfo();
			info.key = alarm.getVal();
			info.alarm = alarm;
			info.name = str(ao, "name", alarm.getVal());
			info.systemName = str(ao, "systemName", null);
			info.description = str(ao, "description", "");
			info.enabled = true;
			Map<String, Object> props = new LinkedHashMap<>();
			props.put("info", info);
			objects.put(alarm, props);
			alarms.put(info.name, alarm);
		}
	}

	private void triggeredAlarms(ManagedObjectReference m, JsonObject o) {
		for (JsonElement e : arr(o, "triggeredAlarms")) {
			JsonObject to = e.getAsJsonObject();
			ManagedObjectReference alarm = alarms.get(str(to, "alarm", ""));
			if (alarm == null) {
				throw new IllegalArgumentException("Unknown alarm '" + str(to, "alarm", "") + "'");
			}
			AlarmState state = new AlarmState();
			state.key = alarm.getVal() + "." + m.getVal();
			state.entity = m;
			state.alarm = alarm;
			state.overallStatus = ManagedEntityStatus.valueOf(str(to, "status", "red"));
			state.time = now();
			state.acknowledged = "true".equals(str(to, "acknowledged", "false"));
			for (ManagedObjectReference at = m; at != null; at = (ManagedObjectReference) p(at).get("parent")) {
				AlarmState[] old = (AlarmState[]) p(at).getOrDefault("triggeredAlarmState", new AlarmState[0]);
				AlarmState[] states = java.util.Arrays.copyOf(old, old.length + 1);
				states[old.length] = state;
				p(at).put("triggeredAlarmState", states);
			}
		}
	}

	/**
	 * The alarm manager's SetAlarmStatus: red or yellow triggers the alarm on the entity anew (now, not
	 * acknowledged), green or gray clears it there; false for an unknown alarm or entity.
	 */
	public synchronized boolean setAlarmStatus(ManagedObjectReference alarm, ManagedObjectReference entity,
			ManagedEntityStatus status) {
		if (!alarms.containsValue(alarm) || p(entity) == null || !p(entity).containsKey("name")) {
			return false;
		}
		AlarmState state = new AlarmState();
		state.key = alarm.getVal() + "." + entity.getVal();
		state.entity = entity;
		state.alarm = alarm;
		state.overallStatus = status;
		state.time = now();
		state.acknowledged = false;
		for (ManagedObjectReference at = entity; at != null; at = (ManagedObjectReference) p(at).get("parent")) {
			List<AlarmState> states = new ArrayList<>(java.util.Arrays.asList(
					(AlarmState[]) p(at).getOrDefault("triggeredAlarmState", new AlarmState[0])));
			states.removeIf(s -> state.key.equals(s.key));
			if (status == ManagedEntityStatus.red || status == ManagedEntityStatus.yellow) {
				states.add(state);
			}
			p(at).put("triggeredAlarmState", states.toArray(new AlarmState[0]));
			recordChange(at, "triggeredAlarmState");
		}
		return true;
	}
	// --- end of alarms ---

	/**
	 * A permission: a role given to a user or group on an entity, or on none: a global permission (the
	 * inventory's "permissions"), which holds on every entity. Made and changed through the authorization
	 * manager (SOAP) and the authorization service (API) alike; "permission-N" names it.
	 */
	public static final class Grant {
		public final String id;
		public final ManagedObjectReference entity;
		public final String principal;
		public final boolean group;
		public int roleId;
		public boolean propagate;

		Grant(String id, ManagedObjectReference entity, String principal, boolean group, int roleId, boolean propagate) {
			this.id = id;
			this.entity = entity;
			this.principal = principal;
			this.group = group;
			this.roleId = roleId;
			this.propagate = propagate;
		}
	}

	private final Map<String, Grant> grants = new LinkedHashMap<>();
	private int lastGrant;

	/** A principal named domain\\name or name@domain, in the form name@domain, lower case. */
	static String principalName(String principal) {
		int bs = principal == null ? -1 : principal.indexOf('\\');
		String upn = bs < 0 ? principal : principal.substring(bs + 1) + "@" + principal.substring(0, bs);
		return upn == null ? null : upn.toLowerCase(java.util.Locale.ROOT);
	}

	/** The roles the user holds on every managed entity, by the global permissions (none: no access). */
	public synchronized int[] getEffectiveRole(String user) {
		return grants.values().stream().filter(g -> g.entity == null && !g.group && principalName(g.principal).equals(principalName(user)))
				.mapToInt(g -> g.roleId).distinct().toArray();
	}

	public synchronized List<Grant> getPermissions() {
		return new ArrayList<>(grants.values());
	}

	/**
	 * Sets the principal's permission on the entity (null: global), replacing the one it has there;
	 * null when the role is unknown.
	 */
	public synchronized Grant addPermission(ManagedObjectReference entity, String principal, boolean group, int roleId,
			boolean propagate) {
		if (getRole(roleId) == null) {
			return null;
		}
		removePermission(entity, principal, group);
		Grant grant = new Grant("permission-" + ++lastGrant, entity, principal, group, roleId, propagate);
		grants.put(grant.id, grant);
		return grant;
	}

	public synchronized boolean removePermission(String id) {
		return grants.remove(id) != null;
	}

	/** Removes the principal's permission on the entity (null: global); false when it has none. */
	public synchronized boolean removePermission(ManagedObjectReference entity, String principal, boolean group) {
		return grants.values().removeIf(g -> java.util.Objects.equals(g.entity, entity) && g.group == group
				&& principalName(g.principal).equals(principalName(principal)));
	}

	/** The privileges the user and its groups hold on the entity (null: global): by its and the global permissions. */
	public synchronized java.util.Set<String> getPrivileges(String user, java.util.Collection<String> groups,
			ManagedObjectReference entity) {
		java.util.Set<String> principals = new java.util.HashSet<>();
		for (String g : groups == null ? List.<String>of() : groups) {
			principals.add(principalName(g));
		}
		java.util.Set<String> held = new java.util.HashSet<>();
		for (Grant g : grants.values()) {
			boolean holder = g.group ? principals.contains(principalName(g.principal)) : principalName(g.principal).equals(principalName(user));
			if (holder && (g.entity == null || g.entity.equals(entity)) && getRole(g.roleId) != null
					&& getRole(g.roleId).privilege != null) {
				held.addAll(List.of(getRole(g.roleId).privilege));
			}
		}
		return held;
	}

	public synchronized AuthorizationRole[] getRoles() {
		return (AuthorizationRole[]) get(getServiceContent().getAuthorizationManager()).get("roleList");
	}

	public synchronized AuthorizationRole getRole(int roleId) {
		for (AuthorizationRole role : getRoles()) {
			if (role.roleId == roleId) {
				return role;
			}
		}
		return null;
	}

	/** A new role (its id one above the highest); null when the name is taken. */
	public synchronized AuthorizationRole addRole(String name, String description, String[] privileges) {
		int id = 0;
		for (AuthorizationRole role : getRoles()) {
			if (role.name.equals(name)) {
				return null;
			}
			id = Math.max(id, role.roleId);
		}
		AuthorizationRole role = new AuthorizationRole();
		role.roleId = id + 1;
		role.name = name;
		role.info = description(name, description == null ? "" : description);
		role.privilege = privileges;
		AuthorizationRole[] roles = java.util.Arrays.copyOf(getRoles(), getRoles().length + 1);
		roles[roles.length - 1] = role;
		get(getServiceContent().getAuthorizationManager()).put("roleList", roles);
		return role;
	}

	/** Removes the role and the permissions that give it; false when there is none. */
	public synchronized boolean removeRole(int roleId) {
		if (getRole(roleId) == null) {
			return false;
		}
		get(getServiceContent().getAuthorizationManager()).put("roleList",
				java.util.Arrays.stream(getRoles()).filter(r -> r.roleId != roleId).toArray(AuthorizationRole[]::new));
		grants.values().removeIf(g -> g.roleId == roleId);
		return true;
	}
	// --- end of authorization ---

	private ManagedObjectReference folder(String name, ManagedObjectReference parent, String... childTypes) {
		ManagedObjectReference f = addFolder("Folder".equals(parent.getType()) ? parent.getVal().substring(6, 7)
				: "datastore".equals(name) ? "s" : name.substring(0, 1));
		entity(f, name, parent);
		p(f).put("childType", childTypes);
		p(f).put("childEntity", new ManagedObjectReference[0]);
		return f;
	}

	// --- Subfolders: the folder at a path ("Gold", "Gold/Tier1") below a folder, each one made on first use as
	// a child of the same kind (its id's letter, e.g. group-s for datastores) and child types; no path: the folder ---
	private ManagedObjectReference subfolder(ManagedObjectReference folder, String path) {
		for (String name : path == null ? new String[0] : path.split("/")) {
			ManagedObjectReference parent = folder;
			folder = java.util.Arrays.stream((ManagedObjectReference[]) p(parent).get("childEntity"))
					.filter(c -> "Folder".equals(c.getType()) && name.equals(p(c).get("name"))).findFirst()
					.orElseGet(() -> folder(name, parent, (String[]) p(parent).get("childType")));
		}
		return folder;
	}
	// --- end of subfolders ---

	private void buildDatacenter(ManagedObjectReference rootFolder, JsonObject dcJson) {
		ManagedObjectReference dc = add("Datacenter", "datacenter");
		entity(dc, str(dcJson, "name", dc.getVal()), rootFolder);
		customValues(dc, dcJson);
		ManagedObjectReference vmFolder = folder("vm", dc, "Folder", "VirtualMachine", "VirtualApp");
		ManagedObjectReference hostFolder = folder("host", dc, "Folder", "ComputeResource");
		ManagedObjectReference dsFolder = folder("datastore", dc, "Folder", "Datastore");
		ManagedObjectReference netFolder = folder("network", dc, "Folder", "Network");
		p(dc).put("vmFolder", vmFolder);
		p(dc).put("hostFolder", hostFolder);
		p(dc).put("datastoreFolder", dsFolder);
		p(dc).put("networkFolder", netFolder);

		Map<String, ManagedObjectReference> networks = new LinkedHashMap<>();
		Map<String, Integer> vlans = new LinkedHashMap<>();
		for (JsonElement n : arr(dcJson, "networks")) {
			JsonObject no = n.getAsJsonObject();
			ManagedObjectReference net = add("Network", "network");
			String name = str(no, "name", net.getVal());
			entity(net, name, netFolder);
			NetworkSummary s = new NetworkSummary();
			s.network = net;
			s.name = name;
			s.accessible = true;
			p(net).put("summary", s);
			networks.put(name, net);
			vlans.put(name, (int) num(no, "vlan", 0));
			addRef(p(dc), "network", net);
		}

		Map<String, ManagedObjectReference> datastores = new LinkedHashMap<>();
		for (JsonElement d : arr(dcJson, "datastores")) {
			JsonObject dso = d.getAsJsonObject();
			ManagedObjectReference ds = add("Datastore", "datastore");
			String name = str(dso, "name", ds.getVal());
			entity(ds, name, subfolder(dsFolder, str(dso, "folder", null)));
			customValues(ds, dso);
			long capacity = num(dso, "capacityGB", 100) << 30;
			long free = num(dso, "freeGB", 50) << 30;
			String type = str(dso, "type", "VMFS");
			DatastoreInfo info;
			if ("NFS".equalsIgnoreCase(type)) {
				NasDatastoreInfo nas = new NasDatastoreInfo();
				nas.nas = new HostNasVolume();
				nas.nas.name = name;
				nas.nas.type = "NFS";
				nas.nas.capacity = capacity;
				nas.nas.remoteHost = str(dso, "remoteHost", null);
				nas.nas.remotePath = str(dso, "remotePath", null);
				info = nas;
				volumes.put(ds, nas.nas);
			} else {
				VmfsDatastoreInfo vmfs = new VmfsDatastoreInfo();
				vmfs.vmfs = new HostVmfsVolume();
				vmfs.vmfs.name = name;
				vmfs.vmfs.type = "VMFS";
				vmfs.vmfs.capacity = capacity;
				vmfs.vmfs.uuid = UUID.nameUUIDFromBytes(name.getBytes()).toString();
				vmfs.vmfs.version = "6.82";
				vmfs.vmfs.majorVersion = 6;
				vmfs.vmfs.blockSizeMb = 1;
				HostScsiDiskPartition extent = new HostScsiDiskPartition();
				extent.diskName = "naa.6000c29" + String.format("%025x", Math.abs((long) name.hashCode()));
				extent.partition = 1;
				vmfs.vmfs.extent = new HostScsiDiskPartition[] { extent };
				info = vmfs;
				volumes.put(ds, vmfs.vmfs);
			}
			info.name = name;
			// The URL names the datastore's managed object id, not the volume uuid set above. On
			// the management server a VMFS datastore's URL names its volume's uuid.
			info.url = "ds:///vmfs/volumes/" + ds.getVal() + "/";
			info.freeSpace = free;
			info.maxFileSize = 62L << 40;
			p(ds).put("info", info);
			DatastoreSummary s = new DatastoreSummary();
			s.datastore = ds;
			s.name = name;
			s.url = info.url;
			s.capacity = capacity;
			s.freeSpace = free;
			s.uncommitted = num(dso, "uncommittedGB", 0) << 30;
			s.accessible = true;
			s.multipleHostAccess = true;
			s.type = type.toUpperCase();
			p(ds).put("summary", s);
			p(ds).put("host", new DatastoreHostMount[0]);
			p(ds).put("vm", new ManagedObjectReference[0]);
			datastores.put(name, ds);
			addRef(p(dc), "datastore", ds);
			// --- Datastore browser: each datastore's browser (HostDatastoreBrowser "datastoreBrowser-<datastore id>") ---
			p(ds).put("browser", mor("HostDatastoreBrowser", "datastoreBrowser-" + ds.getVal()));
			// --- end of datastore browser ---
		}

		for (JsonElement c : arr(dcJson, "clusters")) {
			JsonObject co = c.getAsJsonObject();
			ManagedObjectReference cluster = add("ClusterComputeResource", "domain-c");
			sources.put(cluster, co);
			entity(cluster, str(co, "name", cluster.getVal()), hostFolder);
			customValues(cluster, co);
			ManagedObjectReference pool = rootPool(cluster);
			p(cluster).put("host", new ManagedObjectReference[0]);
			long totalMhz = 0;
			long totalMem = 0;
			for (JsonElement h : arr(co, "hosts")) {
				JsonObject ho = h.getAsJsonObject();
				ManagedObjectReference host = buildHost(cluster, ho, networks, vlans, datastores);
				HostHardwareSummary hw = ((HostListSummary) p(host).get("summary")).hardware;
				totalMhz += (long) hw.cpuMhz * hw.numCpuCores;
				totalMem += hw.memorySize;
				for (JsonElement v : arr(ho, "vms")) {
					buildVm(vmFolder, pool, host, v.getAsJsonObject(), networks, datastores);
				}
				vApps(ho, vmFolder, pool, host, networks, datastores);
				hostQuickStats(host);
			}
			ClusterComputeResourceSummary cs = new ClusterComputeResourceSummary();
			cs.totalCpu = (int) totalMhz;
			cs.totalMemory = totalMem;
			cs.numHosts = ((ManagedObjectReference[]) p(cluster).get("host")).length;
			cs.numEffectiveHosts = cs.numHosts;
			cs.effectiveCpu = cs.totalCpu;
			cs.effectiveMemory = totalMem >> 20;
			cs.overallStatus = ManagedEntityStatus.green;
			p(cluster).put("summary", cs);
			p(cluster).put("datastore", datastores.values().toArray(new ManagedObjectReference[0]));
			p(cluster).put("network", networks.values().toArray(new ManagedObjectReference[0]));
			// The cluster's configuration: DRS on unless its entry says "drsEnabled": false
			ClusterConfigInfoEx configEx = new ClusterConfigInfoEx();
			configEx.drsConfig = new ClusterDrsConfigInfo();
			configEx.drsConfig.enabled = !co.has("drsEnabled") || co.get("drsEnabled").getAsBoolean();
			p(cluster).put("configurationEx", configEx);
			environmentBrowser(cluster);

			ResourcePoolRuntimeInfo rt = new ResourcePoolRuntimeInfo();
			rt.overallStatus = ManagedEntityStatus.green;
			rt.memory = usage(totalMem, totalMem / 4);
			rt.cpu = usage(totalMhz, totalMhz / 10);
			p(pool).put("runtime", rt);
			ResourceConfigSpec cfg = new ResourceConfigSpec();
			cfg.entity = pool;
			cfg.memoryAllocation = allocation();
			cfg.cpuAllocation = allocation();
			p(pool).put("config", cfg);
		}
		// Standalone hosts of the datacenter ("hosts", e.g. a stretched cluster's witness): each in a compute
		// resource of its own, with its root pool "Resources", which holds the host's VMs (its "vms")
		for (JsonElement h : arr(dcJson, "hosts")) {
			JsonObject ho = h.getAsJsonObject();
			ManagedObjectReference compute = add("ComputeResource", "domain-s");
			entity(compute, str(ho, "name", compute.getVal()), hostFolder);
			p(compute).put("host", new ManagedObjectReference[0]);
			ManagedObjectReference host = buildHost(compute, ho, networks, vlans, datastores);
			p(compute).put("datastore", p(host).get("datastore"));
			ManagedObjectReference pool = rootPool(compute);
			for (JsonElement v : arr(ho, "vms")) {
				buildVm(vmFolder, pool, host, v.getAsJsonObject(), networks, datastores);
			}
			vApps(ho, vmFolder, pool, host, networks, datastores);
			hostQuickStats(host);
			p(compute).put("configurationEx", new ComputeResourceConfigInfo());
			environmentBrowser(compute);
		}
		// --- Distributed switches: a datacenter's "dvSwitches" ({"name", "portgroups": [{"name", "vlan"}]}), each a
		// switch in the network folder with its port groups, each port group's default port configuration with its
		// VLAN id ---
		for (JsonElement sw : arr(dcJson, "dvSwitches")) {
			JsonObject so = sw.getAsJsonObject();
			ManagedObjectReference dvs = add("VmwareDistributedVirtualSwitch", "dvs");
			entity(dvs, str(so, "name", dvs.getVal()), netFolder);
			for (JsonElement g : arr(so, "portgroups")) {
				JsonObject go = g.getAsJsonObject();
				ManagedObjectReference pg = add("DistributedVirtualPortgroup", "dvportgroup");
				String name = str(go, "name", pg.getVal());
				entity(pg, name, netFolder);
				DVPortgroupConfigInfo config = new DVPortgroupConfigInfo();
				config.key = pg.getVal();
				config.name = name;
				config.distributedVirtualSwitch = dvs;
				VMwareDVSPortSetting port = new VMwareDVSPortSetting();
				VmwareDistributedVirtualSwitchVlanIdSpec vlan = new VmwareDistributedVirtualSwitchVlanIdSpec();
				vlan.vlanId = (int) num(go, "vlan", 0);
				port.vlan = vlan;
				config.defaultPortConfig = port;
				p(pg).put("key", config.key);
				p(pg).put("config", config);
				NetworkSummary s = new NetworkSummary();
				s.network = pg;
				s.name = name;
				s.accessible = true;
				p(pg).put("summary", s);
				addRef(p(dvs), "portgroup", pg);
				addRef(p(dc), "network", pg);
			}
		}
		// --- end of distributed switches ---
	}

	/** A compute resource's environment browser, when one of its hosts is connected and out of maintenance mode. */
	private void environmentBrowser(ManagedObjectReference compute) {
		for (ManagedObjectReference host : (ManagedObjectReference[]) p(compute).get("host")) {
			HostRuntimeInfo runtime = (HostRuntimeInfo) p(host).get("runtime");
			if (runtime.connectionState == HostSystemConnectionState.connected && !runtime.inMaintenanceMode) {
				p(compute).put("environmentBrowser", mor("EnvironmentBrowser", "envbrowser-" + compute.getVal()));
				return;
			}
		}
	}

	/** The root pool "Resources" of a compute resource (a cluster or a standalone host's). */
	private ManagedObjectReference rootPool(ManagedObjectReference owner) {
		ManagedObjectReference pool = add("ResourcePool", "resgroup");
		entity(pool, "Resources", owner);
		p(pool).put("owner", owner);
		p(pool).put("vm", new ManagedObjectReference[0]);
		p(pool).put("resourcePool", new ManagedObjectReference[0]);
		p(owner).put("resourcePool", pool);
		return pool;
	}

	private static ResourcePoolResourceUsage usage(long max, long used) {
		ResourcePoolResourceUsage u = new ResourcePoolResourceUsage();
		u.maxUsage = max;
		u.overallUsage = used;
		u.unreservedForPool = max;
		u.unreservedForVm = max;
		return u;
	}

	private static ResourceAllocationInfo allocation() {
		ResourceAllocationInfo a = new ResourceAllocationInfo();
		a.reservation = 0L;
		a.limit = -1L;
		a.expandableReservation = true;
		a.shares = new SharesInfo();
		a.shares.level = SharesLevel.normal;
		a.shares.shares = 4000;
		return a;
	}

	private ManagedObjectReference buildHost(ManagedObjectReference cluster, JsonObject ho,
			Map<String, ManagedObjectReference> networks, Map<String, Integer> vlans,
			Map<String, ManagedObjectReference> datastores) {
		ManagedObjectReference host = add("HostSystem", "host");
		String name = str(ho, "name", host.getVal());
		entity(host, name, cluster);
		customValues(host, ho);
		addRef(p(cluster), "host", host);
		p(host).put("vm", new ManagedObjectReference[0]);

		HostHardwareSummary hw = new HostHardwareSummary();
		hw.vendor = str(ho, "vendor", "Generic");
		hw.model = str(ho, "model", "Server");
		hw.uuid = str(ho, "uuid", UUID.nameUUIDFromBytes(name.getBytes()).toString());
		hw.memorySize = num(ho, "memoryGB", 64) << 30;
		hw.cpuModel = str(ho, "cpuModel", "Generic CPU");
		hw.cpuMhz = (int) num(ho, "cpuMhz", 2400);
		hw.numCpuPkgs = (short) num(ho, "cpuPkgs", 1);
		hw.numCpuCores = (short) (hw.numCpuPkgs * num(ho, "coresPerPkg", 4));
		hw.numCpuThreads = (short) (hw.numCpuCores * 2);
		hw.numNics = 1;
		hw.numHBAs = 0;

		HostRuntimeInfo runtime = new HostRuntimeInfo();
		runtime.connectionState = HostSystemConnectionState.connected;
		runtime.powerState = HostSystemPowerState.poweredOn;
		runtime.inMaintenanceMode = false;
		runtime.bootTime = now();

		AboutInfo product = new AboutInfo();
		product.name = "Stand-in hypervisor";
		product.version = str(ho, "version", "7.0.3");
		product.build = str(ho, "build", "1");
		product.fullName = product.name + " " + product.version + " build-" + product.build;
		product.vendor = "Stand-in";
		product.apiType = "HostAgent";
		product.apiVersion = "7.0.3.0";
		product.osType = "linux-x64";
		product.productLineId = "standin-host";

		HostListSummary summary = new HostListSummary();
		summary.host = host;
		summary.hardware = hw;
		summary.runtime = runtime;
		summary.config = new HostConfigSummary();
		summary.config.name = name;
		summary.config.port = 443;
		summary.config.product = product;
		summary.config.vmotionEnabled = true;
		summary.overallStatus = ManagedEntityStatus.green;
		p(host).put("summary", summary);
		p(host).put("runtime", runtime);

		HostConfigInfo config = new HostConfigInfo();
		config.host = host;
		config.product = product;
		p(host).put("config", config);

		HostHardwareInfo hardware = new HostHardwareInfo();
		hardware.systemInfo = new HostSystemInfo();
		hardware.systemInfo.vendor = hw.vendor;
		hardware.systemInfo.model = hw.model;
		hardware.systemInfo.uuid = hw.uuid;
		hardware.memorySize = hw.memorySize;
		p(host).put("hardware", hardware);

		HostCapability cap = new HostCapability();
		cap.maxRunningVMs = 1024;
		cap.maxSupportedVMs = 1024;
		cap.maxSupportedVcpus = 768;
		cap.vmotionSupported = true;
		cap.storageVMotionSupported = true;
		p(host).put("capability", cap);

		// Configuration managers of the host
		HostConfigManager cm = new HostConfigManager();
		cm.networkSystem = mor("HostNetworkSystem", "networkSystem-" + host.getVal());
		cm.storageSystem = mor("HostStorageSystem", "storageSystem-" + host.getVal());
		cm.dateTimeSystem = mor("HostDateTimeSystem", "dateTimeSystem-" + host.getVal());
		p(host).put("configManager", cm);

		// Network: one standard switch with an uplink and a port group per network
		HostNetworkInfo net = new HostNetworkInfo();
		PhysicalNic pnic = new PhysicalNic();
		pnic.key = "pnic-nic0";
		pnic.device = "nic0";
		pnic.driver = "ixgben";
		pnic.pci = "0000:01:00.0";
		pnic.mac = str(ho, "mac", "02:00:00:b5:00:" + String.format("%02x", nextId % 256));
		pnic.linkSpeed = new PhysicalNicLinkInfo();
		pnic.linkSpeed.speedMb = 10000;
		pnic.linkSpeed.duplex = true;
		pnic.spec = new PhysicalNicSpec();
		pnic.spec.linkSpeed = pnic.linkSpeed;
		net.pnic = new PhysicalNic[] { pnic };
		HostVirtualSwitch vswitch = new HostVirtualSwitch();
		vswitch.name = "switch0";
		vswitch.key = "vswitch-switch0";
		vswitch.numPorts = 128;
		vswitch.numPortsAvailable = 120;
		vswitch.mtu = 1500;
		vswitch.pnic = new String[] { pnic.key };
		List<HostPortGroup> groups = new ArrayList<>();
		List<String> groupKeys = new ArrayList<>();
		for (Map.Entry<String, ManagedObjectReference> n : networks.entrySet()) {
			HostPortGroup pg = new HostPortGroup();
			pg.key = "portgroup-" + n.getKey();
			pg.vswitch = vswitch.key;
			pg.spec = new HostPortGroupSpec();
			pg.spec.name = n.getKey();
			pg.spec.vlanId = vlans.get(n.getKey());
			pg.spec.vswitchName = vswitch.name;
			pg.spec.policy = new HostNetworkPolicy();
			pg.port = new HostPortGroupPort[0];
			groups.add(pg);
			groupKeys.add(pg.key);
			addRef(p(host), "network", n.getValue());
			addRef(p(n.getValue()), "host", host);
		}
		String mgmtIp = str(ho, "managementIp", null);
		HostVirtualNic vmk = null;
		if (mgmtIp != null) {
			// The management network: a kernel NIC on its own port group of the switch
			vmk = new HostVirtualNic();
			vmk.device = "knic0";
			vmk.key = "vnic-knic0";
			vmk.portgroup = "Management Network";
			vmk.spec = new HostVirtualNicSpec();
			vmk.spec.mac = "02:00:00:6a:00:" + String.format("%02x", nextId % 256);
			vmk.spec.ip = new HostIpConfig();
			vmk.spec.ip.dhcp = false;
			vmk.spec.ip.ipAddress = mgmtIp;
			vmk.spec.ip.subnetMask = "255.255.255.0";
			vmk.spec.mtu = 1500;
			HostPortGroup pg = new HostPortGroup();
			pg.key = "portgroup-Management Network";
			pg.vswitch = vswitch.key;
			pg.spec = new HostPortGroupSpec();
			pg.spec.name = vmk.portgroup;
			pg.spec.vswitchName = vswitch.name;
			pg.spec.policy = new HostNetworkPolicy();
			HostPortGroupPort port = new HostPortGroupPort();
			port.key = "port-knic0";
			port.type = "host";
			port.mac = new String[] { vmk.spec.mac };
			pg.port = new HostPortGroupPort[] { port };
			groups.add(pg);
			groupKeys.add(pg.key);
			net.vnic = new HostVirtualNic[] { vmk };
		}
		vswitch.portgroup = groupKeys.toArray(new String[0]);
		net.vswitch = new HostVirtualSwitch[] { vswitch };
		net.portgroup = groups.toArray(new HostPortGroup[0]);
		Map<String, Object> netSys = new LinkedHashMap<>();
		netSys.put("networkInfo", net);
		objects.put(cm.networkSystem, netSys);

		Map<String, Object> storageSys = new LinkedHashMap<>();
		storageSys.put("storageDeviceInfo", storageDevices(datastores));
		storageSys.put("fileSystemVolumeInfo", fileSystems(datastores));
		objects.put(cm.storageSystem, storageSys);

		Map<String, Object> dateTimeSys = new LinkedHashMap<>();
		HostDateTimeInfo dti = new HostDateTimeInfo();
		dti.ntpConfig = new HostNtpConfig();
		dti.ntpConfig.server = new String[] { "pool.ntp.example" };
		dateTimeSys.put("dateTimeInfo", dti);
		objects.put(cm.dateTimeSystem, dateTimeSys);

		// Every datastore of the datacenter is mounted on every host
		List<ManagedObjectReference> mounted = new ArrayList<>();
		for (ManagedObjectReference ds : datastores.values()) {
			DatastoreHostMount mount = new DatastoreHostMount();
			mount.key = host;
			mount.mountInfo = new HostMountInfo();
			mount.mountInfo.path = "/vmfs/volumes/" + ds.getVal();
			mount.mountInfo.accessMode = "readWrite";
			mount.mountInfo.mounted = true;
			mount.mountInfo.accessible = true;
			DatastoreHostMount[] old = (DatastoreHostMount[]) p(ds).get("host");
			DatastoreHostMount[] a = java.util.Arrays.copyOf(old, old.length + 1);
			a[old.length] = mount;
			p(ds).put("host", a);
			mounted.add(ds);
		}
		p(host).put("datastore", mounted.toArray(new ManagedObjectReference[0]));
		// the host's datastore browser (HostDatastoreBrowser "datastoreBrowser-<host id>"): of its datastores
		p(host).put("datastoreBrowser", mor("HostDatastoreBrowser", "datastoreBrowser-" + host.getVal()));
		return host;
	}

	/**
	 * One block adapter that reaches one disk (LUN) per block-volume datastore; the datastores
	 * are shared storage, so every host sees the same disks.
	 */
	private HostStorageDeviceInfo storageDevices(Map<String, ManagedObjectReference> datastores) {
		HostStorageDeviceInfo info = new HostStorageDeviceInfo();
		HostBlockHba hba = new HostBlockHba();
		hba.key = "hba-0";
		hba.device = "hba0";
		hba.model = "Stand-in storage adapter";
		hba.driver = "standin_blk";
		hba.status = "online";
		info.hostBusAdapter = new HostHostBusAdapter[] { hba };
		List<ScsiLun> luns = new ArrayList<>();
		List<HostScsiTopologyLun> topologyLuns = new ArrayList<>();
		for (ManagedObjectReference ds : datastores.values()) {
			if (!(volumes.get(ds) instanceof HostVmfsVolume)) {
				continue;
			}
			HostVmfsVolume volume = (HostVmfsVolume) volumes.get(ds);
			HostScsiDisk disk = new HostScsiDisk();
			disk.canonicalName = volume.extent[0].diskName;
			disk.key = "lun-" + disk.canonicalName;
			disk.uuid = "0200000000" + disk.canonicalName.substring(4);
			disk.deviceName = "/dev/disks/" + disk.canonicalName;
			disk.deviceType = "disk";
			disk.displayName = "Stand-in disk (" + disk.canonicalName + ")";
			disk.lunType = "disk";
			disk.vendor = "STANDIN";
			disk.model = "Block volume";
			disk.operationalState = new String[] { "ok" };
			disk.capacity = new HostDiskDimensionsLba();
			disk.capacity.blockSize = 512;
			disk.capacity.block = volume.capacity / 512;
			ScsiLunDescriptor descriptor = new ScsiLunDescriptor();
			descriptor.id = disk.canonicalName;
			descriptor.quality = "highQuality";
			disk.descriptor = new ScsiLunDescriptor[] { descriptor };
			luns.add(disk);
			HostScsiTopologyLun tl = new HostScsiTopologyLun();
			tl.key = "topology-lun-" + topologyLuns.size();
			tl.lun = topologyLuns.size();
			tl.scsiLun = disk.key;
			topologyLuns.add(tl);
		}
		info.scsiLun = luns.toArray(new ScsiLun[0]);
		HostScsiTopologyTarget target = new HostScsiTopologyTarget();
		target.key = "target-0";
		target.target = 0;
		target.lun = topologyLuns.toArray(new HostScsiTopologyLun[0]);
		target.transport = new HostBlockAdapterTargetTransport();
		HostScsiTopologyInterface adapter = new HostScsiTopologyInterface();
		adapter.key = "topology-" + hba.key;
		adapter.adapter = hba.key;
		adapter.target = new HostScsiTopologyTarget[] { target };
		info.scsiTopology = new HostScsiTopology();
		info.scsiTopology.adapter = new HostScsiTopologyInterface[] { adapter };
		return info;
	}

	/** The mounted file systems: every datastore of the datacenter. */
	private HostFileSystemVolumeInfo fileSystems(Map<String, ManagedObjectReference> datastores) {
		HostFileSystemVolumeInfo info = new HostFileSystemVolumeInfo();
		info.volumeTypeList = new String[] { "VMFS", "NFS" };
		List<HostFileSystemMountInfo> mounts = new ArrayList<>();
		for (ManagedObjectReference ds : datastores.values()) {
			HostFileSystemMountInfo m = new HostFileSystemMountInfo();
			m.volume = volumes.get(ds);
			m.mountInfo = new HostMountInfo();
			m.mountInfo.path = "/vmfs/volumes/" + ds.getVal();
			m.mountInfo.accessMode = "readWrite";
			m.mountInfo.mounted = true;
			m.mountInfo.accessible = true;
			mounts.add(m);
		}
		info.mountInfo = mounts.toArray(new HostFileSystemMountInfo[0]);
		return info;
	}

	// --- VM subfolders and vApps. A VM's or vApp's "folder": a path of folder names below the datacenter's VM
	// folder ("Prod/DB"), each folder made at its first use (subfolder). A host's "vApps" ({"name", "folder", "vms"}): each a
	// VirtualApp in the root pool of the host's compute resource, listed in its VM folder (parentFolder), holding
	// its VMs, which run on the host and lie in no folder (parentVApp) ---
	private void vApps(JsonObject ho, ManagedObjectReference vmFolder, ManagedObjectReference pool, ManagedObjectReference host,
			Map<String, ManagedObjectReference> networks, Map<String, ManagedObjectReference> datastores) {
		for (JsonElement a : arr(ho, "vApps")) {
			JsonObject ao = a.getAsJsonObject();
			ManagedObjectReference vApp = add("VirtualApp", "resgroup-v");
			entity(vApp, str(ao, "name", vApp.getVal()), pool);
			addRef(p(pool), "resourcePool", vApp);
			p(vApp).put("owner", p(pool).get("owner"));
			p(vApp).put("vm", new ManagedObjectReference[0]);
			p(vApp).put("resourcePool", new ManagedObjectReference[0]);
			ManagedObjectReference folder = subfolder(vmFolder, str(ao, "folder", null));
			p(vApp).put("parentFolder", folder);
			addRef(p(folder), "childEntity", vApp);
			for (JsonElement v : arr(ao, "vms")) {
				p(buildVm(null, vApp, host, v.getAsJsonObject(), networks, datastores)).put("parentVApp", vApp);
			}
		}
	}
	// --- end of VM subfolders and vApps ---

	// --- Pools and vApps: a pool's or vApp's runtime and summary, computed from the inventory at each read of its
	// properties (ManagementServerStandIn's RetrieveProperties): what the VMs in it and in its child pools and vApps use, out
	// of what its compute resource's hosts have; a pool without a configuration has the default one; a vApp's summary
	// holds its state (started while one of its VMs is on), its vAppConfig its VMs in start order ---
	public synchronized void poolState(ManagedObjectReference pool) {
		Map<String, Object> props = p(pool);
		if (!props.containsKey("config")) {
			ResourceConfigSpec cfg = new ResourceConfigSpec();
			cfg.entity = pool;
			cfg.memoryAllocation = allocation();
			cfg.cpuAllocation = allocation();
			props.put("config", cfg);
		}
		long maxMhz = 0;
		long maxMem = 0;
		Map<String, Object> owner = p((ManagedObjectReference) props.get("owner"));
		for (ManagedObjectReference host : owner == null || owner.get("host") == null ? new ManagedObjectReference[0]
				: (ManagedObjectReference[]) owner.get("host")) {
			HostHardwareSummary hw = ((HostListSummary) p(host).get("summary")).hardware;
			maxMhz += (long) hw.cpuMhz * hw.numCpuCores;
			maxMem += hw.memorySize;
		}
		long[] used = new long[2];
		boolean on = poolUsage(pool, used);
		ResourcePoolRuntimeInfo rt = new ResourcePoolRuntimeInfo();
		rt.overallStatus = (ManagedEntityStatus) props.getOrDefault("overallStatus", ManagedEntityStatus.green);
		rt.cpu = usage(maxMhz, used[0]);
		rt.memory = usage(maxMem, used[1]);
		props.put("runtime", rt);
		ResourcePoolSummary summary = "VirtualApp".equals(pool.getType()) ? new VirtualAppSummary() : new ResourcePoolSummary();
		summary.name = (String) props.get("name");
		summary.config = (ResourceConfigSpec) props.get("config");
		summary.runtime = rt;
		if (summary instanceof VirtualAppSummary) {
			((VirtualAppSummary) summary).vAppState = on ? VirtualAppVAppState.started : VirtualAppVAppState.stopped;
			VAppConfigInfo vAppConfig = new VAppConfigInfo();
			List<VAppEntityConfigInfo> entities = new ArrayList<>();
			for (ManagedObjectReference vm : (ManagedObjectReference[]) props.get("vm")) {
				VAppEntityConfigInfo e = new VAppEntityConfigInfo();
				e.key = vm;
				e.tag = (String) p(vm).get("name");
				e.startOrder = entities.size() + 1;
				entities.add(e);
			}
			vAppConfig.entityConfig = entities.toArray(new VAppEntityConfigInfo[0]);
			vAppConfig.ipAssignment = new VAppIPAssignmentInfo();
			vAppConfig.ipAssignment.ipAllocationPolicy = "fixedPolicy";
			vAppConfig.ipAssignment.ipProtocol = "IPv4";
			props.put("vAppConfig", vAppConfig);
		}
		props.put("summary", summary);
	}

	/** Adds what the VMs of a pool and of its child pools and vApps use (MHz, bytes); whether one of them is on. */
	private boolean poolUsage(ManagedObjectReference pool, long[] used) {
		boolean on = false;
		for (ManagedObjectReference vm : (ManagedObjectReference[]) p(pool).get("vm")) {
			VirtualMachineQuickStats q = ((VirtualMachineSummary) p(vm).get("summary")).quickStats;
			used[0] += q.overallCpuUsage;
			used[1] += (long) q.guestMemoryUsage << 20;
			on |= ((VirtualMachineRuntimeInfo) p(vm).get("runtime")).powerState == VirtualMachinePowerState.poweredOn;
		}
		for (ManagedObjectReference child : (ManagedObjectReference[]) p(pool).get("resourcePool")) {
			on |= poolUsage(child, used);
		}
		return on;
	}
	// --- end of pools and vApps ---

	// --- Workload namespaces (WorkloadServiceStandIn): a namespace's pool, below the pool "Namespaces" of its
	// cluster's root pool, and its VM folder, below the folder "Namespaces" of its datacenter's VM folder, each
	// holding the namespace's name (namespace); both removed with the namespace ---
	public synchronized ManagedObjectReference[] addNamespace(ManagedObjectReference cluster, String name) {
		ManagedObjectReference dc = cluster;
		while (!"Datacenter".equals(dc.getType())) {
			dc = (ManagedObjectReference) p(dc).get("parent");
		}
		ManagedObjectReference folder = subfolder((ManagedObjectReference) p(dc).get("vmFolder"), "Namespaces/" + name);
		ManagedObjectReference pool = (ManagedObjectReference) p(cluster).get("resourcePool");
		for (String poolName : new String[] { "Namespaces", name }) {
			ManagedObjectReference parent = pool;
			pool = java.util.Arrays.stream((ManagedObjectReference[]) p(parent).get("resourcePool"))
					.filter(c -> poolName.equals(p(c).get("name"))).findFirst().orElse(null);
			if (pool == null) {
				pool = add("ResourcePool", "resgroup");
				entity(pool, poolName, parent);
				addRef(p(parent), "resourcePool", pool);
				p(pool).put("owner", cluster);
				p(pool).put("vm", new ManagedObjectReference[0]);
				p(pool).put("resourcePool", new ManagedObjectReference[0]);
			}
		}
		p(pool).put("namespace", name);
		p(folder).put("namespace", name);
		return new ManagedObjectReference[] { pool, folder };
	}

	public synchronized void removeNamespace(ManagedObjectReference[] poolAndFolder) {
		for (ManagedObjectReference m : poolAndFolder) {
			Map<String, Object> parent = p((ManagedObjectReference) p(m).get("parent"));
			String list = "Folder".equals(m.getType()) ? "childEntity" : "resourcePool";
			parent.put(list, java.util.Arrays.stream((ManagedObjectReference[]) parent.get(list)).filter(c -> !c.equals(m))
					.toArray(ManagedObjectReference[]::new));
			objects.remove(m);
		}
	}
	// --- end of workload namespaces ---

	private ManagedObjectReference buildVm(ManagedObjectReference vmFolder, ManagedObjectReference pool, ManagedObjectReference host,
			JsonObject vo, Map<String, ManagedObjectReference> networks, Map<String, ManagedObjectReference> datastores) {
		ManagedObjectReference vm = add("VirtualMachine", "vm");
		String name = str(vo, "name", vm.getVal());
		entity(vm, name, vmFolder == null ? null : subfolder(vmFolder, str(vo, "folder", null)));
		customValues(vm, vo);
		p(vm).put("resourcePool", pool);
		addRef(p(pool), "vm", vm);
		addRef(p(host), "vm", vm);

		VirtualMachinePowerState power = VirtualMachinePowerState.valueOf(str(vo, "powerState", "poweredOn"));
		VirtualMachineRuntimeInfo runtime = new VirtualMachineRuntimeInfo();
		runtime.host = host;
		runtime.powerState = power;
		runtime.connectionState = VirtualMachineConnectionState.connected;
		if (power == VirtualMachinePowerState.poweredOn) {
			runtime.bootTime = now();
		}
		// This is fixed at 4800 MHz whatever the VM's CPUs and host. On the management server this
		// bound follows from the host's CPU speed, the VM's CPUs and its limits.
		runtime.maxCpuUsage = 4800;
		runtime.maxMemoryUsage = (int) num(vo, "memoryMB", 2048);
		p(vm).put("runtime", runtime);

		String uuid = str(vo, "uuid", UUID.nameUUIDFromBytes(("bios-" + name).getBytes()).toString());
		String instanceUuid = UUID.nameUUIDFromBytes(("instance-" + name).getBytes()).toString();

		List<VirtualDevice> devices = new ArrayList<>();
		VirtualLsiLogicController scsi = new VirtualLsiLogicController();
		scsi.key = 1000;
		scsi.busNumber = 0;
		scsi.sharedBus = VirtualSCSISharing.noSharing;
		scsi.deviceInfo = description("SCSI controller 0", "LSI Logic");
		devices.add(scsi);
		List<Integer> scsiChildren = new ArrayList<>();
		List<ManagedObjectReference> vmDatastores = new ArrayList<>();
		int unit = 0;
		long committed = 0;
		for (JsonElement d : arr(vo, "disks")) {
			JsonObject dObj = d.getAsJsonObject();
			ManagedObjectReference ds = datastores.get(str(dObj, "datastore", ""));
			if (ds == null) {
				throw new IllegalArgumentException("VM " + name + ": unknown datastore " + dObj);
			}
			VirtualDisk disk = new VirtualDisk();
			disk.key = 2000 + unit;
			disk.controllerKey = scsi.key;
			disk.unitNumber = unit;
			disk.capacityInKB = num(dObj, "capacityGB", 16) << 20;
			disk.capacityInBytes = disk.capacityInKB << 10;
			disk.deviceInfo = description("Hard disk " + (unit + 1), (disk.capacityInKB >> 20) + " GB");
			VirtualDiskFlatVer2BackingInfo backing = new VirtualDiskFlatVer2BackingInfo();
			String dsName = (String) p(ds).get("name");
			backing.fileName = "[" + dsName + "] " + name + "/" + name + (unit == 0 ? "" : "_" + unit) + ".vmdk";
			backing.datastore = ds;
			backing.diskMode = "persistent";
			backing.thinProvisioned = true;
			backing.uuid = UUID.nameUUIDFromBytes(backing.fileName.getBytes()).toString();
			disk.backing = backing;
			devices.add(disk);
			scsiChildren.add(disk.key);
			committed += disk.capacityInBytes / 2;
			if (!vmDatastores.contains(ds)) {
				vmDatastores.add(ds);
				addRef(p(ds), "vm", vm);
			}
			unit++;
		}
		scsi.device = scsiChildren.stream().mapToInt(Integer::intValue).toArray();

		List<ManagedObjectReference> vmNetworks = new ArrayList<>();
		List<GuestNicInfo> guestNics = new ArrayList<>();
		int nicIndex = 0;
		for (JsonElement n : arr(vo, "nics")) {
			JsonObject nObj = n.getAsJsonObject();
			String netName = str(nObj, "network", "");
			ManagedObjectReference net = networks.get(netName);
			if (net == null) {
				throw new IllegalArgumentException("VM " + name + ": unknown network " + nObj);
			}
			VirtualVmxnet3 nic = new VirtualVmxnet3();
			nic.key = 4000 + nicIndex;
			nic.unitNumber = 7 + nicIndex;
			nic.deviceInfo = description("Network adapter " + (nicIndex + 1), netName);
			nic.addressType = "assigned";
			nic.macAddress = str(nObj, "mac", String.format("02:00:00:00:%02x:%02x", nextId % 256, nicIndex));
			VirtualEthernetCardNetworkBackingInfo backing = new VirtualEthernetCardNetworkBackingInfo();
			backing.deviceName = netName;
			backing.network = net;
			nic.backing = backing;
			nic.connectable = new VirtualDeviceConnectInfo();
			nic.connectable.connected = power == VirtualMachinePowerState.poweredOn;
			nic.connectable.startConnected = true;
			nic.connectable.allowGuestControl = true;
			nic.connectable.status = "ok";
			devices.add(nic);
			if (!vmNetworks.contains(net)) {
				vmNetworks.add(net);
				addRef(p(net), "vm", vm);
			}
			GuestNicInfo gn = new GuestNicInfo();
			gn.network = netName;
			gn.macAddress = nic.macAddress;
			gn.connected = nic.connectable.connected;
			gn.deviceConfigId = nic.key;
			String ip = str(nObj, "ip", null);
			gn.ipAddress = ip == null ? new String[0] : new String[] { ip };
			guestNics.add(gn);
			nicIndex++;
		}

		VirtualMachineConfigInfo config = new VirtualMachineConfigInfo();
		config.name = name;
		config.guestId = str(vo, "guestId", "otherGuest64");
		config.guestFullName = str(vo, "guestFullName", "Other (64-bit)");
		config.uuid = uuid;
		config.instanceUuid = instanceUuid;
		config.version = "vmx-19";
		// Every VM gets the same change version, and it never changes here. On the management
		// server the change version moves with each change to the VM's configuration.
		config.changeVersion = "2024-01-01T00:00:00.000000Z";
		config.modified = now();
		config.template = Boolean.parseBoolean(str(vo, "template", "false"));
		config.annotation = str(vo, "annotation", null);
		config.hardware = new VirtualHardware();
		config.hardware.numCPU = (int) num(vo, "cpus", 1);
		config.hardware.numCoresPerSocket = 1;
		config.hardware.memoryMB = (int) num(vo, "memoryMB", 2048);
		config.hardware.device = devices.toArray(new VirtualDevice[0]);
		config.files = new VirtualMachineFileInfo();
		config.files.vmPathName = vmDatastores.isEmpty() ? null
				: "[" + p(vmDatastores.get(0)).get("name") + "] " + name + "/" + name + ".vmx";
		config.extraConfig = new OptionValue[0];
		config.flags = new VirtualMachineFlagInfo();
		config.flags.diskUuidEnabled = true;
		config.memoryAllocation = allocation();
		config.cpuAllocation = allocation();
		p(vm).put("config", config);

		GuestInfo guest = new GuestInfo();
		guest.guestId = config.guestId;
		guest.guestFullName = config.guestFullName;
		guest.hostName = str(vo, "hostName", name);
		guest.ipAddress = guestNics.isEmpty() || guestNics.get(0).ipAddress.length == 0 ? null
				: guestNics.get(0).ipAddress[0];
		guest.net = guestNics.toArray(new GuestNicInfo[0]);
		boolean on = power == VirtualMachinePowerState.poweredOn;
		guest.toolsStatus = on ? VirtualMachineToolsStatus.toolsOk : VirtualMachineToolsStatus.toolsNotRunning;
		guest.toolsRunningStatus = on ? "guestToolsRunning" : "guestToolsNotRunning";
		guest.guestState = on ? "running" : "notRunning";
		p(vm).put("guest", guest);

		VirtualMachineSummary summary = new VirtualMachineSummary();
		summary.vm = vm;
		summary.runtime = runtime;
		summary.config = new VirtualMachineConfigSummary();
		summary.config.name = name;
		summary.config.template = config.template;
		summary.config.numCpu = config.hardware.numCPU;
		summary.config.memorySizeMB = config.hardware.memoryMB;
		summary.config.guestId = config.guestId;
		summary.config.guestFullName = config.guestFullName;
		summary.config.uuid = uuid;
		summary.config.instanceUuid = instanceUuid;
		summary.config.vmPathName = config.files.vmPathName;
		summary.config.numEthernetCards = nicIndex;
		summary.config.numVirtualDisks = unit;
		summary.quickStats = new VirtualMachineQuickStats();
		summary.quickStats.overallCpuUsage = on ? (int) num(vo, "cpuUsageMhz", 120) : 0;
		summary.quickStats.guestMemoryUsage = on ? (int) num(vo, "memoryUsageMB", config.hardware.memoryMB / 4) : 0;
		// Every powered-on VM reports one hour of uptime, which never grows. The management server
		// counts from the VM's power-on.
		summary.quickStats.uptimeSeconds = on ? 3600 : 0;
		summary.storage = new VirtualMachineStorageSummary();
		summary.storage.committed = committed;
		summary.storage.uncommitted = committed;
		summary.storage.unshared = committed;
		summary.storage.timestamp = now();
		summary.overallStatus = ManagedEntityStatus.green;
		p(vm).put("summary", summary);
		p(vm).put("datastore", vmDatastores.toArray(new ManagedObjectReference[0]));
		p(vm).put("network", vmNetworks.toArray(new ManagedObjectReference[0]));
		return vm;
	}

	/** A host's usage: what its VMs use. */
	private void hostQuickStats(ManagedObjectReference host) {
		// The host's quick stats are set once, from the VMs built at load, and are not recomputed
		// later. The management server refreshes them as its VMs run.
		HostListSummaryQuickStats q = new HostListSummaryQuickStats();
		q.overallCpuUsage = 0;
		q.overallMemoryUsage = 0;
		Object vms = p(host).get("vm");
		for (ManagedObjectReference vm : vms == null ? new ManagedObjectReference[0] : (ManagedObjectReference[]) vms) {
			VirtualMachineQuickStats vq = ((VirtualMachineSummary) p(vm).get("summary")).quickStats;
			q.overallCpuUsage += vq.overallCpuUsage;
			q.overallMemoryUsage += vq.guestMemoryUsage;
		}
		((HostListSummary) p(host).get("summary")).quickStats = q;
	}

	private static Description description(String label, String summary) {
		Description d = new Description();
		d.label = label;
		d.summary = summary;
		return d;
	}

	// --- the performance manager (PerformanceManagerStandIn answers its queries): its counters, one per usage
	// value of the inventory's hosts and VMs (key, group, name, rollup, unit) ---
	static final String[][] PERF_COUNTERS = { { "1", "cpu", "usagemhz", "average", "megaHertz" },
			{ "2", "mem", "consumed", "average", "kiloBytes" }, { "3", "mem", "active", "average", "kiloBytes" } };

	private void performanceManager(ServiceContent content) {
		content.perfManager = mor("PerformanceManager", "PerfMgr");
		List<PerfCounterInfo> counters = new ArrayList<>();
		for (String[] c : PERF_COUNTERS) {
			PerfCounterInfo info = new PerfCounterInfo();
			info.key = Integer.parseInt(c[0]);
			info.groupInfo = elementDescription(c[1]);
			info.nameInfo = elementDescription(c[2]);
			info.unitInfo = elementDescription(c[4]);
			info.rollupType = PerfSummaryType.valueOf(c[3]);
			info.statsType = PerfStatsType.rate;
			info.level = 1;
			counters.add(info);
		}
		objects.put(content.perfManager, new LinkedHashMap<>());
		p(content.perfManager).put("perfCounter", counters.toArray(new PerfCounterInfo[0]));
	}

	private static ElementDescription elementDescription(String key) {
		ElementDescription d = new ElementDescription();
		d.key = key;
		d.label = key;
		d.summary = key;
		return d;
	}

	// --- Change sequence: the changes made at run time (a rename, a triggered alarm), numbered from 1 in the order
	// they happen; the change log (ChangeLogStandIn) answers the changes after a sequence number ---
	public static final class Change {
		public final long sequence;
		public final ManagedObjectReference object;
		public final List<String> properties;

		Change(long sequence, ManagedObjectReference object, List<String> properties) {
			this.sequence = sequence;
			this.object = object;
			this.properties = properties;
		}
	}

	private final List<Change> changes = new ArrayList<>();

	/** Records a change of the object's properties and wakes the change log's waiting readers. */
	public void recordChange(ManagedObjectReference object, String... properties) {
		synchronized (changes) {
			changes.add(new Change(changes.size() + 1, object, List.of(properties)));
			changes.notifyAll();
		}
	}

	/** The number of the latest change (0: none yet). */
	public long getChangeSequence() {
		synchronized (changes) {
			return changes.size();
		}
	}

	/** The changes after the sequence number, waiting up to waitMillis for one when there is none yet. */
	public List<Change> changesAfter(long sequence, long waitMillis) throws InterruptedException {
		synchronized (changes) {
			long end = System.currentTimeMillis() + waitMillis;
			for (long left = waitMillis; changes.size() <= sequence && left > 0; left = end - System.currentTimeMillis()) {
				changes.wait(left);
			}
			return new ArrayList<>(changes.subList((int) Math.min(Math.max(sequence, 0), changes.size()), changes.size()));
		}
	}
	// --- end of the change sequence ---
}
