/*
 * Declares no members; the failover input struct comes from the model package.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.actions;

public class StructDefinitions {

}
