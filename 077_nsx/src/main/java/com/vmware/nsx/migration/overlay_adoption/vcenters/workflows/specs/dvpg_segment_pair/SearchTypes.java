/*
 * Holds the service id string, the same one SearchStub passes to Stub.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.specs.dvpg_segment_pair;

public interface SearchTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.specs.dvpg_segment_pair.search";
}
