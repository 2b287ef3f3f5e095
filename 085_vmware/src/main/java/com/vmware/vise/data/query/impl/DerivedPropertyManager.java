package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.derivedproperty.DerivedPropertyDataInternal;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.IdentityHashSet;
import com.vmware.vise.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class DerivedPropertyManager {
    private static final Log _logger = LogFactory.getLog(DerivedPropertyManager.class);

    private final DataServiceExtensionRegistryInternal _dataAdapterRegistry;
    private final QuerySpecBuilder _querySpecBuilder;
    private final ObjectReferenceService _objectReferenceService;
    private final SubTypeResolver _subTypeResolver;

    public DerivedPropertyManager(
            DataServiceExtensionRegistryInternal dataAdapterRegistry,
            QuerySpecBuilder querySpecBuilder,
            ObjectReferenceService objectReferenceService,
            SubTypeResolver subTypeResolver) {
        _dataAdapterRegistry = dataAdapterRegistry;
        _querySpecBuilder = querySpecBuilder;
        _objectReferenceService = objectReferenceService;
        _subTypeResolver = subTypeResolver;
    }

    /**
     * Identifies if the input query contains any derived properties and if these properties can
     * replace with enrich query spec for derived property source properties. <br>
     * If so creates and returns enriched query spec with the source properties
     * and replace the original query with derived properties in the input inputQueryData.<br>
     * In short if there is some derived property in the query called "derivedProp" and the
     * DerivedPropertyProvider states that the property depends on "p1" and "p2". This method will
     * return new QuerySpec which is the same as input inputQueryData but "derivedProp" property is
     * replaced with "p1" and "p2". But the client won't need to know the source property names.
     * @param inputQueries
     *            QuerySpec to be examined for enriching derived properties
     * @return
     *         replace derived property with source properties map for each input query. Result
     *         might contain the same input query object in case no replacement is needed
     */
    Map<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>> replaceDerivedWithSourcePropsInQueries(
            final QuerySpec[] inputQueries) {
        if (ArrayUtils.isEmpty(inputQueries)) {
            return new HashMap<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>>();
        }

        // one entry per input query: keyed by the enriched query if there is a
        // replacement, otherwise by the original query
        Map<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>> enrichedQuerySpecsData
            = new HashMap<QuerySpec, Pair<QuerySpec, DerivedPropertyDataInternal>>();
        // This map is keyed by the original query and holds only queries that were changed.
        // Unchanged queries are absent, so the lookup below returns null for them.
        Map<QuerySpec, Pair<QuerySpec, Map<String, List<String>>>> enrichedQueries
            = replaceDerivedWithSourceProps(inputQueries);

        for (QuerySpec inputQuery : inputQueries) {
            Pair<QuerySpec, Map<String, List<String>>> enrichedQueryData
                = enrichedQueries.get(inputQuery);

            // The result swaps the key. The enriched query becomes the key and the original query
            // is the pair's first element, so callers can map results of the executed query back
            // to what the client asked for. The per-object value map starts empty and is filled
            // later by collectDerivedPropertyData.
            if (enrichedQueryData != null) {
                enrichedQuerySpecsData.put(enrichedQueryData.first,
                        new Pair<QuerySpec, DerivedPropertyDataInternal>(
                                inputQuery, new DerivedPropertyDataImpl(enrichedQueryData.second,
                                        new HashMap<Object, Map<String, Object>>()),
                                false));
            } else {
                // An unchanged query maps to itself with null derived data, so every input query
                // still has exactly one entry.
                enrichedQuerySpecsData.put(inputQuery,
                        new Pair<QuerySpec, DerivedPropertyDataInternal>(inputQuery, null, false));
            }
        }

        return enrichedQuerySpecsData;
    }

    /**
     * Records nothing for a type with no derived properties among the requested ones. The caller
     * relies on this so that an empty result map means nothing to replace.
     */
    private void appendDerivedPropertiesForTypeAndProperties(String type,
            Set<String> properties,
            Map<String, Pair<Set<String>, Set<String>>> derivedAndSourcePropsByType) {
        assert derivedAndSourcePropsByType != null;

        Map<String, Set<String>> sourcePropertiesByDerivedProperty
            = getSourceProperties(type, properties);
        if (sourcePropertiesByDerivedProperty.isEmpty()) {
            return;
        }
        // Stores the derived names together with the union of all their source names. A later call
        // for the same type overwrites the earlier entry.
        derivedAndSourcePropsByType.put(type,
                new Pair<Set<String>, Set<String>>(
                        sourcePropertiesByDerivedProperty.keySet(),
                        mergeSourceProperties(sourcePropertiesByDerivedProperty),
                        true));
    }

    /**
     * Queries that need no replacement are left out of the returned map.
     */
    private Map<QuerySpec, Pair<QuerySpec, Map<String, List<String>>>> replaceDerivedWithSourceProps(
            final QuerySpec[] inputQueries) {

        Map<QuerySpec, Pair<QuerySpec, Map<String, List<String>>>> enrichedQuerySpecs
            = new HashMap<QuerySpec, Pair<QuerySpec, Map<String, List<String>>>>();
        for (QuerySpec inputQuery : inputQueries) {
            Map<String, List<String>> sourcePropertiesByType
                = new HashMap<String, List<String>>();
            // A fresh map per query, so source names gathered for one query never leak into
            // another.
            QuerySpec enrichedQuery = replaceDerivedWithSourceProps(
                    inputQuery, sourcePropertiesByType);
            if (enrichedQuery != null) {
                enrichedQuerySpecs.put(inputQuery,
                        new Pair<QuerySpec, Map<String, List<String>>>(enrichedQuery,
                                sourcePropertiesByType, true));
            }
        }
        return enrichedQuerySpecs;
    }

    /**
     * Finds all derived properties {@link DerivedPropertyProvider} whose type
     * matches the type in the querySpec and replace them with source properties.
     *
     * @param querySpec
     *            original query spec
     * @param sourcePropertiesByType
     *            map with source properties to be filled
     * @return modified querySpec in case of any derived property is present;
     *         otherwise null
     */
    private QuerySpec replaceDerivedWithSourceProps(QuerySpec querySpec,
            Map<String, List<String>> sourcePropertiesByType) {
        assert querySpec != null;
        assert sourcePropertiesByType != null;

        Map<String, Pair<Set<String>, Set<String>>> derivedSourceProperties
            = getSourceProperties(querySpec);
        if (derivedSourceProperties == null || derivedSourceProperties.isEmpty()) {
            return null;
        }

        // Each type's replacement is applied to the query produced for the previous type. The
        // changes accumulate across types, one clone per step.
        QuerySpec enrichedQuery = querySpec;
        boolean enriched = false;
        for (String type : derivedSourceProperties.keySet()) {
            Pair<Set<String>, Set<String>> derivedSourcePropertiesPair
                = derivedSourceProperties.get(type);
            QuerySpec enrichedInnerQuery = replaceDerivedWithSourcePropsForType(
                    enrichedQuery,
                    type,
                    derivedSourcePropertiesPair.first,
                    derivedSourcePropertiesPair.second);

            // If any single type cannot be replaced, the whole query is reported as unchanged,
            // even when earlier types succeeded. Entries already put into sourcePropertiesByType
            // stay there, but the caller discards that map when null is returned.
            if (enrichedInnerQuery == null) {
                enriched = false;
                break;
            }

            enrichedQuery = enrichedInnerQuery;
            sourcePropertiesByType.put(type,
                    new ArrayList<String>(derivedSourcePropertiesPair.second));
            enriched = true;
        }
        if (enriched) {
            return enrichedQuery;
        }
        return null;
    }

    /**
     *
     * @param querySpec
     * @return properties map where key is resource type and value is the pair of
     *         derived properties and their source properties for this type and its
     *         subtypes; null if there are none
     */
    private Map<String, Pair<Set<String>, Set<String>>> getSourceProperties(QuerySpec querySpec) {
        if (querySpec == null) {
            return null;
        }

        // The result maps each type to its requested property names; "*" collects the names
        // requested without a type.
        Map<String, Set<String>> queryProperties = _querySpecBuilder.getQueryProperties(querySpec, true);

        if (queryProperties == null || queryProperties.size() == 0) {
            return null;
        }

        Map<String, Pair<Set<String>, Set<String>>> derivedAndSourcePropsByType =
                new HashMap<String, Pair<Set<String>, Set<String>>>();

        Set<String> targetTypes = queryProperties.keySet();

        for (String targetType : targetTypes) {

            // Typeless properties are matched against every registered type after this loop, not
            // against the types in the query.
            if ("*".equals(targetType)) {
                // the code below will process this type
                continue;
            }

            Set<String> properties = queryProperties.get(targetType);

            appendDerivedPropertiesForTypeAndProperties(targetType, properties,
                    derivedAndSourcePropsByType);

            // Derived properties are also looked up on subtypes, using the property names
            // requested for the parent type.
            Set<String> subTypes = _subTypeResolver.getSubTypes(targetType);

            if (subTypes == null || subTypes.isEmpty()) {
                continue;
            }

            for (String subType : subTypes) {

                // A subtype that appears in the query itself is handled with its own property set,
                // so it is skipped here to avoid overwriting that result with the parent's names.
                if (targetTypes.contains(subType)) {
                    continue;
                }

                appendDerivedPropertiesForTypeAndProperties(subType, properties,
                        derivedAndSourcePropsByType);
            }
        }

        Set<String> typelessProperties = queryProperties.get("*");
        if (typelessProperties != null && !typelessProperties.isEmpty()) {
            // includes all registered types regardless of whether they are
            // related to the query or not
            Set<String> allRegisteredTypes = _dataAdapterRegistry
                    .getDerivedPropertyProvidersRegisteredTypes();

            // With a typeless request, every type that registers derived property providers can
            // add an entry. The enriched query may then gain property specs for types the client
            // never named.
            for (String registeredType : allRegisteredTypes) {
                appendDerivedPropertiesForTypeAndProperties(
                        registeredType, typelessProperties, derivedAndSourcePropsByType);
            }
        }

        // Returns null rather than an empty map; the caller treats both the same way.
        if (derivedAndSourcePropsByType.size() == 0) {
            return null;
        }
        return derivedAndSourcePropsByType;
    }

    /**
     * Examines propertySpecs for each propertySpec whose type matches given
     * type parameter and replaces the derived properties with source properties<br>
     * In case querySpec doesn't have matching propertySpec it synthesizes
     * one and adds it in the query spec
     * @param querySpec
     *            input query spec which should be modified
     * @param type
     *            type used to identify matching propertySpecs
     * @param derivedProperties
     *            derived property names to be replaced with source properties
     * @param sourceProperties
     *            synthesized source properties which should be added to all matching property specs
     * @return enriched query spec, or null if nothing was replaced
     */
    private QuerySpec replaceDerivedWithSourcePropsForType(QuerySpec querySpec,
            String type,
            Set<String> derivedProperties,
            Set<String> sourceProperties) {

        assert querySpec != null;
        assert type != null;

        // With nothing to remove or nothing to add there is no valid replacement. Returning null
        // here makes the whole query count as unchanged.
        if (CollectionUtils.isEmpty(sourceProperties)
                || CollectionUtils.isEmpty(derivedProperties)) {
            return null;
        }

        try {
            // the formatted variants of the derived properties
            // (<propertyName>.@formatted) are replaced as well
            Set<String> allDerivedProperties = new HashSet<String>(
                    derivedProperties);

            for (String derivedProperty : derivedProperties) {
                // Example: "derivedProp" also removes "derivedProp.@formatted". Only raw source
                // names are added back, never formatted ones.
                allDerivedProperties.add(derivedProperty + ".@formatted");
            }

            List<PropertySpec> enrichedPropertySpecs = new ArrayList<PropertySpec>();
            boolean typeFound = false;
            boolean enriched = false;
            PropertySpec[] propertySpecs = querySpec.resourceSpec.propertySpecs;
            if (propertySpecs != null) {
                for (PropertySpec propertySpec : propertySpecs) {

                    // Null entries are dropped from the rebuilt array rather than copied.
                    if (propertySpec == null) {
                        continue;
                    }

                    PropertySpec enrichedPropertySpec = replaceDerivedWithSourceProps(
                            propertySpec,
                            type,
                            allDerivedProperties,
                            sourceProperties);
                    if (enrichedPropertySpec != null) {
                        // Only a spec whose type equals this type counts as found. A typeless spec
                        // can be changed and still leave typeFound false, which causes a typed
                        // spec to be synthesized below.
                        typeFound = typeFound || type.equals(enrichedPropertySpec.type);
                        enriched = true;
                    } else {
                        enrichedPropertySpec = propertySpec;
                    }
                    enrichedPropertySpecs.add(enrichedPropertySpec);
                }
            }

            // Also runs when the query has no spec for this type at all, for example a subtype or
            // a registered type reached through "*". The new spec requests only the source names.
            if (!typeFound) {
                // no propertySpec found for this type
                // synthesize one here
                PropertySpec extraPropertySpec = new PropertySpec();
                extraPropertySpec.type = type;
                extraPropertySpec.propertyNames = sourceProperties.toArray(
                        new String[sourceProperties.size()]);

                enrichedPropertySpecs.add(extraPropertySpec);

                enriched = true;
            }

            // Reached only when typeFound is true but no spec was changed. Because a changed spec
            // of this type already sets typeFound, in practice this means no spec changed at all.
            if (!enriched) {
                return null;
            }

            QuerySpec enrichedQuerySpec = querySpec.clone();

            enrichedQuerySpec.resourceSpec.propertySpecs =
                    enrichedPropertySpecs.toArray(
                            new PropertySpec[enrichedPropertySpecs.size()]);

            return enrichedQuerySpec;
        } catch (CloneNotSupportedException cnse) {
            _logger.warn("Error has occurred while enriching QuerySpec: " + querySpec);
        }

        return null;
    }

    /**
     * Checks if the given property spec can have its derived properties replaced;
     * if so, replaces the derived properties with source properties and returns a new
     * property spec with updated properties
     * @param propertySpec
     *            property spec to be checked for contained derived properties
     * @param type
     *            type for which derived properties to be replaced
     * @param derivedProperties
     *            properties to be searched for and replaced
     * @param sourceProperties
     *            properties used to replace derived properties with
     * @return new property spec with source properties instead of derived properties,
     *         or null if the property spec cannot be changed
     * @throws CloneNotSupportedException
     */
    private PropertySpec replaceDerivedWithSourceProps(PropertySpec propertySpec,
            String type,
            Set<String> derivedProperties,
            Set<String> sourceProperties) throws CloneNotSupportedException {

        assert propertySpec != null;

        // Specs that follow a relation, are for another type, or have no property names are never
        // touched.
        if (!canRepalceDerivedProperty(propertySpec, type)) {
            return null;
        }

        PropertySpec enrichedPropertySpec = propertySpec.clone();

        // LinkedHashSet keeps the requested order and drops duplicates. Example:
        // ["name","derivedProp"] with source {p1,p2} becomes ["name", then p1 and p2 in set
        // order].
        Set<String> enrichedPropertyNames = new LinkedHashSet<String>();
        enrichedPropertyNames.addAll(Arrays.asList(propertySpec.propertyNames));

        enrichedPropertyNames.removeAll(derivedProperties);
        /*
         * In case given type is equal to the original propertySpec type - add
         * source properties need for replaced derived properties
         */
        if (propertySpec.type != null) {
            enrichedPropertyNames.addAll(sourceProperties);
        }

        enrichedPropertySpec.propertyNames = enrichedPropertyNames
                .toArray(new String[enrichedPropertyNames.size()]);

        return enrichedPropertySpec;
    }

    /**
     * Iterates over client's query spec and its result set and
     * obtains the source properties related to derived property data for the query
     * @param resultsPerQuery
     * @param derivedPropertyDataPerQuery
     */
    void collectDerivedPropertyData(final Map<QuerySpec, ResultSetInfo> resultsPerQuery,
            final Map<QuerySpec, DerivedPropertyDataInternal> derivedPropertyDataPerQuery) {
        // Nothing to do unless both maps are non-empty. Queries without derived data or without a
        // result set are skipped one by one below.
        if (resultsPerQuery == null || resultsPerQuery.isEmpty()
                || derivedPropertyDataPerQuery == null || derivedPropertyDataPerQuery.isEmpty()) {
            return;
        }
        for (QuerySpec query : resultsPerQuery.keySet()) {
            DerivedPropertyDataInternal derivedPropertyData = derivedPropertyDataPerQuery.get(query);
            if (derivedPropertyData == null) {
                continue;
            }
            ResultSetInfo result = resultsPerQuery.get(query);
            if (result == null || result.getResultSet() == null) {
                continue;
            }
            collectSourcePropertyValues(result, derivedPropertyData);
        }
    }

    /**
     * Adds the source property values found in the result to the derived property data.
     * @param result
     *            result data
     * @param derivedPropertyData
     *            DerivedPropertyData for query
     */
    private void collectSourcePropertyValues(final ResultSetInfo result,
            final DerivedPropertyDataInternal derivedPropertyData) {
        Map<Object, Map<String, Object>> sourcePropertyValuesPerObject
            = getSourcePropertyValues(result, derivedPropertyData.getSourcePropertyNamesByType());
        derivedPropertyData.addSourcePropertyValuesByObject(sourcePropertyValuesPerObject);
    }

    /**
     * Iterates over query results
     * and retrieves the values for given source properties
     * @param queryResult
     * @param sourcePropertyNames
     *            map of property names whose values are needed;
     *            key is resource type
     * @return
     *            A map with key the objects whose properties are returned and
     *            value another map consisting of property name and property value
     */
    private Map<Object, Map<String, Object>> getSourcePropertyValues(
            final ResultSetInfo queryResult,
            final Map<String, List<String>> sourcePropertyNames) {
        ResultItem[] queryResultItems = queryResult.getResultSet().items;
        if (ArrayUtils.isEmpty(queryResultItems)) {
            return new HashMap<Object, Map<String, Object>>();
        }

        Map<Object, Map<String, Object>> sourcePropertyValues = new HashMap<Object, Map<String, Object>>();

        for (ResultItem queryResultItem : queryResultItems) {

            Object queryResourceObject = queryResultItem.resourceObject;

            String queryResourceType = _objectReferenceService.getResourceObjectType(queryResourceObject);

            List<String> sourceProperties = sourcePropertyNames.get(queryResourceType);

            PropertyValue[] queryPropertyValues
                = queryResultItem.properties;

            // One object can appear in several result items; its values are merged into a single
            // map, and a later value overwrites an earlier one for the same name.
            Map<String, Object> sourcePropertyValuesPerObject = sourcePropertyValues.get(queryResourceObject);

            if (sourcePropertyValuesPerObject == null) {
                sourcePropertyValuesPerObject = new HashMap<String, Object>();
            }

            // Objects whose type has no source names, or that returned no properties, still get an
            // entry, holding an empty map.
            if (CollectionUtils.isNotEmpty(sourceProperties)
                    && !ArrayUtils.isEmpty(queryPropertyValues)) {
                for (PropertyValue queryPropertyValue : queryPropertyValues) {
                    if (queryPropertyValue == null) {
                        continue;
                    }

                    // Only the source names of the object's own resource type are kept; other
                    // returned properties are ignored.
                    if (sourceProperties.contains(queryPropertyValue.propertyName)) {
                        sourcePropertyValuesPerObject.put(queryPropertyValue.propertyName,
                                queryPropertyValue.value);
                    }
                }
            }

            sourcePropertyValues.put(queryResourceObject, sourcePropertyValuesPerObject);
        }
        return sourcePropertyValues;
    }

    /**
     * Maps each requested derived property name of this type to its source property names. The map
     * is empty when no provider matches.
     */
    private final Map<String, Set<String>> getSourceProperties(String type, Set<String> requestProperties) {
        Collection<PropertyProviderInfo> propertyProviders =
                _dataAdapterRegistry.getDerivedPropertyProviders(type, requestProperties);

        if (propertyProviders.isEmpty()) {
            return new HashMap<String, Set<String>>(0);
        } else {
            // Identity set, so a provider returned through several PropertyProviderInfo entries is
            // consulted once.
            IdentityHashSet<PropertyProviderAdapter> set = new IdentityHashSet<PropertyProviderAdapter>();
            for (PropertyProviderInfo providerInfo : propertyProviders) {
                set.add(providerInfo.propertyProvider);
            }
            return getSourcePropertiesFromPropertyAdapters(
                    set,
                    type,
                    requestProperties);
        }
    }

    private final Map<String, Set<String>> getSourcePropertiesFromPropertyAdapters(
            final Set<PropertyProviderAdapter> propertyProviderAdapters,
            final String type, final Set<String> requestProperties) {

        if (requestProperties == null || requestProperties.size() == 0) {
            return new HashMap<String, Set<String>>();
        }

        Map<String, Set<String>> sourceProperties = new HashMap<String, Set<String>>();

        for (PropertyProviderAdapter propertyProviderAdapter : propertyProviderAdapters) {
            TypeInfo[] registeredTypes = _dataAdapterRegistry
                    .getProvidedTypeInfos(propertyProviderAdapter);

            if (ArrayUtils.isEmpty(registeredTypes)) {
                continue;
            }

            for (TypeInfo typeInfo : registeredTypes) {
                // Only type infos for exactly this type are used; subtypes are resolved by the
                // caller.
                if (type.equals(typeInfo.type)) {
                    if (typeInfo.derivedProperties == null) {
                        // no derived properties - nothing to do
                        continue;
                    }

                    for (DerivedPropertyInfo derivedPropertyInfo :
                            typeInfo.derivedProperties) {
                        if (requestProperties.contains(derivedPropertyInfo.propertyName)) {
                            Set<String> srcProperties =
                                    sourceProperties.get(derivedPropertyInfo.propertyName);

                            // Several providers may declare the same derived property; their
                            // source names are unioned.
                            if (srcProperties == null) {
                                srcProperties = new HashSet<String>();
                                sourceProperties.put(derivedPropertyInfo.propertyName,
                                        srcProperties);
                            }

                            for (String srcProperty : derivedPropertyInfo.sourcePropertyNames) {
                                srcProperties.add(srcProperty);
                            }
                        }
                    }
                }
            }
        }
        return sourceProperties;
    }

    /**
     * Union of the source names of all derived properties, with duplicates removed and no order
     * kept.
     */
    private final Set<String> mergeSourceProperties(
            final Map<String, Set<String>> sourcePropertiesMap) {
        Set<String> mergedSourceProperties = new HashSet<String>();

        for (Set<String> sourceProperty : sourcePropertiesMap.values()) {
            mergedSourceProperties.addAll(sourceProperty);
        }
        return mergedSourceProperties;
    }

    private boolean canRepalceDerivedProperty(PropertySpec propertySpec, String type) {
        return StringUtils.isEmpty(propertySpec.relation) &&
                (propertySpec.type == null || type.equals(propertySpec.type)) &&
                !ArrayUtils.isEmpty(propertySpec.propertyNames);
    }
}
