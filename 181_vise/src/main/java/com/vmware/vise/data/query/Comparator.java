package com.vmware.vise.data.query;

/**
 * Comparisons PropertyConstraint applies between an object's property and its comparableValue; in
 * the inline notes the property is on the left.
 */
public enum Comparator {
   EQUALS,
   EQUALS_ANY_OF,
   NOT_EQUALS,
   GREATER,                                      // propertyValue > value
   GREATER_OR_EQUALS, // propertyVale >= value
   SMALLER,                                        // propertyValue < value
   SMALLER_OR_EQUALS,        // propertyValue <= value
   STARTS_WITH,                                          // propertyValue.
                                                         // startsWith (value)
   ENDS_WITH,                                              // propertyValue.
                                                           // endsWith (value)
   CONTAINS,
   CONTAINS_ANY_OF,
   MATCHES,
   TEXTUALLY_MATCHES,
   RANGES_BETWEEN
}
