package com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages;

/**
 * <p>APIs to search assessment data.</p>
 * <p><p>Scope: com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages</p>
 */
public interface SearchTypes {


    /**
     * Must stay equal to the identifier passed to InterfaceIdentifier in SearchStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.migration.overlay_adoption.vcenters.assessment.messages.search";
}
