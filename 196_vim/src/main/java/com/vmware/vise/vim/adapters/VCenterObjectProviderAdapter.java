/*
 * Answers data-service queries for the vCenter root folders linked to a given vCenter root folder.
 * getData passes each QuerySpec to processQuery. processQuery reads the linkedVCenter relational
 * constraint, finds the session registry's linked group that holds the requested root folder, and
 * collects the other members' root folders, optionally filtered by name. It then pages them,
 * fetches the requested properties through the injected DataService, and groups those into one
 * ResultItem per reference. Queries of any other shape get an empty result set with a zero count,
 * not an error.
 */
package com.vmware.vise.vim.adapters;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.data.query.util.ResultItemComparator;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@type(VCenterObjectProviderAdapter.FOLDER_TYPE)
public class VCenterObjectProviderAdapter implements DataProviderAdapter {

	private static final Log _logger =
			LogFactory.getLog(VCenterObjectProviderAdapter.class);

	static final String NAME_PROP = "name";
	static final String FOLDER_TYPE = "Folder";
	static final String LINKED_VC_RELATIONSHIP = "linkedVCenter";
	/**
	 * Sentinel maxResultCount meaning "no limit"; pageResults treats a null maxResultCount the
	 * same way.
	 */
	private static final int ALL_RESULTS = -1;

	private final DataService _dataService;

	public VCenterObjectProviderAdapter(DataService dataService) {
		Validate.notNull(dataService);
		this._dataService = dataService;
	}

	@Override
	public Response getData(RequestSpec request) {
		Validate.notNull(request);
		QuerySpec[] querySpecs = request.querySpec;
		// One ResultSet per QuerySpec, at the same index, so callers can match results to queries
		// by position.
		ResultSet[] resultSets = new ResultSet[querySpecs.length];
		for (int i = 0; i < querySpecs.length; i++) {
			resultSets[i] = processQuery(querySpecs[i], _dataService);
		}

		Response response = new Response();
		response.resultSet = resultSets;
		return response;
	}

	private static ResultSet processQuery(QuerySpec querySpec, DataService dataService) {
		ResultSet resultSet = new ResultSet();
		resultSet.queryName = querySpec.name;
		// Starts at zero so every early return below reports no matches.
		resultSet.totalMatchedObjectCount = 0;

		RelationalConstraint relConstraint = findConstraint(querySpec, RelationalConstraint.class);

		// Only queries that relate through linkedVCenter are served; any other relation, or none,
		// returns the empty set.
		if(relConstraint == null || !relConstraint.relation.equals(LINKED_VC_RELATIONSHIP)) {
			return resultSet;
		} else {
			if(!(relConstraint.constraintOnRelatedObject instanceof ObjectIdentityConstraint)) {
				_logger.warn("contraint on related object is not an identity constraint");
				return resultSet;
			}

			ObjectIdentityConstraint identityConstraint = (ObjectIdentityConstraint) relConstraint.constraintOnRelatedObject;
			ManagedObjectReference vcMoRef = (ManagedObjectReference) identityConstraint.target;

			// Only a reference of type Folder is accepted as the vCenter to look up, matching the
			// root folders compared in the registry scan.
			if(!vcMoRef.getType().equals(FOLDER_TYPE)) {
				return resultSet;
			}

			String serviceNameFilterValue = null;
			PropertyConstraint pc = findConstraint(querySpec, PropertyConstraint.class);
			// Only a CONTAINS comparison on the name property becomes a filter; other comparators
			// on name are ignored, so all linked roots are returned. For example, "east" keeps a
			// service named "vc-east-01".
			if(pc != null && NAME_PROP.equalsIgnoreCase(pc.propertyName)) {
				//only handle post filtering and only for CONTAINS constraints
				if(Comparator.CONTAINS.equals(pc.comparator)) {
					serviceNameFilterValue = (String) pc.comparableValue;
				}
			}
			ManagedObjectReference[] linkedVcMoRefs = getLinkedVcMoRefsForVc(vcMoRef, serviceNameFilterValue);
			if(linkedVcMoRefs.length == 0) {
				return resultSet;
			}

			// Counted before paging so it reflects every match: 5 linked roots with offset 2 and
			// max 2 give a count of 5 but only 2 items.
			resultSet.totalMatchedObjectCount = linkedVcMoRefs.length;

			linkedVcMoRefs = pageResults(querySpec.resultSpec, linkedVcMoRefs);

			String[] properties = getProperties(querySpec.resourceSpec.propertySpecs);
			// A failure while fetching or grouping properties is stored in resultSet.error; items
			// stay null, so the sort below is skipped, but the count stays set.
			try {
				PropertyValue[] propertyValues =
						QueryUtil.getProperties(dataService, linkedVcMoRefs, properties);
				HashMap<ManagedObjectReference, ArrayList<PropertyValue>> propertyArrayByMoRef =
						buildMoRefPropertyValueMap(propertyValues);
				resultSet.items = buildResultItems(propertyArrayByMoRef);
			} catch (Exception e) {
				resultSet.error = e;
			}

			// Sorting happens after the items are built, because buildResultItems returns them in
			// HashMap order; when an order is present, pageResults left the full list in place.
			if(resultSet.items != null &&
					querySpec.resultSpec != null &&
					querySpec.resultSpec.order != null &&
					!ArrayUtils.isEmpty(querySpec.resultSpec.order.orderingProperties)) {
				Arrays.sort(resultSet.items, new ResultItemComparator(querySpec.resultSpec.order));
			}

			return resultSet;
		}
	}

