/*
 * Built from one query and its result set, it records what that result already covers so callers
 * can find what still has to be queried. The constructor groups result items by reference type. It
 * then gathers the objects per type, taken from the result and, when the query has no limit or
 * returned nothing, from the query's enumerated targets. Next it computes, per type, the requested
 * properties that no item supplied and the parameters of those properties, and finally it indexes
 * the non-null property values per object. All state is filled once during construction, and some
 * getters hand back the internal maps and sets themselves.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class ResultDirectory {

	private static final Log _logger = LogFactory.getLog(ResultDirectory.class);

	/**
	 * Type name to the property names still to query for that type; "*" stands for all properties
	 * when a property spec named none.
	 */
	private final Map<String, Set<String>> _remainingPropertiesByType = new HashMap<String, Set<String>>();
	/**
	 * Property name to the parameter specs requested for it, merged across every non-relation
	 * property spec of the query.
	 */
	private final Map<String, Set<ParameterSpec>> _parameters = new HashMap<String, Set<ParameterSpec>>();
	/**
	 * Reference type to the objects seen for that type, from the result items or the enumerated
	 * targets; sets drop repeated references by equals.
	 */
	private final Map<String, Set<Object>> _objectsPerType = new HashMap<String, Set<Object>>();
	/**
	 * Supplies supertypes so that a property spec for a supertype matches result items of a
	 * subtype.
	 */
	private final MetadataServiceRegistryInternal _metadataServiceRegistry;
	/**
	 * Object to its non-null property values from the result; an object that appears in the result
	 * without any values still gets an empty map.
	 */
	private final Map<Object, Map<String, Object>> _valueByPropertyByObject = new HashMap<Object, Map<String, Object>>();

	/**
	 * Check if an object has a non-null value recorded for the given property.
	 *
	 * @param object
	 * @param property
	 *
	 * @return true if object property has value, false otherwise.
	 */
	boolean hasPropertyValue(final Object object, final String property) {
		assert object != null;
		assert property != null;
		// An object that was never in the result items has no entry, so it reports no value for
		// any property.
		Map<String, Object> valueByProperty = _valueByPropertyByObject.get(object);
		if (valueByProperty == null) {
			return false;
		}
		// Only non-null values are ever stored, so a missing key and a stored null both give
		// false.
		Object value = valueByProperty.get(property);
		return value != null;
	}

	/**
	 * Check if any remaining properties to query have been recorded after
	 * computing result information
	 * @return true if there is any information about remaining properties to
	 *	          query, false otherwise
	 */
	boolean hasRemainingProperties() {
		if (_remainingPropertiesByType.isEmpty()) {
			return false;
		}
		// A type can be present with an empty set, for example when every requested property came
		// back, so a non-empty map alone does not mean work remains.
		for (Set<String> remainingProperties : _remainingPropertiesByType.values()) {
			if (remainingProperties != null && !remainingProperties.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get the remaining properties to query for a type
	 *
	 * @param type
	 *
	 * @return set of names of all remaining properties to query, empty if none
	 */
	Set<String> getRemainingPropertiesFor(final String type) {
		assert StringUtils.isNotEmpty(type);
		Set<String> remainingPropertiesForType = _remainingPropertiesByType.get(type);
		// An unknown type gets a new empty set that is not kept; a known type returns the internal
		// set, so changes made by the caller alter this directory.
		if (remainingPropertiesForType == null) {
			return new HashSet<String>(0);
		}
		return remainingPropertiesForType;
	}

	/**
	 * Get info about the parameters of properties to query.
	 *
	 * @param properties set of properties for which we need info about parameters
	 *
	 * @return set of ParameterSpecs for all properties to query
	 */
	Set<ParameterSpec> getParametersFor(final Set<String> properties) {
		// Union of the parameter specs of each named property; properties without parameters add
		// nothing, and equal specs collapse into one.
		Set<ParameterSpec> params = new HashSet<ParameterSpec>();
		for (String prop : properties) {
			Set<ParameterSpec> propParams = _parameters.get(prop);
			if (propParams != null) {
				params.addAll(propParams);
			}
		}
		return params;
	}

	/**
	 * Returns the internal map itself, so callers see and can change the directory's state.
	 */
	Map<String, Set<Object>> getEnumeratedObjects() {
		return _objectsPerType;
	}

	private void computeCurrentResults(ResultSetInfo result) {
		assert result != null;
		assert result.getResultSet() != null;

		ResultSet resultSet = result.getResultSet();
		ResultItem[] items = resultSet.items;
		for (ResultItem item : items) {
			Object object = item.resourceObject;
			// One value map per distinct object; an object in several items has its values merged,
			// with later items overwriting earlier ones for the same property.
			Map<String, Object> valueByProperty = _valueByPropertyByObject.get(object);
			if (valueByProperty == null) {
				valueByProperty = new HashMap<String, Object>();
				_valueByPropertyByObject.put(object, valueByProperty);
			}

			PropertyValue[] properties = item.properties;
			if (properties != null) {
				for (PropertyValue property : properties) {
					// Null values are skipped, so hasPropertyValue treats a property returned as
					// null the same as one not returned.
					if (property != null && property.value != null) {
						valueByProperty.put(property.propertyName, property.value);
					}
				}
			}
		}
	}

	ResultDirectory(MetadataServiceRegistryInternal metadataServiceRegistry, QuerySpec query, ResultSetInfo result) {
		assert query != null && query.resourceSpec != null;
		assert result != null;

		_metadataServiceRegistry = metadataServiceRegistry;
		// Grouping is done first because both the object and the remaining-property computations
		// read it.
		Map<String, List<ResultItem>> resultItemsPerType = groupResultItemsPerType(result);

		Exception resultError = result.getResultSet().error;
		// Must run before computeRemainingProperties, which reads the objects-per-type map for "*"
		// or untyped specs and when deciding whether a type with no results needs its properties.
		computeObjectsSet(query, resultError, resultItemsPerType);
		computeRemainingProperties(query, resultItemsPerType);
		computeCurrentResults(result);
	}

	private void computeObjectsSet(QuerySpec query, Exception resultError,
			Map<String, List<ResultItem>> resultItemsPerType) {
		// Stays true only if no result item is seen in any type group.
		boolean isEmptyResult = true;
		for (String type : resultItemsPerType.keySet()) {
			List<ResultItem> resItems = resultItemsPerType.get(type);
			for (ResultItem ri : resItems) {
				addObjectRef(_objectsPerType, ri.resourceObject);
				isEmptyResult = false;
			}
		}

		boolean hasQueryLimit = false;
		if (query.resultSpec != null) {
			Integer maxResultCount = query.resultSpec.maxResultCount;
			// A maxResultCount of 0 or more counts as a limit, while null or negative means none.
			// With a limit of 10 and 3 items returned, only those 3 objects are recorded; with 0
			// items, the enumerated targets are added as well.
			hasQueryLimit = maxResultCount != null && maxResultCount >= 0;
		}

		// the target objects are enumerated only if there is no query limitation or we got no results
		if (!hasQueryLimit || isEmptyResult) {
			Object[] targetObjects = Utils.getEnumeratedObjects(query);
			for (Object ref : targetObjects) {
				// if the result has an error, vCenter resources are skipped
				if (resultError == null || !isVcenterResource(ref)) {
					addObjectRef(_objectsPerType, ref);
				}
			}
		}
	}

	/**
	 * A type counts when it is in the managed entity set or starts with one of the listed package
	 * prefixes; an unresolved type never counts.
	 */
	private static boolean isVcenterResource(Object ref) {
		String type = QueryUtil.getReferenceType(ref);
		if (type == null) {
			return false;
		}
		return Utils.ALL_MANAGED_ENTITIES.contains(type)
				|| type.startsWith("com.vmware.content.")
				|| type.startsWith("com.vmware.vcenter.compute.")
				|| type.startsWith("com.vmware.wcp.")
				|| type.startsWith("com.vmware.appliance.configuration.")
				|| type.startsWith("com.vmware.api.pbm.");
	}

	private static void addObjectRef(Map<String, Set<Object>> objectsPerType, Object ref) {
		// Objects whose type cannot be resolved are logged and dropped, so they never appear in
		// the objects-per-type map.
		String type = QueryUtil.getReferenceType(ref);
		if (type == null) {
			_logger.warn(String.format("Type cannot be resolved for %1$s", ref.toString()));
			return;
		}
		Set<Object> objectSet = objectsPerType.get(type);
		if (objectSet == null) {
			objectSet = new HashSet<Object>();
			objectsPerType.put(type, objectSet);
		}
		objectSet.add(ref);
	}

	private void computeRemainingProperties(
			QuerySpec query,
			Map<String, List<ResultItem>> resultItemsPerType) {

		// Built once and reused for every property spec of the query.
		List<ResultItemsByTypeInfo> typeResultInfos = getTypeResultInfos(resultItemsPerType);

		for (PropertySpec propSpec : query.resourceSpec.propertySpecs) {
			if (StringUtils.isNotEmpty(propSpec.relation)) {
				// remaining properties of related objects are not computed
				continue;
			}
			// A concrete type is matched against each result type and its supertypes, so a spec
			// for type T matches items of type S when T is among S's supertypes.
			if (!StringUtils.isEmpty(propSpec.type) && !propSpec.type.equals("*")) {
				addRemainingProperties(typeResultInfos, propSpec.type, propSpec);
			} else {
				// no type or "*": use all enumerated types
				Set<String> allRequestedTypes = _objectsPerType.keySet();
				// Takes the key set of the live objects map, so only types that had objects
				// recorded are considered.
				addRemainingPropertiesForAllTypes(typeResultInfos, allRequestedTypes, propSpec);
			}

			// Reached only for specs without a relation, so parameters of relation specs are never
			// recorded.
			addParameters(propSpec);
		}
	}

	private List<ResultItemsByTypeInfo> getTypeResultInfos(Map<String, List<ResultItem>> resultItemsPerType) {
		List<ResultItemsByTypeInfo> typeResultInfos = new ArrayList<ResultItemsByTypeInfo>();

		for (String type : resultItemsPerType.keySet()) {
			// One info per result type, each carrying that type's items and its supertypes from
			// the metadata registry.
			String[] superTypes = _metadataServiceRegistry.getSupertypes(type);
			List<ResultItem> resultItems = resultItemsPerType.get(type);
			ResultItemsByTypeInfo typeResultInfo = new ResultItemsByTypeInfo(resultItems, type, superTypes);
			typeResultInfos.add(typeResultInfo);
		}
		return typeResultInfos;
	}

	private void addRemainingPropertiesForAllTypes(List<ResultItemsByTypeInfo> typeResultInfos, Set<String> allRequestedTypes, PropertySpec propSpec) {
		for (String type : allRequestedTypes) {
			addRemainingProperties(typeResultInfos, type, propSpec);
		}
	}

	private void addRemainingPropertiesByType(String type, Set<String> properties) {
		Set<String> props = _remainingPropertiesByType.get(type);
		if (props == null) {
			props = new HashSet<String>();
			_remainingPropertiesByType.put(type, props);
		}
		// Adds to any set already held for the type, so several specs that touch the same type
		// accumulate their properties.
		props.addAll(properties);
	}

	private void addRemainingProperties(
	        List<ResultItemsByTypeInfo> typeResultInfos,
            String type,
			PropertySpec propSpec) {

		List<ResultItemsByTypeInfo> filteredTypeResultInfos = filterByType(type, typeResultInfos);

		// When no result type matches the spec type, all of the spec's properties are remaining,
		// though only for a type that has recorded objects.
		if (CollectionUtils.isEmpty(filteredTypeResultInfos)) {
			addAllRemainingProperties(type, propSpec);
			return;
		}

		// Remaining properties are stored under each matching result's own type, not the spec's
		// type, so a supertype spec yields an entry for each matching subtype.
		for (ResultItemsByTypeInfo filteredTypeResultInfo : filteredTypeResultInfos) {
			List<ResultItem> resultItems = filteredTypeResultInfo.getResultItems();
			String currentType = filteredTypeResultInfo.getType();

			if (CollectionUtils.isEmpty(resultItems)) {
				addAllRemainingProperties(currentType, propSpec);
				continue;
			}

			Set<String> remainingProperties = getRemainingProperties(propSpec.propertyNames, resultItems);
			addRemainingPropertiesByType(currentType, remainingProperties);
		}
	}

	private void addAllRemainingProperties(String type, PropertySpec propSpec) {
		// A type with no recorded objects gets nothing, since there is nothing of that type to
		// query.
		Set<Object> objectsForType = _objectsPerType.get(type);
		if (objectsForType != null && !objectsForType.isEmpty()) {
			Set<String> remainingProperties = getProperties(propSpec.propertyNames);
			addRemainingPropertiesByType(type, remainingProperties);
		}
	}

	private void addParameters(PropertySpec propSpec) {
		if (propSpec.parameters == null) {
			return;
		}
		for (ParameterSpec paramSpec : propSpec.parameters) {
			// Keyed by the parameter's own property name, not by the spec's property names.
			Set<ParameterSpec> params = _parameters.get(paramSpec.propertyName);
			if (params == null) {
				params = new HashSet<ParameterSpec>();
				_parameters.put(paramSpec.propertyName, params);
			}
			params.add(paramSpec);
		}
	}

	private List<ResultItemsByTypeInfo> filterByType(String type, List<ResultItemsByTypeInfo> typeResultInfos) {
		List<ResultItemsByTypeInfo> filteredTypeResultInfos = new ArrayList<ResultItemsByTypeInfo>();
		for (ResultItemsByTypeInfo typeResultInfo : typeResultInfos) {
			// Keeps the infos whose own type or one of whose supertypes equals the given type.
			if (typeResultInfo.ofType(type)) {
				filteredTypeResultInfos.add(typeResultInfo);
			}
		}
		return filteredTypeResultInfos;
	}

	/**
	 * Pairs one result type with its items and supertype set so that property spec types can be
	 * matched by exact type or inheritance.
	 */
	private static class ResultItemsByTypeInfo {
		private final String _type;
		private final Set<String> _superTypes = new HashSet<String>();
		private final List<ResultItem> _resultItems;

		public ResultItemsByTypeInfo(List<ResultItem> resultItems, String type, String[] superTypes) {
			_resultItems = resultItems;
			_type = type;
			if (superTypes != null) {
				for (String superType : superTypes) {
					_superTypes.add(superType);
				}
			}
		}

		public boolean ofType(String type) {
			// A null type never matches; the exact type is checked first, then the supertypes.
			if (type == null) {
				return false;
			}
			if (type.equals(_type)) {
				return true;
			} else {
				return _superTypes.contains(type);
			}
		}

		public String getType() {
			return _type;
		}

		public List<ResultItem> getResultItems() {
			return _resultItems;
		}
	}

	private static Set<String> getRemainingProperties(String[] requestedProps, List<ResultItem> resultItems) {
		Set<String> remainingProperties = new HashSet<String>();
		// A null property list means all properties and yields {"*"} whatever the items hold.
		// Otherwise a property is remaining if ResultUtil.getPropertyValue returns null for any
		// one item. For example, with [name, state], where item A has both and item B lacks state,
		// the result is {state}.
		if (requestedProps == null) {
			remainingProperties.add("*");
		} else {
			for (ResultItem resultItem : resultItems) {
				for (String prop : requestedProps) {
					PropertyValue propertyValue = ResultUtil.getPropertyValue(resultItem, prop);
					if (propertyValue == null) {
						remainingProperties.add(prop);
					}
				}
			}
		}
		return remainingProperties;
	}

	private static Set<String> getProperties(String[] requestedProps) {
		Set<String> remainingProperties = new HashSet<String>();
		// Same "*" rule for a null list; otherwise every requested name is returned, with
		// duplicates collapsed.
		if (requestedProps == null) {
			remainingProperties.add("*");
			return remainingProperties;
		}
		for (String prop : requestedProps) {
			remainingProperties.add(prop);
		}
		return remainingProperties;
	}

	private static Map<String, List<ResultItem>> groupResultItemsPerType(ResultSetInfo result) {
		Map<String, List<ResultItem>> itemsPerType = new HashMap<String, List<ResultItem>>();
		for (ResultItem ri : result.getResultSet().items) {
			Object ref = ri.resourceObject;
			// An unresolvable type becomes a null key here, so such items form a null-type group,
			// whereas addObjectRef drops them; items keep their result-set order within each
			// group.
			String type = QueryUtil.getReferenceType(ref);
			List<ResultItem> itemSet = itemsPerType.get(type);
			if (itemSet == null) {
				itemSet = new ArrayList<ResultItem>();
				itemsPerType.put(type, itemSet);
			}
			itemSet.add(ri);
		}
		return itemsPerType;
	}
}
