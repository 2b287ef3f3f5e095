/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.vmware.vcenter.namespaces.instances;

public class StructDefinitions {
}
