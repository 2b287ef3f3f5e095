package com.vmware.vise.search;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads the value of a property from a query result stream; the reader stands on the
 * property's start element.
 */
public interface PropertyUnmarshaller {
   /**
    * The value comes wrapped in a ValueEx; stream errors pass through to the caller.
    */
   ValueEx<Object> getValue(PropertyInfo propertyInfo, XMLStreamReader reader)
         throws XMLStreamException;
}
