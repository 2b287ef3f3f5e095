/*
 * Fills a caller-supplied map from canonical structure names to the StructType descriptors of the
 * stats provider structures. These come from the provider, counters, queries, stream and values
 * definition classes. Every entry goes through add, which refuses a name already in the map.
 * Passing a map that already holds any of these names, or calling this twice on one map, therefore
 * ends in an IllegalArgumentException. Entries written before the clashing name stay in the map,
 * since nothing is rolled back.
 */
package com.vmware.stats.provider.util;

import com.vmware.stats.provider.CountersDefinitions;
import com.vmware.stats.provider.QueriesDefinitions;
import com.vmware.stats.provider.StreamDefinitions;
import com.vmware.stats.provider.StructDefinitions;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;

import java.util.Map;

public final class StructTypeUtil {

	/**
	 * Given a map, populates it with the canonical name of each com.vmware.stats.provider
	 * struct to the corresponding StructType object
	 *
	 * @param mapping
	 *            the map to populate
	 */
	public static void populateCanonicalNameToStructTypeMap(
			Map<String, StructType> mapping) {
		// A null map is rejected here, before any entry is attempted.
		Validate.notNull(mapping);

		// Reading each definition field triggers initialization of its definition class if that
		// has not run yet, and that initialization is where these StructType objects are built.
		add(mapping, "com.vmware.stats.provider.counter_instance", StructDefinitions.counterInstance);
		add(mapping, "com.vmware.stats.provider.value", StructDefinitions.value);
		add(mapping, "com.vmware.stats.provider.resource_id", StructDefinitions.resourceId);
		add(mapping, "com.vmware.stats.provider.snapshot", StructDefinitions.snapshot);
		add(mapping, "com.vmware.stats.provider.result", StructDefinitions.result);
		add(mapping, "com.vmware.stats.provider.counters.user_info", CountersDefinitions.userInfo);
		add(mapping, "com.vmware.stats.provider.counters.type_info", CountersDefinitions.typeInfo);
		add(mapping, "com.vmware.stats.provider.counters.unit_info", CountersDefinitions.unitInfo);
		add(mapping, "com.vmware.stats.provider.counters.unit_factor_info", CountersDefinitions.unitFactorInfo);
		add(mapping, "com.vmware.stats.provider.counters.rollup_info", CountersDefinitions.rollupInfo);
		add(mapping, "com.vmware.stats.provider.counters.resource_id_type_info", CountersDefinitions.resourceIdTypeInfo);
		add(mapping, "com.vmware.stats.provider.counters.resource_id_def", CountersDefinitions.resourceIdDef);
		add(mapping, "com.vmware.stats.provider.counters.metadata", CountersDefinitions.metadata);
		add(mapping, "com.vmware.stats.provider.counters.stats_counter", CountersDefinitions.statsCounter);
		add(mapping, "com.vmware.stats.provider.counters.list_result", CountersDefinitions.listResult);
		add(mapping, "com.vmware.stats.provider.counters.resource_id_def_filter", CountersDefinitions.resourceIdDefFilter);
		add(mapping, "com.vmware.stats.provider.counters.rsrc_id_schema_filter", CountersDefinitions.rsrcIdSchemaFilter);
		add(mapping, "com.vmware.stats.provider.counters.filter", CountersDefinitions.filter);
		add(mapping, "com.vmware.stats.provider.queries.create_spec", QueriesDefinitions.createSpec);
		add(mapping, "com.vmware.stats.provider.queries.create_result", QueriesDefinitions.createResult);
		add(mapping, "com.vmware.stats.provider.queries.info", QueriesDefinitions.info);
		add(mapping, "com.vmware.stats.provider.queries.update_spec", QueriesDefinitions.updateSpec);
		add(mapping, "com.vmware.stats.provider.stream.trigger_spec", StreamDefinitions.triggerSpec);
		add(mapping, "com.vmware.stats.provider.stream.create_spec", StreamDefinitions.createSpec);
		add(mapping, "com.vmware.stats.provider.stream.info", StreamDefinitions.info);
		add(mapping, "com.vmware.stats.provider.stream.update_spec", StreamDefinitions.updateSpec);
		add(mapping, "com.vmware.stats.provider.stream.attach_spec", StreamDefinitions.attachSpec);
		// The values package has its own StructDefinitions class whose simple name clashes with
		// the imported provider one, so these four entries use the fully qualified name.
		add(mapping, "com.vmware.stats.provider.values.simple_histogram", com.vmware.stats.provider.values.StructDefinitions.simpleHistogram);
		add(mapping, "com.vmware.stats.provider.values.trace_tag", com.vmware.stats.provider.values.StructDefinitions.traceTag);
		add(mapping, "com.vmware.stats.provider.values.trace_log", com.vmware.stats.provider.values.StructDefinitions.traceLog);
		add(mapping, "com.vmware.stats.provider.values.trace_span", com.vmware.stats.provider.values.StructDefinitions.traceSpan);
	}

	/**
	 * Puts one name-to-type pair, failing instead of overwriting when the name is already mapped.
	 * For example, a second call with the counter_instance name throws and leaves the first
	 * mapping in place.
	 */
	private static void add(Map<String, StructType> mapping, String key, StructType structType) {
		if (mapping.containsKey(key)) {
			throw new IllegalArgumentException("Two structures with the same canonical name detected: " + key
					+ ". Unable to populate the map.");
		} else {
			mapping.put(key, structType);
		}
	}


}
