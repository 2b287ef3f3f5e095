/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.vmware.contentinternal.local;

public class StructDefinitions {

}
