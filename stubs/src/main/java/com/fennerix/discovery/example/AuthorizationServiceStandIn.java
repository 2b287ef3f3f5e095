// Stand-in for the management server's authorization service API (com.vmware.cis.authz): roles, privileges and permissions answered from and kept in the inventory's authorization state.
package com.fennerix.discovery.example;

import com.vmware.cis.authz.PermissionDefinitions;
import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.Principal;
import com.vmware.cis.authz.PrivilegeDefinitions;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.cis.authz.RoleDefinitions;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim25.AuthorizationPrivilege;
import com.vmware.vim25.AuthorizationRole;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Calls of the API that {@link TaggingServiceStandIn} hands on once the caller's session is
 * checked. A role is named by its id ("-1", "3"), a permission by "permission-N"; an object by its
 * type and managed object id (anything after a further ':' is kept in answers only), the global
 * permissions' folder by PermissionFolder:global-permission. A principal's privileges on an object
 * are those of its roles there and of its global permissions.
 */
class AuthorizationServiceStandIn {

	private static final String AUTHZ = "com.vmware.cis.authz.";
	private static final DynamicID GLOBAL = new DynamicID("PermissionFolder", "global-permission");

	private final Inventory inventory;
	private final TypeConverter converter = new TypeConverterImpl();

	AuthorizationServiceStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	/** The answer to a call this stand-in serves, else null. */
	MethodResult answer(String call, StructValue input) {
		if (!call.startsWith(AUTHZ)) {
			return null;
		}
		synchronized (inventory) {
			switch (call.substring(AUTHZ.length())) {
			case "role.list": {
				ListValue ids = new ListValue();
				for (AuthorizationRole role : inventory.getRoles()) {
					ids.add(String.valueOf(role.roleId));
				}
				return MethodResult.newResult(ids);
			}
			case "role.get": {
				AuthorizationRole role = role(input.getString("role"));
				if (role == null) {
					return error(NotFound.class, "No role " + input.getString("role"));
				}
				RoleTypes.Info info = new RoleTypes.Info();
				info.setId(String.valueOf(role.roleId));
				info.setName(role.name);
				info.setDescription(role.info == null ? null : role.info.getSummary());
				info.setPrivilegeId(role.privilege == null ? List.of() : List.of(role.privilege));
				info.setSystem(role.system);
				return MethodResult.newResult(converter.convertToVapi(info, RoleDefinitions.info));
			}
			case "role.create": {
				RoleTypes.CreateSpec spec = converter.convertToJava(input.getField("spec"), RoleDefinitions.createSpec);
				AuthorizationRole role = inventory.addRole(spec.getName(), spec.getDescription(),
						spec.getPrivilegeId().toArray(new String[0]));
				if (role == null) {
					return error(AlreadyExists.class, "A role named " + spec.getName() + " already exists");
				}
				return MethodResult.newResult(converter.convertToVapi(String.valueOf(role.roleId), RoleDefinitions.__createOutput));
			}
			case "role.update": {
				RoleTypes.UpdateSpec spec = converter.convertToJava(input.getField("spec"), RoleDefinitions.updateSpec);
				AuthorizationRole role = role(input.getString("role"));
				if (role == null) {
					return error(NotFound.class, "No role " + input.getString("role"));
				}
				for (AuthorizationRole other : inventory.getRoles()) {
					if (other != role && other.name.equals(spec.getName())) {
						return error(AlreadyExists.class, "A role named " + spec.getName() + " already exists");
					}
				}
				if (spec.getName() != null) {
					role.name = spec.getName();
					role.info.setLabel(spec.getName());
				}
				if (spec.getDescription() != null) {
					role.info.setSummary(spec.getDescription());
				}
				if (spec.getPrivilegeId() != null) {
					role.privilege = spec.getPrivilegeId().toArray(new String[0]);
				}
				return MethodResult.newResult(VoidValue.getInstance());
			}
			case "role.delete": {
				AuthorizationRole role = role(input.getString("role"));
				if (role == null || !inventory.removeRole(role.roleId)) {
					return error(NotFound.class, "No role " + input.getString("role"));
				}
				return MethodResult.newResult(VoidValue.getInstance());
			}
			case "privilege.list": {
				ListValue ids = new ListValue();
				for (AuthorizationPrivilege privilege : (AuthorizationPrivilege[]) inventory
						.get(inventory.getServiceContent().getAuthorizationManager()).get("privilegeList")) {
					ids.add(privilege.privId);
				}
				return MethodResult.newResult(ids);
			}
			case "privilege.has_privileges": {
				PrivilegeTypes.QuerySpec spec = converter.convertToJava(input.getField("spec"), PrivilegeDefinitions.querySpec);
				List<String> wanted = converter.convertToJava(input.getField("privileges"), PrivilegeDefinitions.__hasPrivilegesInput.getField("privileges"));
				return MethodResult.newResult(BooleanValue.getInstance(
						held(spec.getUserName(), spec.getGroupName(), spec.getResourceId()).containsAll(wanted)));
			}
			case "privilege.batch_has_privileges":
			case "privilege.batch_query": {
				PrivilegeTypes.BatchQuerySpec spec = converter.convertToJava(input.getField("spec"), PrivilegeDefinitions.batchQuerySpec);
				List<Object> answers = new ArrayList<>();
				for (DynamicID resource : spec.getResourceId()) {
					Set<String> held = held(spec.getUserName(), spec.getGroupName(), resource);
					answers.add(call.endsWith("batch_query") ? new ArrayList<>(held) : held.containsAll(
							converter.<List<String>>convertToJava(input.getField("privileges"),
									PrivilegeDefinitions.__batchHasPrivilegesInput.getField("privileges"))));
				}
				return MethodResult.newResult(converter.convertToVapi(answers, call.endsWith("batch_query")
						? PrivilegeDefinitions.__batchQueryOutput : PrivilegeDefinitions.__batchHasPrivilegesOutput));
			}
			case "permission.create": {
				PermissionTypes.CreateSpec spec = converter.convertToJava(input.getField("spec"), PermissionDefinitions.createSpec);
				ManagedObjectReference entity = entity(spec.getResourceId());
				if (entity != null && inventory.get(entity) == null) {
					return error(NotFound.class, "No object " + spec.getResourceId().getType() + ":" + spec.getResourceId().getId());
				}
				Principal principal = spec.getPrincipal();
				boolean group = principal.getType() == Principal.Type.GROUP;
				Inventory.Grant grant = inventory.addPermission(entity,
						group ? principal.getGroupName() : principal.getUserName(), group, roleId(spec.getRoleId()),
						Boolean.TRUE.equals(spec.getPropagate()));
				if (grant == null) {
					return error(NotFound.class, "No role " + spec.getRoleId());
				}
				return MethodResult.newResult(converter.convertToVapi(grant.id, PermissionDefinitions.__createOutput));
			}
			case "permission.update": {
				PermissionTypes.UpdateSpec spec = converter.convertToJava(input.getField("spec"), PermissionDefinitions.updateSpec);
				Inventory.Grant grant = inventory.getPermissions().stream()
						.filter(g -> g.id.equals(input.getString("permission"))).findFirst().orElse(null);
				if (grant == null) {
					return error(NotFound.class, "No permission " + input.getString("permission"));
				}
				if (spec.getRoleId() != null) {
					if (inventory.getRole(roleId(spec.getRoleId())) == null) {
						return error(NotFound.class, "No role " + spec.getRoleId());
					}
					grant.roleId = roleId(spec.getRoleId());
				}
				if (spec.getPropagate() != null) {
					grant.propagate = spec.getPropagate();
				}
				return MethodResult.newResult(VoidValue.getInstance());
			}
			case "permission.delete":
				if (!inventory.removePermission(input.getString("permission"))) {
					return error(NotFound.class, "No permission " + input.getString("permission"));
				}
				return MethodResult.newResult(VoidValue.getInstance());
			case "permission.query_detail": {
				// the object's own permissions, with inheritance also the global ones
				PermissionTypes.QuerySpec spec = converter.convertToJava(input.getField("spec"), PermissionDefinitions.querySpec);
				ManagedObjectReference entity = entity(spec.getResourceId());
				List<PermissionTypes.Info> infos = new ArrayList<>();
				for (Inventory.Grant g : inventory.getPermissions()) {
					if (java.util.Objects.equals(g.entity, entity)
							|| (g.entity == null && Boolean.TRUE.equals(spec.getInheritance()))) {
						PermissionTypes.Info info = new PermissionTypes.Info();
						info.setId(g.id);
						info.setResourceId(g.entity == null ? GLOBAL : spec.getResourceId());
						Principal principal = new Principal();
						principal.setType(g.group ? Principal.Type.GROUP : Principal.Type.USER);
						if (g.group) {
							principal.setGroupName(g.principal);
						} else {
							principal.setUserName(g.principal);
						}
						info.setPrincipal(principal);
						info.setRoleId(List.of(String.valueOf(g.roleId)));
						info.setPropagate(g.propagate);
						infos.add(info);
					}
				}
				return MethodResult.newResult(converter.convertToVapi(infos, PermissionDefinitions.__queryDetailOutput));
			}
			default:
				return null;
			}
		}
	}

	private AuthorizationRole role(String id) {
		try {
			return inventory.getRole(Integer.parseInt(id));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The first role of a permission's roles (a permission gives one), or 0 (no role) when the id is not a number. */
	private static int roleId(List<String> roleIds) {
		try {
			return roleIds == null || roleIds.isEmpty() ? 0 : Integer.parseInt(roleIds.get(0));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The object of a resource id; null for the global permissions' folder. */
	private static ManagedObjectReference entity(DynamicID resource) {
		if (resource == null || (GLOBAL.getType().equals(resource.getType()) && GLOBAL.getId().equals(resource.getId()))) {
			return null;
		}
		ManagedObjectReference mor = new ManagedObjectReference();
		mor.setType(resource.getType());
		mor.setVal(resource.getId().split(":")[0]);
		return mor;
	}

	private Set<String> held(String user, List<String> groups, DynamicID resource) {
		return inventory.getPrivileges(user, groups, entity(resource));
	}

	private static MethodResult error(Class<? extends com.vmware.vapi.std.errors.Error> type, String text) {
		return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(type, text));
	}
}
