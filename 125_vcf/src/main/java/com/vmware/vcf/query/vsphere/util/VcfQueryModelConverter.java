/*
 * Translates typed vSphere and NSX query specs into the generic data-service inputs (resource ids,
 * data source ids, property names, predicates), and turns result items back into typed Info
 * objects. Each ResourceType constant pairs a name string with a QueryModelConverterFunctions
 * built from lambdas that call per-type converter classes or the shared static helpers here. Types
 * that have no converter share one instance that returns empty collections and a single empty
 * Info. A caller takes a converter from a constant, builds the query inputs from its spec, runs
 * the query, then passes the ResultSet to toInfos with one optional-params list per result item,
 * matched by position.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.util.TriFunction;
import com.vmware.vcf.query.vsphere.model.BaseQuerySpec;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.DatastoreInfo;
import com.vmware.vcf.query.vsphere.model.DatastoreQuerySpec;
import com.vmware.vcf.query.vsphere.model.HcxInfo;
import com.vmware.vcf.query.vsphere.model.HcxQuerySpec;
import com.vmware.vcf.query.vsphere.model.Info;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.NsxInfo;
import com.vmware.vcf.query.vsphere.model.NsxQuerySpec;
import com.vmware.vcf.query.vsphere.model.PortGroupInfo;
import com.vmware.vcf.query.vsphere.model.PortGroupQuerySpec;
import com.vmware.vcf.query.vsphere.model.TagCategoryInfo;
import com.vmware.vcf.query.vsphere.model.TagCategoryQuerySpec;
import com.vmware.vcf.query.vsphere.model.TagInfo;
import com.vmware.vcf.query.vsphere.model.TagQuerySpec;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;
import com.vmware.vcf.query.vsphere.model.VdsInfo;
import com.vmware.vcf.query.vsphere.model.VdsQuerySpec;
import com.vmware.vcf.query.vsphere.model.VirtualNicInfo;
import com.vmware.vcf.query.vsphere.model.VirtualNicQuerySpec;
import com.vmware.vcf.query.vsphere.model.VmInfo;
import com.vmware.vcf.query.vsphere.model.VmQuerySpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * Holds only static members and nested types, so it is never instantiated; the lambdas in the enum
 * call back into the package-private helpers below.
 */
@Slf4j
public final class VcfQueryModelConverter {
	/**
	 * Shared empty results for operations a resource type does not support; Collections.emptyList
	 * is immutable, so a caller that tries to add to a returned value gets
	 * UnsupportedOperationException.
	 */
	private static final Collection<ResourceId> NO_RESOURCE_IDS = Collections.emptyList();
	private static final Collection<String> NO_DATASOURCE_IDS = Collections.emptyList();
	private static final Collection<String> NO_VSPHERE_PROPERTIES = Collections.emptyList();
	private static final Collection<PropertyPredicate> NO_VSPHERE_PREDICATES = Collections.emptyList();

	/**
	 * Anonymous Info subtype with no state; the shared no-op converter returns this single
	 * instance for every result item.
	 */
	private static final Info NO_INFO = new Info() {};

	// raw construction so the shared empty results fit every converter signature
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static final QueryModelConverterFunctions<?, ?, ?, ?> NO_QUERY_MODEL_CONVERTER =
			new QueryModelConverterFunctions(
					query -> NO_RESOURCE_IDS,
					(query, dataSourceId) -> NO_RESOURCE_IDS,
					query -> NO_DATASOURCE_IDS,
					properties -> NO_VSPHERE_PROPERTIES,
					filter -> NO_VSPHERE_PREDICATES,
					(filter, dataSourceId) -> NO_VSPHERE_PREDICATES,
					(item, properties, optionalParams) -> NO_INFO);

