/*
 * An empty public class with no fields or methods.
 */
package com.vmware.nsx.fabric;

public class StructDefinitions {
}