	/**
	 * Checks the top-level constraint, then only the direct children of a composite, and returns
	 * the first instance of the requested class; deeper nesting is not searched.
	 */
	private static <T extends Constraint> T findConstraint(QuerySpec qs, Class<T> clazz) {
		if(qs.resourceSpec == null) {
			return null;
		}

		Constraint c = qs.resourceSpec.constraint;
		if(clazz.isInstance(c)) {
			return (T) qs.resourceSpec.constraint;
		} else if(c instanceof CompositeConstraint) {
			CompositeConstraint cc = (CompositeConstraint) c;
			if(cc.nestedConstraints  == null) {
				return null;
			}

			for(Constraint ccInner : cc.nestedConstraints) {
				if(clazz.isInstance(ccInner)) {
					return (T)ccInner;
				}
			}
		}

		return null;
	}

	/**
	 * Returns the root folders of every other member of the vc's linked group, excluding vc
	 * itself; it returns an empty array when no group contains vc. The name filter is a
	 * case-sensitive substring test on getServiceName(false).
	 */
	private static ManagedObjectReference[] getLinkedVcMoRefsForVc(ManagedObjectReference vc,
	                                                               String serviceNameFilterValue) {
		ArrayList<ManagedObjectReference> moRefs = new ArrayList<ManagedObjectReference>();

		LinkedVcGroup theGroup = getLinkedVcGroupOfVc(vc);
		if(theGroup == null) {
			return new ManagedObjectReference[0];
		}
		Collection<VcService> vcServices = theGroup.getVcServices();
		for(VcService vs : vcServices) {
			ManagedObjectReference moRef = vs.getServiceInstanceContent().getRootFolder();
			if(moRef.equals(vc)) {
				continue;
			}

			if(serviceNameFilterValue != null) {
				if(vs.getServiceName(false).contains(serviceNameFilterValue)) {
					moRefs.add(moRef);
				}
			} else {
				moRefs.add(moRef);
			}
		}

		return moRefs.toArray(new ManagedObjectReference[moRefs.size()]);
	}

	/**
	 * Scans groups in registry order and stops at the first group with a member whose root folder
	 * equals vc; the break leaves only the inner loop, and the theGroup == null condition ends the
	 * outer one.
	 */
	private static LinkedVcGroup getLinkedVcGroupOfVc(ManagedObjectReference vc) {
		LinkedVcGroupRegistry vcreg = VimSessionUtil.getLinkedVcGroupRegistry();
		LinkedVcGroup[] vcgroups = vcreg.getLinkedVcGroups();
		LinkedVcGroup theGroup = null;
		for(int i = 0;
		    theGroup == null && i < vcgroups.length;
		    i++) {
			LinkedVcGroup group = vcgroups[i];
			Collection<VcService> vcServices = group.getVcServices();

			for(VcService vs : vcServices) {
				ManagedObjectReference moRef = vs.getServiceInstanceContent().getRootFolder();
				if(moRef.equals(vc)) {
					theGroup = group;
					break;
				}
			}
		}

		return theGroup;
	}


