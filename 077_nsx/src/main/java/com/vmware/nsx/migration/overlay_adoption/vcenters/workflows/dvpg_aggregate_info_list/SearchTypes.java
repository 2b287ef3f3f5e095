/*
 * Holds the vAPI service identifier from which SearchStub builds the interface identifier for its
 * method calls.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list;

public interface SearchTypes {

    String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list.search";
}
