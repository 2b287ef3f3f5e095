/*
 * Declares a public class in this package that has no fields, constructors or methods.
 */
package com.vmware.vcenter.internal.tagging.plugin;

public class StructDefinitions {
}
