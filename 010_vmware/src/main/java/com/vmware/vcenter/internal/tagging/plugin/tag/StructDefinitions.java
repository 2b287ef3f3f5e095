/*
 * Declares a class with no members in this package.
 */
package com.vmware.vcenter.internal.tagging.plugin.tag;

public class StructDefinitions  {
}
