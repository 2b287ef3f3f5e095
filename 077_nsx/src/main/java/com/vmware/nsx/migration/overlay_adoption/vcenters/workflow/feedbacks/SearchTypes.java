/*
 * Holds the service identifier the feedbacks search stub uses for its interface.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks;

public interface SearchTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks.search";


}
