// Stand-in for the management server's workload management API: the supervisors and namespaces of its clusters, the namespaces' access grants, the registries and their projects, kept in memory, and the namespaces' resource model (the data service's provider API).
package com.fennerix.discovery.example;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.OperationNotFound;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.provider.util.LocalQueryEvaluation;
import com.vmware.vapi.data.StringValue;

import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Answers the namespace calls of the workload management API (services
 * com.vmware.vcenter.namespaces.instances and .access, and the namespace usage series of
 * com.vmware.vcenter.namespace_management.stats.time_series), and the namespaces as the resource
 * model com.vmware.wcp.WorkloadModel of the data service's provider API
 * (com.vmware.cis.data.provider.metadata.schema and .resource_model). A namespace lives on a cluster of
 * the inventory, named "domain-cN" or "domain-cN:&lt;server instance uuid&gt;"; its name is a DNS
 * label, unique on the server; the server holds its pool and VM folder (Inventory.addNamespace) while it
 * lasts. A cluster's supervisor (com.vmware.vcenter.namespace_management.clusters: enable, update, disable, get,
 * list) keeps the fields of its enable spec and updates. A registry (com.vmware.vcenter.content.registries.harbor:
 * create, delete, get, list; "harbor-N") belongs to the cluster its spec names, which has a supervisor, or else to
 * the server; its projects (.harbor.projects: list, get, purge) are the namespaces of that cluster (of the server).
 * Nothing is written to the inventory file: all of it lasts as long as the stand-in runs.
 */
public class WorkloadServiceStandIn implements ApiProvider {

	private static final String INSTANCES = "com.vmware.vcenter.namespaces.instances";
	private static final String ACCESS = "com.vmware.vcenter.namespaces.access";
	private static final String TIME_SERIES = "com.vmware.vcenter.namespace_management.stats.time_series";
	private static final String SCHEMA = "com.vmware.cis.data.provider.metadata.schema";
	private static final String RESOURCE_MODEL = "com.vmware.cis.data.provider.resource_model";
	private static final String WORKLOAD_MODEL = "com.vmware.wcp.WorkloadModel";
	private static final String CLUSTERS = "com.vmware.vcenter.namespace_management.clusters";
	private static final String HARBOR = "com.vmware.vcenter.content.registries.harbor";
	private static final String PROJECTS = HARBOR + ".projects";
	private static final Pattern DNS_LABEL = Pattern.compile("[a-z0-9]([-a-z0-9]{0,61}[a-z0-9])?");

	/** One namespace: its cluster, its pool and VM folder, state, the fields of its last update and its grants. */
	private static final class Namespace {
		final String cluster;
		final ManagedObjectReference[] poolAndFolder;
		final Map<String, DataValue> settings = new LinkedHashMap<>();
		/** Grants by "domain\\subject\\subject type": the fields of the grant's spec. */
		final Map<String, StructValue> grants = new LinkedHashMap<>();

		Namespace(String cluster, ManagedObjectReference[] poolAndFolder) {
			this.cluster = cluster;
			this.poolAndFolder = poolAndFolder;
		}
	}

	private final Inventory inventory;
	private final Map<String, Namespace> namespaces = new LinkedHashMap<>();
	/** The clusters with a supervisor, by cluster value: the fields of their enable spec and later updates. */
	private final Map<String, Map<String, DataValue>> supervisors = new LinkedHashMap<>();
	/** The registries by id ("harbor-N"): their cluster (null: the server's). */
	private final Map<String, String> registries = new LinkedHashMap<>();
	private int registryCount;

