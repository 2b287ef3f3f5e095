package com.vmware.esx.settings.depots.offline;

public interface Content extends com.vmware.vapi.bindings.Service, com.vmware.esx.settings.depots.offline.ContentTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Lists the metadata bundles provided by the offline depot content.
     * @param depot Offline depot location or URI
     */
    public GetInvocation get(String depot);

    /**
     * Invoking it sends the get request and completes with the offline depot's Info.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.esx.settings.depots.offline.ContentTypes.Info> { } 

}
