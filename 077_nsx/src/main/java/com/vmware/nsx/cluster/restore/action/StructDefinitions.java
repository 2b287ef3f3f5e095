/*
 * An empty class with no fields or methods to maintain.
 */
package com.vmware.nsx.cluster.restore.action;

public class StructDefinitions {
}
