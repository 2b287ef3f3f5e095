/*
 * Declares no struct definitions. The operations here resolve their structs from the model
 * package.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags;

public class StructDefinitions {

}
