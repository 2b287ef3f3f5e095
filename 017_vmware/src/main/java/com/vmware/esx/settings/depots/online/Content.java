package com.vmware.esx.settings.depots.online;

public interface Content extends com.vmware.vapi.bindings.Service, com.vmware.esx.settings.depots.online.ContentTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Lists the metadata bundles provided by the online depot content.
     * @param depot Online depot location or URI of the metadata file
     */
    public GetInvocation get(String depot);

    /**
     * Invoking it sends the get request and completes with the online depot's Info.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.esx.settings.depots.online.ContentTypes.Info> { } 

}
