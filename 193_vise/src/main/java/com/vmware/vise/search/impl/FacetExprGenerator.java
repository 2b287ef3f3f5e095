/*
 * Builds XQuery text that computes facet values for every supported property named in a set of
 * facet specs. generateQueryExprForFacetSpecs walks each spec and each of its properties, finds
 * the provider type the property lives on, and checks that the property's descriptor is supported.
 * For each property that passes, it appends one newline-terminated block from createDynFacetExpr.
 * Each block binds a one-property target set, lets $facetVals be the property's qualified path,
 * and appends a local:computeFacetForPropery call to $facets. The generated text refers to $facets
 * and that local function but defines neither.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.FacetSpec;
import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.QueryContextType;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.search.xquery.render.RendererFactory;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;

/**
 * Generates the xQuery expression for a set of facets.
 */
public class FacetExprGenerator {
	private final MetadataDirectory _metadataDirectory;

	private final RendererFactory _rendererFactory;
	
	public FacetExprGenerator(MetadataDirectory metadataDirectory,
			RendererFactory rendererFactory) {
		_metadataDirectory = metadataDirectory;
		_rendererFactory = rendererFactory;
	}

	/**
	 * A null array yields an empty string; specs without a propSpec add nothing.
	 */
	public String generateQueryExprForFacetSpecs(FacetSpec[] facetSpecs) {
		if (facetSpecs == null) {
			return "";
		}
		StringBuilder allFacetExprStrBuilder = new StringBuilder();
		for (FacetSpec facetSpec : facetSpecs) {
			PropertySpec propSpec = facetSpec.propSpec;
			if (propSpec == null) {
				continue;
			}

			// Declared outside the property loop: when a relationship is set it is recomputed for
			// each property, otherwise the spec's own provider type is used.
			String providerType = propSpec.providerType;
			for (String propName : propSpec.properties) {
				// Each property name is checked to be non-null and non-empty before any metadata
				// lookup.
				ValidationUtil.stringsNotNullOrEmpty(new String[]{propName});
				//if we have a relationship and it is supported, compute the
				//provider type on which the property will look it
				//otherwise, use the original provider type
				if (propSpec.relationship != null && !propSpec.relationship.isEmpty()) {
					final RelationDescriptor[] relationDescriptors = 
							MetadataUtil.getRelationshipHops(
									_metadataDirectory,
									propSpec.providerType,
									propSpec.relationship);
					// NOTE: unsupported relation cannot be used while constructing the expression
					if (!MetadataUtil.isRelationshipSupported(relationDescriptors)) {
						// Skips only this property; the next name in the same spec is still tried.
						continue;
					}
					//relation is supported
					final RelationDescriptor lastRelation = 
							relationDescriptors[relationDescriptors.length-1];
					// The property is resolved on the target type of the final hop, so a chain
					// such as A→B→C looks the property up on C.
					providerType = MetadataUtil.getTargetType(lastRelation,	_metadataDirectory);
				}
				final PropertyDescriptor propDescriptor =
						_metadataDirectory.getPropertyDescriptor(propName, providerType);
				// Properties whose descriptor is not supported are silently left out, so the
				// result can be empty even for non-empty input.
				if (MetadataUtil.isSupported(propDescriptor)) {
					allFacetExprStrBuilder.append(createDynFacetExpr(facetSpec, propName));
					allFacetExprStrBuilder.append("\n");
				}
			}
			
		}
		
		return allFacetExprStrBuilder.toString();
	}

	private String createDynFacetExpr(FacetSpec facetSpec, String propName) {
		final PropertySpec propSpec = facetSpec.propSpec; 
		final PropertySpecExprBuilder propertySpecsExprBuilder = createPropSpecExprBuilderForProperty(propSpec, propName);

		final String setExpr = propertySpecsExprBuilder.getSetExprString();
		// Provider type and id come from the builder, so the facet path is qualified against the
		// same binding the set expression created.
		final String providerType = propertySpecsExprBuilder.getProviderTypeFor(propSpec);
		final String providerId = propertySpecsExprBuilder.getProviderIdFor(propSpec);
		final String facetPropExpr = getFacetPropertyExpr(
						providerType, propName,	providerId);
		// The name uses the spec's original provider type, not the resolved one; for provider
		// "VM", relationship "host" and property "name" it is "VM::host::name".
		final String facetName = constructFacetName(propSpec.providerType, 
															  propSpec.relationship, 
															  propName);
		final String facetExpr = 
				setExpr + "\n" +
				"let $facetVals := " + facetPropExpr + "\n" +
				"let $facets := ($facets, local:computeFacetForPropery(\"" + facetName + 
					"\", \"" + XMLUtil.escapeXmlTag(propName) + "\"" + 
					", $facetVals" +
				"))\n";
		
		return facetExpr;
	}

	private PropertySpecExprBuilder createPropSpecExprBuilderForProperty(
			PropertySpec propSpec, String propName) {
		// A one-property copy makes the builder emit a set expression for just this property and
		// leaves the caller's spec untouched.
		final PropertySpec clonePropSpec = new PropertySpec();
		clonePropSpec.providerType = propSpec.providerType;
		clonePropSpec.relationship = propSpec.relationship;
		clonePropSpec.properties = new String[]{propName};
		
		final PropertySpecExprBuilder propertySpecsExprBuilder = new PropertySpecExprBuilder(
					new PropertySpec[]{clonePropSpec}, "targetSet", false, 
					_metadataDirectory, _rendererFactory);
		return propertySpecsExprBuilder;
	}

	private String getFacetPropertyExpr(
			String providerType, String propName, String providerId) {
		PropertyDescriptor propertyDescriptor =
				_metadataDirectory.getPropertyDescriptor(propName, providerType);
		// The descriptor's bounded-context expression is turned into a path qualified by the
		// provider id.
		String propXpath = MetadataUtil.getQueryExpression(
				propertyDescriptor,
				QueryContextType.CONTEXT_BOUNDED);
		propXpath = XQueryUtils.toQualifiedXPath(providerId, propXpath);
		return propXpath;
	}
	
	/**
	 * @return "providerType::relation::propName"
	 */
	private String constructFacetName(final String providerType, 
			final String relation, 
			final String propName){
		// Null parts become empty strings, so a spec with no relationship gives "VM::::name"
		// rather than containing "null".
		final String elemName = 
				ifNullReturnEmptyStrElseValue(providerType) + "::" + 
				ifNullReturnEmptyStrElseValue(relation) + "::" + 
				propName;
		return elemName;
	}
	
	private String ifNullReturnEmptyStrElseValue(String str){
		if (str == null)
		    return "";
		return str;
	}
}