	public WorkloadServiceStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
			AsyncHandle<MethodResult> asyncHandle) {
		MethodResult result;
		synchronized (namespaces) {
			result = answer(serviceId, operationId, (StructValue) input);
		}
		asyncHandle.setResult(result);
	}

	private MethodResult answer(String service, String operation, StructValue input) {
		String call = service + "." + operation;
		switch (call) {
		case INSTANCES + ".create": {
			StructValue spec = input.getStruct("spec");
			String name = spec.getString("namespace");
			if (!DNS_LABEL.matcher(name).matches()) {
				return error(InvalidArgument.class, "Namespace name " + name
						+ " is not a DNS label (lower-case letters, digits and '-', at most 63)");
			}
			String cluster = clusterOf(spec.getString("cluster"));
			if (cluster == null) {
				return error(NotFound.class, "No cluster " + spec.getString("cluster") + " on this server");
			}
			if (namespaces.containsKey(name)) {
				return error(AlreadyExists.class, "Namespace " + name + " already exists");
			}
			// No supervisor is needed on the cluster here; the management server creates a
			// namespace only on a cluster with workload management enabled.
			namespaces.put(name, new Namespace(cluster, inventory.addNamespace(Inventory.mor("ClusterComputeResource", cluster), name)));
			return MethodResult.newResult(VoidValue.getInstance());
		}
		case INSTANCES + ".update": {
			Namespace ns = namespaces.get(input.getString("namespace"));
			if (ns == null) {
				return notFound(input);
			}
			StructValue spec = input.getStruct("spec");
			for (String field : spec.getFieldNames()) {
				ns.settings.put(field, spec.getField(field));
			}
			return MethodResult.newResult(VoidValue.getInstance());
		}
		case INSTANCES + ".delete":
			if (!namespaces.containsKey(input.getString("namespace"))) {
				return notFound(input);
			}
			inventory.removeNamespace(namespaces.remove(input.getString("namespace")).poolAndFolder);
			return MethodResult.newResult(VoidValue.getInstance());
		case INSTANCES + ".list": {
			ListValue list = new ListValue();
			for (Map.Entry<String, Namespace> e : namespaces.entrySet()) {
				list.add(summary(e.getKey(), e.getValue(), "summary"));
			}
			return MethodResult.newResult(list);
		}
		case INSTANCES + ".get": {
			Namespace ns = namespaces.get(input.getString("namespace"));
			if (ns == null) {
				return notFound(input);
			}
			StructValue info = summary(input.getString("namespace"), ns, "info");
			for (Map.Entry<String, DataValue> e : ns.settings.entrySet()) {
				info.setField(e.getKey(), e.getValue());
			}
			return MethodResult.newResult(info);
		}
		case ACCESS + ".create":
		case ACCESS + ".set":
		case ACCESS + ".delete": {
			Namespace ns = namespaces.get(input.getString("namespace"));
			if (ns == null) {
				return notFound(input);
			}
			String key = input.getString("domain") + "\\" + input.getString("subject") + "\\"
					+ input.getString("subject_type");
			boolean present = ns.grants.containsKey(key);
			if (operation.equals("create") && present) {
				return error(AlreadyExists.class, "Namespace " + input.getString("namespace") + " already grants "
						+ input.getString("subject") + "@" + input.getString("domain"));
			}
			if (!operation.equals("create") && !present) {
				return error(NotFound.class, "Namespace " + input.getString("namespace") + " grants nothing to "
						+ input.getString("subject") + "@" + input.getString("domain"));
			}
			if (operation.equals("delete")) {
				ns.grants.remove(key);
			} else {
				ns.grants.put(key, input.getStruct("spec"));
			}
			return MethodResult.newResult(VoidValue.getInstance());
		}
		case TIME_SERIES + ".get": {
			StructValue spec = input.getStruct("spec");
			if (!"NAMESPACE".equals(spec.getString("obj_type"))) {
				return error(InvalidArgument.class, "The stand-in keeps series of namespaces only");
			}
			OptionalValue name = spec.getOptional("namespace");
			if (name == null || !name.isSet() || !namespaces.containsKey(spec.getString("namespace"))) {
				return error(NotFound.class, "No namespace " + (name == null || !name.isSet() ? "given"
						: spec.getString("namespace")));
			}
			// No workload runs in a namespace of the stand-in, so no usage sample was taken.
			return MethodResult.newResult(new ListValue());
		}
		case CLUSTERS + ".enable":
		case CLUSTERS + ".update": {
			String cluster = clusterOf(input.getString("cluster"));
			if (cluster == null || (operation.equals("update") && !supervisors.containsKey(cluster))) {
				return error(NotFound.class, "No " + (cluster == null ? "cluster " : "supervisor on cluster ") + input.getString("cluster"));
			}
			if (operation.equals("enable") && supervisors.containsKey(cluster)) {
				return error(AlreadyExists.class, "Cluster " + input.getString("cluster") + " already has a supervisor");
			}
			StructValue spec = input.getStruct("spec");
			Map<String, DataValue> settings = supervisors.computeIfAbsent(cluster, c -> new LinkedHashMap<>());
			for (String field : spec.getFieldNames()) {
				settings.put(field, spec.getField(field));
			}
			return MethodResult.newResult(VoidValue.getInstance());
		}
		case CLUSTERS + ".disable":
		case CLUSTERS + ".get": {
			String cluster = clusterOf(input.getString("cluster"));
			if (cluster == null || !supervisors.containsKey(cluster)) {
				return error(NotFound.class, "No supervisor on cluster " + input.getString("cluster"));
			}
			if (operation.equals("disable")) {
				supervisors.remove(cluster);
				return MethodResult.newResult(VoidValue.getInstance());
			}
			StructValue info = new StructValue(CLUSTERS + ".info");
			supervisors.get(cluster).forEach(info::setField);
			// Enabling takes effect at once, so the status is always RUNNING; the management
			// server reports CONFIGURING until the supervisor is up.
			info.setField("config_status", "RUNNING");
			return MethodResult.newResult(info);
		}
		case CLUSTERS + ".list": {
			ListValue list = new ListValue();
			for (String cluster : supervisors.keySet()) {
				StructValue summary = new StructValue(CLUSTERS + ".summary");
				summary.setField("cluster", cluster);
				summary.setField("cluster_name", String.valueOf(inventory.get(Inventory.mor("ClusterComputeResource", cluster)).get("name")));
				summary.setField("config_status", "RUNNING");
				list.add(summary);
			}
			return MethodResult.newResult(list);
		}
		case HARBOR + ".create": {
			// A registry of a cluster with a supervisor, or (no cluster named) the server's; one each.
			StructValue spec = input.getStruct("spec");
			String cluster = spec.hasField("cluster") ? clusterOf(spec.getString("cluster")) : null;
			if (spec.hasField("cluster") && (cluster == null || !supervisors.containsKey(cluster))) {
				return error(NotFound.class, "No supervisor on cluster " + spec.getString("cluster"));
			}
			if (registries.containsValue(cluster)) {
				return error(AlreadyExists.class, "A registry of " + (cluster == null ? "the server" : "cluster " + cluster) + " already exists");
			}
			String id = "harbor-" + ++registryCount;
			registries.put(id, cluster);
			return MethodResult.newResult(new StringValue(id));
		}
		case HARBOR + ".delete":
		case HARBOR + ".get":
			if (!registries.containsKey(input.getString("registry"))) {
				return error(NotFound.class, "No registry " + input.getString("registry"));
			}
			if (operation.equals("delete")) {
				registries.remove(input.getString("registry"));
				return MethodResult.newResult(VoidValue.getInstance());
			}
			return MethodResult.newResult(registry(input.getString("registry"), "info"));
		case HARBOR + ".list": {
			ListValue list = new ListValue();
			registries.keySet().forEach(id -> list.add(registry(id, "summary")));
			return MethodResult.newResult(list);
		}
		case PROJECTS + ".list":
		case PROJECTS + ".get":
		case PROJECTS + ".purge": {
			// A registry's projects are the namespaces of its cluster (of the server, for the server's
			// registry); no image is pushed to the stand-in, so each holds no repository, also after a purge.
			String registry = input.getString("registry");
			if (!registries.containsKey(registry)) {
				return error(NotFound.class, "No registry " + registry);
			}
			List<String> projects = namespaces.entrySet().stream()
					.filter(e -> registries.get(registry) == null || e.getValue().cluster.equals(registries.get(registry)))
					.map(Map.Entry::getKey).toList();
			if (operation.equals("list")) {
				ListValue list = new ListValue();
				projects.forEach(p -> list.add(project(p, "summary")));
				return MethodResult.newResult(list);
			}
			if (!projects.contains(input.getString("project"))) {
				return error(NotFound.class, "No project " + input.getString("project") + " in registry " + registry);
			}
			return MethodResult.newResult(operation.equals("get") ? project(input.getString("project"), "info") : VoidValue.getInstance());
		}
		case SCHEMA + ".get":
			return MethodResult.newResult(schema());
		case RESOURCE_MODEL + ".query":
			return query(input.getStruct("query_spec"));
		default:
			return error(OperationNotFound.class, "The stand-in does not answer " + call);
		}
	}

	/** The resource model of the namespaces: its properties and their types (a map is a list of key/value entries). */
	private static StructValue schema() {
		ListValue properties = new ListValue();
		for (String[] p : new String[][] { { "cluster", "ID" }, { "cluster_name", "STRING" }, { "config_status", "ENUM" },
				{ "name", "STRING" }, { "folder", "ID" }, { "parent_folder", "ID" } }) {
			StructValue info = new StructValue("com.vmware.cis.data.provider.metadata.schema.property_info");
			info.setField("type", p[1]);
			info.setField("filterable", true);
			properties.add(entry(p[0], info));
		}
		StructValue model = new StructValue("com.vmware.cis.data.provider.metadata.schema.model_info");
		model.setField("properties", properties);
		ListValue models = new ListValue();
		models.add(entry(WORKLOAD_MODEL, model));
		StructValue schema = new StructValue("com.vmware.cis.data.provider.metadata.schema.schema_info");
		schema.setField("models", models);
		return schema;
	}

	private static StructValue entry(String key, DataValue value) {
		StructValue entry = new StructValue("map-entry");
		entry.setField("key", key);
		entry.setField("value", value);
		return entry;
	}

	/**
	 * The namespaces as resources of the namespace model (key and name: the namespace's name; its cluster, by
	 * its global id, the cluster's name in the inventory, its state; its VM folder and that folder's parent folder,
	 * by their global ids, as the data service compares them), filtered, sorted and paged by the data
	 * service's in-memory evaluation; the answer lists the query's properties in its order.
	 */
	private MethodResult query(StructValue spec) {
		List<String> properties = spec.getList("properties").getStringList();
		List<String> models = spec.getList("resource_models").getStringList();
		if (!models.equals(List.of(WORKLOAD_MODEL))) {
			return error(InvalidArgument.class, "The stand-in answers only the model " + WORKLOAD_MODEL);
		}
		Query.Builder query = Query.Builder.select(properties).from(WORKLOAD_MODEL);
		StructValue filter = optional(spec.getField("filter")) instanceof StructValue f ? f : null;
		if (filter != null) {
			List<PropertyPredicate> criteria = new ArrayList<>();
			for (DataValue c : filter.getList("criteria")) {
				StructValue p = (StructValue) c;
				DataValue v = optional(p.getField("comparable_value"));
				DataValue list = optional(p.hasField("comparable_list") ? p.getField("comparable_list") : null);
				Object comparable = list instanceof ListValue l ? l.getList().stream().map(WorkloadServiceStandIn::plain).toList() : plain(v);
				criteria.add(new PropertyPredicate(p.getString("property"),
						PropertyPredicate.ComparisonOperator.valueOf(p.getString("operator")), comparable));
			}
			DataValue operator = optional(filter.getField("operator"));
			query.where(new Filter(criteria, operator != null && "OR".equals(plain(operator)) ? LogicalOperator.OR : LogicalOperator.AND));
		}
		List<LocalQueryEvaluation.Row> rows = new ArrayList<>();
		for (Map.Entry<String, Namespace> e : namespaces.entrySet()) {
			Namespace ns = e.getValue();
			Map<String, Object> cluster = inventory.get(Inventory.mor("ClusterComputeResource", ns.cluster));
			rows.add(new LocalQueryEvaluation.Row(e.getKey(), property -> switch (property.substring(property.indexOf('/') + 1)) {
			case "cluster" -> globalId(Inventory.mor("ClusterComputeResource", ns.cluster));
			case "cluster_name" -> cluster == null ? null : cluster.get("name");
			case "config_status" -> "RUNNING";
			case "name" -> e.getKey();
			case "folder" -> globalId(ns.poolAndFolder[1]);
			case "parent_folder" -> globalId((ManagedObjectReference) inventory.get(ns.poolAndFolder[1]).get("parent"));
			case "@type" -> WORKLOAD_MODEL;
			default -> null;
			}));
		}
		ResultSet result = LocalQueryEvaluation.evaluate(query.build(), rows);
		StructValue answer = new StructValue(RESOURCE_MODEL + ".result_set");
		ListValue names = new ListValue();
		result.getProperties().forEach(names::add);
		answer.setField("properties", names);
		ListValue items = new ListValue();
		for (ResourceItem item : result.getItems()) {
			ListValue values = new ListValue();
			for (Object v : item.getPropertyValues()) {
				values.add(new OptionalValue(v == null ? null : new StringValue(String.valueOf(v))));
			}
			StructValue i = new StructValue(RESOURCE_MODEL + ".resource_item");
			i.setField("property_values", values);
			items.add(i);
		}
		answer.setField("items", items);
		answer.setOptionalField("total_count", result.getTotalCount() == null ? null : new com.vmware.vapi.data.IntegerValue(result.getTotalCount()));
		return MethodResult.newResult(answer);
	}

	/** A managed object's global id, as the data service compares it ("value:server instance uuid"). */
	private String globalId(ManagedObjectReference m) {
		return m.getVal() + ":" + inventory.getServiceContent().about.instanceUuid;
	}

	private static DataValue optional(DataValue v) {
		return v instanceof OptionalValue o ? o.getValue() : v;
	}

	private static Object plain(DataValue v) {
		return v instanceof StringValue s ? s.getValue() : v;
	}

	/**
	 * The cluster's value when the id names a cluster of the inventory ("domain-cN", optionally
	 * followed by ":" and this server's instance uuid), else null.
	 */
	private String clusterOf(String id) {
		String value = id;
		int colon = id.indexOf(':');
		if (colon >= 0) {
			value = id.substring(0, colon);
			if (!id.substring(colon + 1).equals(inventory.getServiceContent().about.instanceUuid)) {
				return null;
			}
		}
		return inventory.get(Inventory.mor("ClusterComputeResource", value)) == null ? null : value;
	}

	/**
	 * Summaries and infos carry only the name, the cluster and, for get, the fields of updates;
	 * the management server also reports the namespace's config_status and description, which are
	 * absent here.
	 */
	private static StructValue summary(String name, Namespace ns, String kind) {
		StructValue value = new StructValue(INSTANCES + "." + kind);
		value.setField("namespace", name);
		value.setField("cluster", ns.cluster);
		return value;
	}

	private StructValue registry(String id, String kind) {
		StructValue value = new StructValue(HARBOR + "." + kind);
		value.setField("registry", id);
		value.setOptionalField("cluster", registries.get(id) == null ? null : new StringValue(registries.get(id)));
		return value;
	}

	private static StructValue project(String name, String kind) {
		StructValue value = new StructValue(PROJECTS + "." + kind);
		value.setField("project", name);
		value.setField("name", name);
		value.setField("repo_count", 0L);
		return value;
	}

	private static MethodResult notFound(StructValue input) {
		return error(NotFound.class, "No namespace " + input.getString("namespace"));
	}

	private static MethodResult error(Class<? extends com.vmware.vapi.std.errors.Error> type, String text) {
		return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(type, text));
	}
}
