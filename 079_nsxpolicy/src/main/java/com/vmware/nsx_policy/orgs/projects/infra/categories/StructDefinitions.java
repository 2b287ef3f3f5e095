/*
 * Declares an empty class with no members.
 */
package com.vmware.nsx_policy.orgs.projects.infra.categories;

public class StructDefinitions {

}
