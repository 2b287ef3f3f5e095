/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.esx.configuration.components;

public class StructDefinitions {

}
