/*
 * Empty class; this package declares no struct definitions of its own.
 */
package com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances;

public class StructDefinitions  {

}
