package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list;

/**
 * Holds API definition for Struct Java Binding Classes
 */
public class StructDefinitions {

}
