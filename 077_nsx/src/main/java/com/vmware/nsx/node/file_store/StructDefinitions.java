/*
 * An empty public class in this package that declares no fields or methods.
 */
package com.vmware.nsx.node.file_store;

public class StructDefinitions {
}
