/*
 * Holds one search match: an object reference, its property values and its generation numbers. All
 * three are required to be non-null at construction.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.search.Match;
import com.vmware.vise.search.PropertyValue;
import com.vmware.vise.util.ValidationUtil;

import java.util.Collections;
import java.util.List;

final class MatchImpl implements Match {

	private final Object _objectReference;

	private final List<PropertyValue> _properties;

	private final List<IdentifiableGenerationNumber> _generations;
	
	MatchImpl(Object objectReference, List<PropertyValue> properties, List<IdentifiableGenerationNumber> generations) {
		ValidationUtil.paramsNotNull(new Object[]{objectReference, properties, generations});
		_objectReference = objectReference;
		// The view is read-only for callers but still reflects later changes the creator makes to
		// the list passed in.
		_properties = Collections.unmodifiableList(properties);
		// Stored without wrapping, so getGenerations hands out the list the creator passed,
		// modifiable as that list is.
		_generations = generations;
	}

	@Override
	public Object getObjectReference() {
		return _objectReference;
	}

	@Override
	public List<PropertyValue> getProperties() {
		return _properties;
	}
	
	@Override
	public List<IdentifiableGenerationNumber> getGenerations() {
		return _generations;
	}
	
}
