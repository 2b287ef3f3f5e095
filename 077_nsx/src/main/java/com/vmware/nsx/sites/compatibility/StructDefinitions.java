/*
 * An empty public class with no fields or methods.
 */
package com.vmware.nsx.sites.compatibility;

public class StructDefinitions {
}
