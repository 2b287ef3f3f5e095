/*
 * Declares an empty public class in the diagnostics package, holding no fields or methods.
 */
package com.vmware.contentinternal.diagnostics;

public class StructDefinitions {

}
