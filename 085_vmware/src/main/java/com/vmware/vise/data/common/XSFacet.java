package com.vmware.vise.data.common;

/**
 * One XML Schema facet restricting the value space of a data element, e.g.
 * an allowed enumeration value (usually a {@link NameValuePair} of label and
 * value) or a maximum length.
 */
public class XSFacet {

   /** The kind of the facet. */
   public XSFacetType type;

   /** The facet's value; a {@link NameValuePair} for a labelled value. */
   public Object value;

   @Override
   public String toString() {
      // The type, a colon and the value; a NameValuePair value adds its own "name=value".
      return type + ":" + value;
   }
}
