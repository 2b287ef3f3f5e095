/*
 * Declares an empty public class in this package with no fields or methods.
 */
package com.vmware.esx.debugging;

public class StructDefinitions {
}
