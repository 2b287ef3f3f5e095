/*
 * Declares an empty class in the solutions package, with no fields or methods.
 */
package com.vmware.esx.settings.clusters.software.solutions;

public class StructDefinitions {}