	/**
	 * Applies offset and maxResultCount by copying a slice. With 5 items, offset 2 and max 2, the
	 * slice is [2,4). With offset 2 and no max, -1 makes endIndex 1, which is below beginIndex, so
	 * the slice runs to the end: [2,5). An offset of exactly items.length yields an empty array; a
	 * negative or larger offset returns everything.
	 */
	private static ManagedObjectReference[] pageResults(ResultSpec resultSpec, ManagedObjectReference[] items) {
		if(resultSpec == null) {
			return items;
		}

		//if the query requests all results, we can skip processing
		if(isOffsetSpecified(resultSpec.offset) &&
				requiresAllResults(resultSpec.maxResultCount)) {
			return items;
		}

		// Paging is skipped when an order is requested
		if(resultSpec.order != null) {
			return items;
		}

		int beginIndex = resultSpec.offset != null ? resultSpec.offset : 0;
		if(beginIndex < 0 || beginIndex > items.length) {
			return items;
		}

		int maxResultCount = resultSpec.maxResultCount != null ?
				resultSpec.maxResultCount : ALL_RESULTS;
		int endIndex = beginIndex + maxResultCount;
		// endIndex < 0 also catches int overflow when a very large maxResultCount is added to the
		// offset.
		if(endIndex < 0 ||
				endIndex > items.length ||
				endIndex < beginIndex) {
			endIndex = items.length;
		}

		return Arrays.copyOfRange(items, beginIndex, endIndex);
	}


	/**
	 * Flattens the property names of all specs, in order, into one array; duplicates are kept.
	 */
	private static String[] getProperties(PropertySpec[] propertySet) {
		ArrayList<String> properties = new ArrayList<String>();
		for(PropertySpec propertySpec : propertySet) {
			for(String property : propertySpec.propertyNames) {
				properties.add(property);
			}
		}
		return properties.toArray(new String[properties.size()]);
	}

	/**
	 * Groups the flat property values by their resourceObject reference, keeping each reference's
	 * values in input order; keys rely on ManagedObjectReference equality.
	 */
	private static HashMap<ManagedObjectReference, ArrayList<PropertyValue>>
	buildMoRefPropertyValueMap(PropertyValue[] propertyValueArray) {
		HashMap<ManagedObjectReference, ArrayList<PropertyValue>>
				propValArrByMoRef = new HashMap<ManagedObjectReference,
				ArrayList<PropertyValue>>();

		for (PropertyValue propertyValue : propertyValueArray) {
			ManagedObjectReference moRef = (ManagedObjectReference) propertyValue.resourceObject;
			if(!propValArrByMoRef.containsKey(moRef)) {
				propValArrByMoRef.put(moRef,  new ArrayList<PropertyValue>());
			}
			propValArrByMoRef.get(moRef).add(propertyValue);
		}
		return propValArrByMoRef;
	}

	/**
	 * Builds one ResultItem per reference that received at least one property value, in HashMap
	 * iteration order. A reference with no returned values gets no item.
	 */
	private static ResultItem[] buildResultItems(
			HashMap<ManagedObjectReference, ArrayList<PropertyValue>> propertyValuesByMoRef) {
		ArrayList<ResultItem> resultItems = new ArrayList<ResultItem>();
		for (ManagedObjectReference moRef: propertyValuesByMoRef.keySet()) {
			ArrayList<PropertyValue> values = propertyValuesByMoRef.get(moRef);
			ResultItem resultItem = new ResultItem();
			resultItem.resourceObject = moRef;
			resultItem.properties = values.toArray(new PropertyValue[values.size()]);
			resultItems.add(resultItem);
		}

		return resultItems.toArray(new ResultItem[resultItems.size()]);
	}

	/**
	 * True when the offset is absent or zero, i.e. results start at the first item.
	 */
	private static boolean isOffsetSpecified(Integer offset) {
		return (offset == null) || (offset == 0);
	}

	/**
	 * True when no limit was given or the limit equals ALL_RESULTS.
	 */
	private static boolean requiresAllResults(Integer maxResultCount) {
		return  (maxResultCount == null) || (maxResultCount == ALL_RESULTS);
	}

}
