package com.vmware.vise.search.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.search.PropertyInfo;
import com.vmware.vise.search.PropertyUnmarshaller;
import com.vmware.vise.search.ValueEx;
import com.vmware.vise.util.ValidationUtil;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Unmarshals a list of generation numbers into pseudo-property.
 * Each element in the list is encoded as a {generation} tag:
 *  &lt;query:generation query:docProvider="" query:value="" /&gt;
 * {docProvider} is the ID of the generating provider and {value} is the
 * generation counter. 
 */
public class GenerationNumberPropertyUnmarshaller
								implements PropertyUnmarshaller {
	
	/**
	 * Parse failures are not thrown; they come back inside the ValueEx with a null value and the
	 * exception.
	 */
	@Override
	public ValueEx<Object> getValue(PropertyInfo propertyInfo, XMLStreamReader reader) throws XMLStreamException {
		ValidationUtil.paramsNotNull(new Object[]{propertyInfo, reader});
		try {
			final List<IdentifiableGenerationNumber> generations = GenerationNumberUtil.readGenerationNumbers(reader);
			final IdentifiableGenerationNumber[] generationsArray = 
					generations.toArray(new IdentifiableGenerationNumber[generations.size()]);
			return new ValueEx<Object>(generationsArray);
		} catch (XMLStreamException ex) {
			return new ValueEx<Object>(null, ex);
		}
	}
}