	/**
	 * Each constant's converter is fixed when the enum loads, so all callers share these stateless
	 * function tables. FOLDER and VCENTER carry the same name string, so the name alone does not
	 * identify a constant. DATACENTER, FOLDER, HOST_SYSTEM, VSAN_CLUSTER and the five NSX_*
	 * constants after NSX_CLUSTER use the shared no-op converter.
	 */
	@SuppressWarnings({ "OctalInteger", "rawtypes" })
	public enum ResourceType {
		// Three id strategies appear across the constants. MoRef-based types map each MoRef to
		// ResourceId(sourceId, vcenterId). HCX, NSX and VCENTER pass the same id list twice, so
		// ids ["h1","h2"] become ResourceId("h1","h1") and ResourceId("h2","h2"). TAG and
		// TAG_CATEGORY pair every id with the caller's data source, so ["t1"] with "vc1" gives
		// ResourceId("t1","vc1"). Every constant here returns no predicates from the two-argument
		// filter variant, and every typed toInfo ignores optionalParams.
		CLUSTER_COMPUTE_RESOURCE ("ClusterComputeResource", new QueryModelConverterFunctions<ClusterQuerySpec, ClusterQuerySpec.Property, ClusterQuerySpec.Filter, ClusterInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds()),
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				ClusterQueryModelConverter::getDataSourceIds,
				properties -> toDsProperties(properties,
											 ClusterQueryModelConverter.PROPERTY_MAPPING,
											 ClusterQueryModelConverter.DEFAULT_PROPERTIES),
				ClusterQueryModelConverter::toDsPredicates,
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for cluster query
				(item, properties, optionalParams) -> ClusterQueryModelConverter.toClusterInfo(item, properties))),

		DATACENTER ("Datacenter", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),

		DATASTORE ("Datastore", new QueryModelConverterFunctions<DatastoreQuerySpec, DatastoreQuerySpec.Property, DatastoreQuerySpec.Filter, DatastoreInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds()),
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				queryModel -> NO_DATASOURCE_IDS,
				properties -> toDsProperties(properties,
											 DatastoreQueryModelConverter.PROPERTY_MAPPING,
											 DatastoreQueryModelConverter.DEFAULT_PROPERTIES),
				filter -> NO_VSPHERE_PREDICATES, // filters are ignored for datastore query
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for datastore query
				(item, properties, optionalParams) -> DatastoreQueryModelConverter.toDatastoreInfo(item, properties))),

		DISTRIBUTED_VIRTUAL_PORTGROUP ("DistributedVirtualPortgroup", new QueryModelConverterFunctions<PortGroupQuerySpec, PortGroupQuerySpec.Property, PortGroupQuerySpec.Filter, PortGroupInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds()),
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				PortGroupQueryModelConverter::getDataSourceIds,
				properties -> toDsProperties(properties,
											 PortGroupQueryModelConverter.PROPERTY_MAPPING,
											 PortGroupQueryModelConverter.DEFAULT_PROPERTIES),
				PortGroupQueryModelConverter::toDsPredicates,
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for PortGroup query
				(item, properties, optionalParams) -> PortGroupQueryModelConverter.toPortGroupInfo(item, properties))),

		FOLDER ("Folder", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),

		HCX_MANAGER ("HcxManager", new QueryModelConverterFunctions<HcxQuerySpec, HcxQuerySpec.Property, HcxQuerySpec.Filter, HcxInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds(), queryModel.getIds()),
				(query, datasourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				queryModel -> NO_DATASOURCE_IDS, // dataSourceIds not supported
				properties -> toDsProperties(properties,
											 HcxQueryModelConverter.PROPERTY_MAPPING,
											 HcxQueryModelConverter.DEFAULT_PROPERTIES),
				filter -> NO_VSPHERE_PREDICATES, // filters are ignored for HCX query
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for HCX query
				(item, properties, optionalParams) -> HcxQueryModelConverter.toHcxInfo(item, properties))),

		HOST_SYSTEM ("HostSystem", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),

		NSX_CLUSTER ("NsxCluster", new QueryModelConverterFunctions<NsxQuerySpec, NsxQuerySpec.Property, BaseQuerySpec.FilterSpec, NsxInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds(), queryModel.getIds()),
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				queryModel -> NO_DATASOURCE_IDS,
				properties -> toDsProperties(properties,
											 NsxQueryModelConverter.PROPERTY_MAPPING,
											 NsxQueryModelConverter.DEFAULT_PROPERTIES),
				filter -> NO_VSPHERE_PREDICATES, // filters are ignored for NSX query
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for NSX query
				(item, properties, optionalParams) -> NsxQueryModelConverter.toNsxInfo(item, properties))),

		NSX_COMPUTE_COLLECTION ("ComputeCollection", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),
		NSX_HOST_TRANSPORT_NODE_COLLECTION ("HostTransportNodeCollection", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),
		NSX_POLICY_HOST_TRANSPORT_NODE_PROFILE ("PolicyHostTransportNodeProfile", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),
		NSX_POLICY_TRANSPORT_ZONE ("PolicyTransportZone", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),
		NSX_POLICY_UPLINK_HOST_SWITCH_PROFILE ("PolicyUplinkHostSwitchProfile", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER),

		TAG ("com.vmware.cis.tagging.TagModel", new QueryModelConverterFunctions<TagQuerySpec, TagQuerySpec.Property, TagQuerySpec.Filter, TagInfo>(
				queryModel -> NO_RESOURCE_IDS, // moRefs not supported
				(query, dataSourceId) -> VcfQueryModelConverter.getResourceIds(query.getIds(), dataSourceId),
				queryModel -> NO_DATASOURCE_IDS,
				properties -> toDsProperties(properties,
											 TagQueryModelConverter.PROPERTY_MAPPING,
											 TagQueryModelConverter.DEFAULT_PROPERTIES),
				TagQueryModelConverter::toDsPredicates,
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES,
				(item, properties, optionalParams) -> TagQueryModelConverter.toTagInfo(item, properties))),

		TAG_CATEGORY ("com.vmware.cis.tagging.CategoryModel", new QueryModelConverterFunctions<TagCategoryQuerySpec, TagCategoryQuerySpec.Property, TagCategoryQuerySpec.Filter, TagCategoryInfo>(
				queryModel -> NO_RESOURCE_IDS, // moRefs not supported
				(query, dataSourceId) -> VcfQueryModelConverter.getResourceIds(query.getIds(), dataSourceId),
				queryModel -> NO_DATASOURCE_IDS,
				properties -> toDsProperties(properties,
											 TagCategoryQueryModelConverter.PROPERTY_MAPPING,
											 TagCategoryQueryModelConverter.DEFAULT_PROPERTIES),
				TagCategoryQueryModelConverter::toDsPredicates,
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for tag category query
				(item, properties, optionalParams) -> TagCategoryQueryModelConverter.toTagCategoryInfo(item, properties))),

		VCENTER ("Folder", new QueryModelConverterFunctions<VcenterQuerySpec, VcenterQuerySpec.Property, BaseQuerySpec.FilterSpec, VcenterInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds(), queryModel.getIds()),
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				queryModel -> NO_DATASOURCE_IDS,
				properties -> toDsProperties(properties,
											 VcenterQueryModelConverter.PROPERTY_MAPPING,
											 VcenterQueryModelConverter.DEFAULT_PROPERTIES),
				filter -> NO_VSPHERE_PREDICATES, // filters are ignored for vcenter query
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for vcenter query
				(item, properties, optionalParams) -> VcenterQueryModelConverter.toVcenterInfo(item, properties))),

		VIRTUAL_MACHINE ("VirtualMachine", new QueryModelConverterFunctions<VmQuerySpec, VmQuerySpec.Property, VmQuerySpec.Filter, VmInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds()),
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				queryModel -> NO_DATASOURCE_IDS,
				properties -> toDsProperties(properties,
											 VmQueryModelConverter.PROPERTY_MAPPING,
											 VmQueryModelConverter.DEFAULT_PROPERTIES),
				VmQueryModelConverter::toDsPredicates,
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for VM query
				(item, properties, optionalParams) -> VmQueryModelConverter.toVmInfo(item, properties))),

		VIRTUAL_NIC ("VirtualNic", new QueryModelConverterFunctions<VirtualNicQuerySpec, VirtualNicQuerySpec.Property, VirtualNicQuerySpec.Filter, VirtualNicInfo>(
				queryModel -> NO_RESOURCE_IDS, // moRefs are not supported
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				VirtualNicQueryModelConverter::getDataSourceIds,
				properties -> toDsProperties(properties,
											 VirtualNicQueryModelConverter.PROPERTY_MAPPING,
											 VirtualNicQueryModelConverter.DEFAULT_PROPERTIES),
				VirtualNicQueryModelConverter::toDsPredicates,
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for Network query
				(item, properties, optionalParams) -> VirtualNicQueryModelConverter.toVirtualNicInfo(item, properties))),

		VMWARE_DISTRIBUTED_VIRTUAL_SWITCH ("VmwareDistributedVirtualSwitch", new QueryModelConverterFunctions<VdsQuerySpec, VdsQuerySpec.Property, VdsQuerySpec.Filter, VdsInfo>(
				queryModel -> VcfQueryModelConverter.getResourceIds(queryModel.getIds()),
				(query, dataSourceId) -> NO_RESOURCE_IDS, // sourceIds not supported
				VdsQueryModelConverter::getDataSourceIds,
				properties -> toDsProperties(properties,
											 VdsQueryModelConverter.PROPERTY_MAPPING,
											 VdsQueryModelConverter.DEFAULT_PROPERTIES),
				VdsQueryModelConverter::toDsPredicates,
				(filter, dataSourceId) -> NO_VSPHERE_PREDICATES, // filters are ignored for VDS query
				(item, properties, optionalParams) -> VdsQueryModelConverter.toVdsInfo(item, properties))),

		VSAN_CLUSTER ("com.vmware.vsan.ClusterModel", (QueryModelConverterFunctions<?, ?, ?, ?>)NO_QUERY_MODEL_CONVERTER);


		// Name string given to the constructor; Lombok generates getName().
		@Getter
		private final String name;
		// Stored and exposed as the raw interface type, so call sites get no compile-time check
		// that the spec matches the constant. The typed lambdas cast their argument when invoked,
		// and a spec of the wrong class fails there with ClassCastException. The no-op converter
		// accepts any argument.
		@Getter
		private final QueryModelConverter queryModelConverter;

		// Takes the raw implementation class so that constants with different type arguments, and
		// the wildcard-typed shared instance, can all go through one constructor.
		ResourceType(String name, QueryModelConverterFunctions queryModelConverter) {
			this.name = name;
			this.queryModelConverter = queryModelConverter;
		}
	}

	public interface QueryModelConverter<Q extends BaseQuerySpec,
										 P extends BaseQuerySpec.PropertySpec,
										 F extends BaseQuerySpec.FilterSpec,
										 I extends Info> {
		Collection<ResourceId> getResourceIds(Q queryModel);
		/**
		 * Variant for types whose ids are plain strings scoped to a data source the caller
		 * supplies, rather than carrying their own.
		 */
		Collection<ResourceId> getResourceIds(Q queryModel, String dataSourceId);
		Collection<String> getDataSourceIds(Q queryModel);
		List<String> toDsProperties(List<P> properties);
		Collection<PropertyPredicate> toDsPredicates(F queryModel);
		Collection<PropertyPredicate> toDsPredicates(F queryModel, String dataSourceId);
		/**
		 * optionalParams holds the extra values for this one item; whether the implementation
		 * reads them depends on the constant.
		 */
		I toInfo(ResultItem item, List<P> requestedProperties, List<?> optionalParams);
		/**
		 * optionalParams must hold one list per result item, in the same order as
		 * result.getItems().
		 */
		List<I> toInfos(ResultSet result, List<P> requestedProperties, List<List<?>> optionalParams);
	}


	/**
	 * Keeps input order and returns an unmodifiable list from Stream.toList. The assert only runs
	 * with assertions enabled; otherwise a null argument fails with NullPointerException at
	 * stream().
	 */
	@SuppressWarnings("resource")
	static Collection<ResourceId> getResourceIds(final Collection<MoRef> moRefs) {
		assert moRefs != null;
		return moRefs.stream().map(moRef -> new ResourceId(moRef.getSourceId(), moRef.getVcenterId())).toList();
	}

	/**
	 * Every id gets the same data source, so the result has exactly one ResourceId per input id,
	 * in order.
	 */
	static Collection<ResourceId> getResourceIds(final Collection<String> ids, final String dataSourceId) {
		assert ids != null;
		assert dataSourceId != null;
		return ids.stream().map(id -> new ResourceId(id, dataSourceId)).toList();
	}

	/**
	 * Pairs ids with data source ids by iteration position, so both collections must iterate in
	 * matching order.
	 */
	@SuppressWarnings("resource")
	static Collection<ResourceId> getResourceIds(final Collection<String> ids, final Collection<String> dataSourceIds) {
		assert ids != null;
		assert dataSourceIds != null;
		// With assertions disabled, a shorter dataSourceIds throws NoSuchElementException from
		// next(), and extra entries in a longer one are ignored.
		assert ids.size() == dataSourceIds.size();

		final var datasourceIdsIterator = dataSourceIds.iterator();
		// Unlike the other two overloads, this returns a mutable ArrayList.
		final Collection<ResourceId> resourceIds = new ArrayList<>();
		for (String id : ids) {
			resourceIds.add(new ResourceId(id, datasourceIdsIterator.next()));
		}
		return resourceIds;
	}

	/**
	 * Builds the list of data-service property names: the defaults always come first, then the
	 * mapped names for each requested property in request order, and duplicates keep their first
	 * position. Example: defaults ["name"], request [A, B] with A→["name","x"] and B→["x","y"]
	 * gives ["name","x","y"].
	 */
	static <P extends BaseQuerySpec.PropertySpec> List<String> toDsProperties(
			final List<P> properties,
			final Map<P, List<String>> propertyMapping,
			final Collection<String> defaultProperties) {

		assert propertyMapping != null;
		assert defaultProperties != null;

		// use set for uniqueness, but use LinkedHashSet to preserve order
		final var dsProperties = new LinkedHashSet<>(defaultProperties);
		// A null request yields the defaults alone; the interface wrapper asserts non-null, so
		// this path is reached only with assertions disabled or by a direct call.
		if (properties != null) {
			// A requested property absent from the mapping adds nothing, so unknown properties are
			// dropped without an error.
			properties.forEach(p -> dsProperties.addAll(propertyMapping.getOrDefault(p, Collections.emptyList())));
		}
		return new ArrayList<>(dsProperties);
	}

	/**
	 * Converts result items in order, handing each one the same requested properties and its own
	 * positional optional-params list.
	 */
	static <I extends Info, P extends BaseQuerySpec.PropertySpec> List<I> toInfos(
			final ResultSet result,
			final List<P> properties,
			final List<List<?>> optionalParams,
			final TriFunction<ResultItem, List<P>, List<?>, I> toInfo) {

		assert result != null;
		assert properties != null;
		assert optionalParams != null;

		// Returns before the size check, so for an empty result optionalParams may have any
		// length; the returned empty list is immutable.
		if (result.getItems().isEmpty()) {
			return Collections.emptyList();
		}
		// With assertions disabled, too few optional-params lists throw NoSuchElementException
		// during the loop, and surplus lists are ignored.
		assert result.getItems().size() == optionalParams.size();

		List<I> infos = new ArrayList<>();
		Iterator<List<?>> paramsIterator = optionalParams.iterator();
		for (final var resultItem : result.getItems()) {
			infos.add(toInfo.apply(resultItem, properties, paramsIterator.next()));
		}
		return infos;
	}

	/**
	 * Convert a globalId made of two parts separated by {@code ':'}
	 * to a {@code com.vmware.vim.binding.vmodl.ManagedObjectReference} of the given type.
	 */
	static ManagedObjectReference globalIdToMor(String globalId, String type) {
		assert globalId != null;
		// String.split drops trailing empty strings, so "a:" yields one part and "a:b:c" yields
		// three; both are rejected below.
		var idParts = globalId.split(":");
		if (idParts.length != 2) {
			throw new IllegalArgumentException(String.format("globalId has wrong format: %s", globalId));
		}
		// The type comes first, then the first and second parts of the id in that order; "x:y"
		// with type T gives ManagedObjectReference(T, "x", "y").
		return new ManagedObjectReference(type, idParts[0], idParts[1]);
	}

	/**
	 * Implements the converter interface by holding one function per operation; each method
	 * asserts its arguments and then delegates. Being private, it can be built only in this class,
	 * through the enum constants and the shared no-op instance.
	 */
	private static final class QueryModelConverterFunctions<Q extends BaseQuerySpec,
															P extends BaseQuerySpec.PropertySpec,
															F extends BaseQuerySpec.FilterSpec,
															I extends Info>
			implements QueryModelConverter<Q, P, F, I> {

		private final Function<Q, Collection<ResourceId>> getResourceIds;
		/**
		 * Used only by the two-argument getResourceIds; kept apart from getResourceIds because a
		 * type may support one form and return empty for the other.
		 */
		private final BiFunction<Q, String, Collection<ResourceId>> getResourceIdsForDataSource;
		private final Function<Q, Collection<String>> getDataSourceIds;
		private final Function<List<P>, List<String>> toDsProperties;
		private final Function<F, Collection<PropertyPredicate>> toDsPredicates;
		/**
		 * Two-argument predicate form; every instance built in this class returns an empty
		 * collection for it.
		 */
		private final BiFunction<F, String, Collection<PropertyPredicate>> toDsPredicatesForDataSource;
		/**
		 * Shared by toInfo and toInfos, so converting one item and converting a whole result set
		 * always go through the same per-item logic.
		 */
		private final TriFunction<ResultItem, List<P>, List<?>, I> toInfo;

		QueryModelConverterFunctions(Function<Q, Collection<ResourceId>> getResourceIds,
									 BiFunction<Q, String, Collection<ResourceId>> getResourceIdsForDataSource,
									 Function<Q, Collection<String>> getDataSourceIds,
									 Function<List<P>, List<String>> toDsProperties,
									 Function<F, Collection<PropertyPredicate>> toDsPredicates,
									 BiFunction<F, String, Collection<PropertyPredicate>> toDsPredicatesForDataSource,
									 TriFunction<ResultItem, List<P>, List<?>, I> toInfo) {
			this.getResourceIds = getResourceIds;
			this.getResourceIdsForDataSource = getResourceIdsForDataSource;
			this.getDataSourceIds = getDataSourceIds;
			this.toDsProperties = toDsProperties;
			this.toDsPredicates = toDsPredicates;
			this.toDsPredicatesForDataSource = toDsPredicatesForDataSource;
			this.toInfo = toInfo;
		}

		@Override
		public Collection<ResourceId> getResourceIds(Q queryModel) {
			assert queryModel != null;
			return getResourceIds.apply(queryModel);
		}

		@Override
		public Collection<ResourceId> getResourceIds(Q queryModel, String dataSourceId) {
			assert queryModel != null;
			assert dataSourceId != null;
			return getResourceIdsForDataSource.apply(queryModel, dataSourceId);
		}

		@Override
		public Collection<String> getDataSourceIds(Q queryModel) {
			assert queryModel != null;
			return getDataSourceIds.apply(queryModel);
		}

		/**
		 * The assert forbids a null list even though the static helper accepts one and returns
		 * defaults for it.
		 */
		@Override
		public List<String> toDsProperties(List<P> properties) {
			assert properties != null;
			return toDsProperties.apply(properties);
		}

		@Override
		public Collection<PropertyPredicate> toDsPredicates(F filter) {
			assert filter != null;
			return toDsPredicates.apply(filter);
		}

		@Override
		public Collection<PropertyPredicate> toDsPredicates(F filter, String dataSourceId) {
			assert filter != null;
			assert dataSourceId != null;
			return toDsPredicatesForDataSource.apply(filter, dataSourceId);
		}

		@Override
		public I toInfo(ResultItem item, List<P> requestedProperties, List<?> optionalParams) {
			assert item != null;
			assert requestedProperties != null;
			assert optionalParams != null;
			return toInfo.apply(item, requestedProperties, optionalParams);
		}

		/**
		 * Passes the stored per-item function to the static helper, which handles the empty-result
		 * shortcut and the positional pairing with optionalParams.
		 */
		@Override
		public List<I> toInfos(ResultSet result, List<P> requestedProperties, List<List<?>> optionalParams) {
			assert result != null;
			assert requestedProperties != null;
			assert optionalParams != null;
			return VcfQueryModelConverter.toInfos(result, requestedProperties, optionalParams, toInfo);
		}
	}
}
