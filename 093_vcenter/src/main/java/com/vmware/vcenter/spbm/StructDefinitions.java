/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.vmware.vcenter.spbm;

public class StructDefinitions {
}
