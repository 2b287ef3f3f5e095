package com.vmware.vise.data.common;

import com.vmware.vise.core.model.data;

/**
 * Enum for XSFacet types used in {@code JsonSchemaService} to describe
 * xml schema regex. Based on Xerces supported XSFacestypes.
 *
 */
@data
public enum XSFacetType {
   /**
    * The constant names are the XML Schema facet names in upper case, for example MINLENGTH for
    * minLength.
    */
   PATTERN,
   ENUMERATION,
   LENGTH,
   MINLENGTH,
   MAXLENGTH,
   TOTALDIGITS,
   FRACTIONDIGITS,
   MININCLUSIVE,
   MAXINCLUSIVE,
   MINEXCLUSIVE,
   MAXEXCLUSIVE,
   WHITESPACE
}
