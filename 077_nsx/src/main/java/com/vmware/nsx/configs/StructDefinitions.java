/*
 * An empty class with no fields or methods to maintain.
 */
package com.vmware.nsx.configs;

public class StructDefinitions {
}
