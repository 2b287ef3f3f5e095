/*
 * Enumerates twelve kinds of value constraint, such as pattern, enumeration, length and digit
 * limits.
 */
package com.vmware.vise.data.common;

/**
 * Enumeration of possible XSFacets.
 *
 */
public enum XSFacetType {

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
   WHITESPACE;

}
