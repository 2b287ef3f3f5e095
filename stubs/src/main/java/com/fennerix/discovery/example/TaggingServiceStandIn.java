// Stand-in for the management server's API session and tagging services: answers session create/delete and tag, category and tag association reads and changes on the inventory.
package com.fennerix.discovery.example;

import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.StructDefinitions;
import com.vmware.cis.tagging.TagAssociationDefinitions;
import com.vmware.cis.tagging.TagAssociationTypes;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.security.UserPassSecurityContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The API provider the stand-in serves on /api: a session is created with an inventory user's
 * name and password and then named by its id; every other call needs a live session.
 */
public class TaggingServiceStandIn implements ApiProvider {

	private final Inventory inventory;
	/**
	 * Sessions here stay valid until session.delete removes them. The real server also ends a
	 * session after it has been idle for a while.
	 */
	private final Set<String> sessions = ConcurrentHashMap.newKeySet();
	private final TypeConverter converter = new TypeConverterImpl();
	private final VmHardwareServiceStandIn vmHardware;
	private final ImageSettingsServiceStandIn imageSettings;
	private final AuthorizationServiceStandIn authorization;
	private final AnnouncementServiceStandIn announcements = new AnnouncementServiceStandIn();
	/** Cardinality ("SINGLE" or "MULTIPLE") of the categories created through the API, by id. */
	private final java.util.Map<String, String> cardinalities = new ConcurrentHashMap<>();
	/** The last number of the ids given out, by their prefix ("category-", "tag-"; the inventory's are 1 to its count). */
	private final java.util.Map<String, Integer> lastIds = new ConcurrentHashMap<>();

	public TaggingServiceStandIn(Inventory inventory) {
		this.inventory = inventory;
		this.vmHardware = new VmHardwareServiceStandIn(inventory);
		this.imageSettings = new ImageSettingsServiceStandIn(inventory);
		this.authorization = new AuthorizationServiceStandIn(inventory);
		lastIds.put("category-", inventory.getCategories().size());
		lastIds.put("tag-", inventory.getTags().size());
	}

