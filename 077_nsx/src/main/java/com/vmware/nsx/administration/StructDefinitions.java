/*
 * Declares an empty class in this package with no fields or methods.
 */
package com.vmware.nsx.administration;

public class StructDefinitions {

}
