/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.esx.vdtc;

public class StructDefinitions {

}
