package com.vmware.vise.search;

import com.vmware.vise.util.xml.XmlStreamUtils;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * This PropertyUnmarshaller only leaves the XML intact. It is to be used as
 * fallback when there's not enough information on a client side to make sense
 * of the raw XML.
 */
public final class PassthroughPropertyUnmarshaller implements
	PropertyUnmarshaller {
    /**
     * It returns the XML value of the current XML element
     */
    @Override
    public ValueEx<Object> getValue(PropertyInfo propertyInfo,
				    XMLStreamReader reader)
	    throws XMLStreamException {
	// propertyInfo is not checked, since it is never used.
	if (reader == null) {
	    throw new IllegalArgumentException("Reader cannot be null");
	}
	
	// move reader until the start of first element (from the current the state)
	while (reader.hasNext() && !reader.isStartElement()) {
	    reader.next();
	}
	
	String rawXmlValue = null;
	// When the stream ends without a start element, the returned value is null and no exception is
	// raised.
	if (reader.hasNext() && reader.isStartElement()) {
	    rawXmlValue = XmlStreamUtils.getNodeContentFromXmlStream(reader);
	}
	
	return new ValueEx<Object>(rawXmlValue);
    }
}