	public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
			AsyncHandle<MethodResult> asyncHandle) {
		asyncHandle.setResult(answer(serviceId + "." + operationId, (StructValue) input,
				ctx == null ? null : ctx.retrieveSecurityContext()));
	}

	private MethodResult answer(String call, StructValue input, ExecutionContext.SecurityContext caller) {
		if (call.equals(com.vmware.vapi.core.ApiProviderStubImpl.INTROSPECTION_SERVICE + ".list")) {
			// the API gateway's introspection (without a session): the services it routes here
			return MethodResult.newResult(ChangeLogStandIn.serviceIds());
		}
		if (call.equals("com.vmware.cis.session.create") && tokenUser(caller) != null) {
			// a token of the sign-in domain (as the API gateway signs in on a caller's behalf)
			String session = UUID.randomUUID().toString();
			sessions.add(session);
			return MethodResult.newResult(new SecretValue(session));
		}
		if (call.equals("com.vmware.cis.session.create")) {
			if (caller == null || !UserPassSecurityContext.USER_PASS_SCHEME_ID.equals(
					caller.getProperty(ExecutionContext.SecurityContext.AUTHENTICATION_SCHEME_ID))) {
				return error(Unauthenticated.class, "A session is created with user name and password or a token");
			}
			char[] password = (char[]) caller.getProperty(UserPassSecurityContext.PASSWORD_KEY);
			if (!inventory.checkApiLogin((String) caller.getProperty(UserPassSecurityContext.USER_KEY), new String(password))) {
				return error(Unauthenticated.class, "Wrong user name or password");
			}
			String session = UUID.randomUUID().toString();
			sessions.add(session);
			return MethodResult.newResult(new SecretValue(session));
		}
		String session = session(caller);
		if (session == null || !sessions.contains(session)) {
			return error(Unauthenticated.class, "No valid session");
		}
		switch (call) {
		case "com.vmware.cis.session.delete":
			sessions.remove(session);
			return MethodResult.newResult(VoidValue.getInstance());
		case ChangeLogStandIn.SERVICE + ".get_current_sequence":
		case ChangeLogStandIn.SERVICE + ".get_changes":
			return new ChangeLogStandIn(inventory).answer(call, input);
		case "com.vmware.cis.tagging.tag.list": {
			ListValue ids = new ListValue();
			for (String id : inventory.getTags().keySet()) {
				ids.add(id);
			}
			return MethodResult.newResult(ids);
		}
		case "com.vmware.cis.tagging.tag.get": {
			Inventory.Tagging tag = inventory.getTags().get(input.getString("tag_id"));
			if (tag == null) {
				return error(NotFound.class, "No tag " + input.getString("tag_id"));
			}
			TagModel model = new TagModel();
			model.setId(tag.id);
			model.setCategoryId(tag.categoryId);
			model.setName(tag.name);
			model.setDescription(tag.description);
			return MethodResult.newResult(converter.convertToVapi(model, StructDefinitions.tagModel));
		}
		case "com.vmware.cis.tagging.category.get": {
			Inventory.Tagging category = inventory.getCategories().get(input.getString("category_id"));
			if (category == null) {
				return error(NotFound.class, "No category " + input.getString("category_id"));
			}
			CategoryModel model = new CategoryModel();
			model.setName(category.name);
			StructValue value = (StructValue) converter.convertToVapi(model, StructDefinitions.categoryModel);
			ListValue types = new ListValue();
			for (String type : category.associableTypes) {
				types.add(type);
			}
			value.setField("associable_types", types);
			value.setField("id", category.id);
			value.setField("description", category.description);
			value.setField("cardinality", cardinalities.getOrDefault(category.id, "SINGLE"));
			return MethodResult.newResult(value);
		}
		// --- tag categories and tags created, listed and attached (the web client's tagging plug-in) ---
		case "com.vmware.cis.tagging.category.list": {
			ListValue ids = new ListValue();
			for (String id : inventory.getCategories().keySet()) {
				ids.add(id);
			}
			return MethodResult.newResult(ids);
		}
		case "com.vmware.cis.tagging.category.create": {
			StructValue spec = input.getStruct("create_spec");
			synchronized (inventory) {
				for (Inventory.Tagging other : inventory.getCategories().values()) {
					if (other.name.equals(spec.getString("name"))) {
						return error(AlreadyExists.class, "A category " + other.name + " exists");
					}
				}
				Inventory.Tagging category = new Inventory.Tagging(newId("category-"),
						spec.getString("name"), spec.hasField("description") ? spec.getString("description") : "", null);
				if (spec.hasField("associable_types")) {
					for (DataValue type : spec.getList("associable_types")) {
						category.associableTypes.add(((StringValue) type).getValue());
					}
				}
				cardinalities.put(category.id, spec.hasField("cardinality") ? spec.getString("cardinality") : "SINGLE");
				inventory.getCategories().put(category.id, category);
				return MethodResult.newResult(new StringValue(category.id));
			}
		}
		case "com.vmware.cis.tagging.tag.create": {
			StructValue spec = input.getStruct("create_spec");
			synchronized (inventory) {
				if (!inventory.getCategories().containsKey(spec.getString("category_id"))) {
					return error(NotFound.class, "No category " + spec.getString("category_id"));
				}
				for (Inventory.Tagging other : inventory.getTags().values()) {
					if (other.categoryId.equals(spec.getString("category_id")) && other.name.equals(spec.getString("name"))) {
						return error(AlreadyExists.class, "A tag " + other.name + " exists in the category "
								+ inventory.getCategories().get(other.categoryId).name);
					}
				}
				Inventory.Tagging tag = new Inventory.Tagging(newId("tag-"), spec.getString("name"),
						spec.hasField("description") ? spec.getString("description") : "", spec.getString("category_id"));
				inventory.getTags().put(tag.id, tag);
				return MethodResult.newResult(new StringValue(tag.id));
			}
		}
		case "com.vmware.cis.tagging.category.update": {
			// the fields of the update spec that are set replace the category's
			StructValue spec = input.getStruct("update_spec");
			synchronized (inventory) {
				Inventory.Tagging old = inventory.getCategories().get(input.getString("category_id"));
				if (old == null) {
					return error(NotFound.class, "No category " + input.getString("category_id"));
				}
				String name = isSet(spec, "name") ? spec.getString("name") : old.name;
				for (Inventory.Tagging other : inventory.getCategories().values()) {
					if (other != old && other.name.equals(name)) {
						return error(AlreadyExists.class, "A category " + other.name + " exists");
					}
				}
				Inventory.Tagging category = new Inventory.Tagging(old.id, name, isSet(spec, "description")
						? spec.getString("description") : old.description, null);
				if (isSet(spec, "associable_types")) {
					for (DataValue type : spec.getList("associable_types")) {
						category.associableTypes.add(((StringValue) type).getValue());
					}
				} else {
					category.associableTypes.addAll(old.associableTypes);
				}
				if (isSet(spec, "cardinality")) {
					cardinalities.put(category.id, spec.getString("cardinality"));
				}
				inventory.getCategories().put(category.id, category);
				return MethodResult.newResult(VoidValue.getInstance());
			}
		}
		case "com.vmware.cis.tagging.category.delete": {
			// the category's tags go with it, and with them their attachments
			synchronized (inventory) {
				if (inventory.getCategories().remove(input.getString("category_id")) == null) {
					return error(NotFound.class, "No category " + input.getString("category_id"));
				}
				inventory.getTags().values().removeIf(tag -> tag.categoryId.equals(input.getString("category_id")));
				return MethodResult.newResult(VoidValue.getInstance());
			}
		}
		case "com.vmware.cis.tagging.tag.delete": {
			// its attachments go with the tag
			synchronized (inventory) {
				if (inventory.getTags().remove(input.getString("tag_id")) == null) {
					return error(NotFound.class, "No tag " + input.getString("tag_id"));
				}
				return MethodResult.newResult(VoidValue.getInstance());
			}
		}
		case "com.vmware.cis.tagging.tag_association.attach": {
			StructValue object = input.getStruct("object_id");
			String type = object.getString("type");
			String id = object.getString("id");
			synchronized (inventory) {
				Inventory.Tagging tag = inventory.getTags().get(input.getString("tag_id"));
				if (tag == null) {
					return error(NotFound.class, "No tag " + input.getString("tag_id"));
				}
				Inventory.Tagging category = inventory.getCategories().get(tag.categoryId);
				if (!category.associableTypes.isEmpty() && !category.associableTypes.contains(type)) {
					return error(InvalidArgument.class, "Tags of " + category.name + " are not attached to " + type);
				}
				for (Inventory.Tagging other : inventory.getTags().values()) {
					boolean attached = other.objects.stream().anyMatch(m -> m.getType().equals(type) && m.getVal().equals(id));
					if (other == tag && attached) {
						return MethodResult.newResult(VoidValue.getInstance());
					}
					if (attached && other.categoryId.equals(tag.categoryId)
							&& "SINGLE".equals(cardinalities.getOrDefault(category.id, "SINGLE"))) {
						return error(InvalidArgument.class, id + " already has the tag " + other.name + " of the single-tag category " + category.name);
					}
				}
				tag.objects.add(Inventory.mor(type, id));
				return MethodResult.newResult(VoidValue.getInstance());
			}
		}
		case "com.vmware.cis.tagging.tag_association.list_attached_tags": {
			StructValue object = input.getStruct("object_id");
			ListValue ids = new ListValue();
			synchronized (inventory) {
				for (Inventory.Tagging tag : inventory.getTags().values()) {
					if (tag.objects.stream().anyMatch(m -> m.getType().equals(object.getString("type"))
							&& m.getVal().equals(object.getString("id")))) {
						ids.add(tag.id);
					}
				}
			}
			return MethodResult.newResult(ids);
		}
		// --- end of the tagging plug-in's calls ---
		case "com.vmware.cis.tagging.tag_association.list_attached_objects_on_tags": {
			List<TagAssociationTypes.TagToObjects> result = new ArrayList<>();
			for (DataValue id : input.getList("tag_ids")) {
				Inventory.Tagging tag = inventory.getTags().get(((StringValue) id).getValue());
				if (tag != null) {
					TagAssociationTypes.TagToObjects entry = new TagAssociationTypes.TagToObjects();
					entry.setTagId(tag.id);
					List<DynamicID> objects = new ArrayList<>();
					for (ManagedObjectReference mor : tag.objects) {
						objects.add(new DynamicID(mor.getType(), mor.getVal()));
					}
					entry.setObjectIds(objects);
					result.add(entry);
				}
			}
			return MethodResult.newResult(converter.convertToVapi(result, new ListType(TagAssociationDefinitions.tagToObjects)));
		}
		// --- the compute policies' resource model: objects per tag, policy status of VMs ---
		case "com.vmware.vcenter.tags.VM.list": {
			List<com.vmware.vcenter.tags.VMTypes.Summary> summaries = new ArrayList<>();
			for (java.util.Map.Entry<Inventory.Tagging, Long> e : taggedAs(input, "VirtualMachine").entrySet()) {
				com.vmware.vcenter.tags.VMTypes.Summary summary = new com.vmware.vcenter.tags.VMTypes.Summary();
				summary.setTag(e.getKey().id);
				summary.setCount(e.getValue());
				summaries.add(summary);
			}
			com.vmware.vcenter.tags.VMTypes.ListResult result = new com.vmware.vcenter.tags.VMTypes.ListResult();
			result.setTags(summaries);
			return MethodResult.newResult(converter.convertToVapi(result, com.vmware.vcenter.tags.VMDefinitions.listResult));
		}
		case "com.vmware.vcenter.tags.host.list": {
			List<com.vmware.vcenter.tags.HostTypes.Summary> summaries = new ArrayList<>();
			for (java.util.Map.Entry<Inventory.Tagging, Long> e : taggedAs(input, "HostSystem").entrySet()) {
				com.vmware.vcenter.tags.HostTypes.Summary summary = new com.vmware.vcenter.tags.HostTypes.Summary();
				summary.setTag(e.getKey().id);
				summary.setCount(e.getValue());
				summaries.add(summary);
			}
			com.vmware.vcenter.tags.HostTypes.ListResult result = new com.vmware.vcenter.tags.HostTypes.ListResult();
			result.setTags(summaries);
			return MethodResult.newResult(converter.convertToVapi(result, com.vmware.vcenter.tags.HostDefinitions.listResult));
		}
		case "com.vmware.vcenter.compute.policies.VM.list": {
			// the stand-in runs no placement, so it evaluates no compute policy on its VMs: none has a status
			com.vmware.vcenter.compute.policies.VMTypes.ListResult result = new com.vmware.vcenter.compute.policies.VMTypes.ListResult();
			result.setPolicies(new ArrayList<>());
			return MethodResult.newResult(converter.convertToVapi(result, com.vmware.vcenter.compute.policies.VMDefinitions.listResult));
		}
		// --- end of the compute policies' calls ---
		default:
			MethodResult other = vmHardware.answer(call, input);
			if (other == null) {
				other = imageSettings.answer(call, input);
			}
			if (other == null) {
				other = new ApplianceServiceStandIn(inventory).answer(call);
			}
			if (other == null) {
				other = authorization.answer(call, input);
			}
			if (other == null) {
				other = announcements.answer(call, input);
			}
			return other != null ? other : error(OperationNotFound.class, "The stand-in does not answer " + call);
		}
	}

	/**
	 * The tags of a list call's filter (optional "filter" with optional "tags"; every tag without one) and the number
	 * of the inventory's objects of the type that carry each.
	 */
	private java.util.Map<Inventory.Tagging, Long> taggedAs(StructValue input, String type) {
		StructValue filter = input.hasField("filter") ? input.getOptional("filter").getStruct() : null;
		ListValue wanted = filter != null && filter.hasField("tags") && filter.getOptional("tags").isSet()
				? filter.getList("tags") : null;
		java.util.Map<Inventory.Tagging, Long> counts = new java.util.LinkedHashMap<>();
		synchronized (inventory) {
			for (Inventory.Tagging tag : inventory.getTags().values()) {
				if (wanted == null || wanted.getStringList().contains(tag.id)) {
					counts.put(tag, tag.objects.stream().filter(m -> m.getType().equals(type)).count());
				}
			}
		}
		return counts;
	}

	/**
	 * The user of a token security context whose token the sign-in domain's token service issued (checked against the
	 * domain's signing certificates, as LoginByToken at /sdk), else null.
	 */
	private static String tokenUser(ExecutionContext.SecurityContext caller) {
		Object token = caller == null ? null : caller.getProperty(com.vmware.vapi.cis.authn.SecurityContextFactory.SAML_TOKEN_KEY);
		if (token instanceof com.vmware.vim.sso.client.SamlToken) {
			token = ((com.vmware.vim.sso.client.SamlToken) token).toXml();
		}
		if (!(token instanceof String)) {
			return null;
		}
		try {
			com.vmware.vim.sso.client.SamlToken checked = standin.directory.TokenAuthority.parse((String) token,
					standin.directory.TokenAuthority.trustedSigningCertificates().toArray(new java.security.cert.X509Certificate[0]), 60);
			return checked.getSubject().getName() + "@" + checked.getSubject().getDomain();
		} catch (Exception e) {
			return null;
		}
	}

	/** Whether a spec's (optional) field is set. */
	private static boolean isSet(StructValue spec, String field) {
		return spec.hasField(field) && !(spec.getField(field) instanceof OptionalValue && !spec.getOptional(field).isSet());
	}

	/** A new id: the prefix and the number after the last one given out (none of a deleted object's again). */
	private String newId(String prefix) {
		// Ids here are the prefix and a running count, such as tag-5. The real tagging service
		// gives each category and tag a URN instead.
		return prefix + lastIds.merge(prefix, 1, Integer::sum);
	}

	/** The session id of a session security context, else null. */
	private static String session(ExecutionContext.SecurityContext caller) {
		if (caller == null || !SessionSecurityContext.SESSION_SCHEME_ID.equals(
				caller.getProperty(ExecutionContext.SecurityContext.AUTHENTICATION_SCHEME_ID))) {
			return null;
		}
		Object id = caller.getProperty(SessionSecurityContext.SESSION_ID_KEY);
		return id instanceof char[] ? new String((char[]) id) : null;
	}

	private static MethodResult error(Class<? extends com.vmware.vapi.std.errors.Error> type, String text) {
		return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(type, text));
	}
}
