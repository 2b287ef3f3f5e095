/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.vmware.vcenter.internal.settings.inventory;

public class StructDefinitions {

}
