/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.cdc.vapi.bindings;

public class StructDefinitions {


}
