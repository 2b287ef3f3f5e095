/*
 * Declares a public class with no members, so it holds no struct definitions.
 */
package com.vmware.esx.settings.clusters.software.solutions.nsx;

public class StructDefinitions {

}
