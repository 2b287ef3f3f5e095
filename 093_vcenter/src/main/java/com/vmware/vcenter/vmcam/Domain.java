package com.vmware.vcenter.vmcam;

/**
 * Provides operations to manage domains.
 */
public interface Domain extends com.vmware.vapi.bindings.Service, DomainTypes {

    /**
     * Fetches the current domain info.
     * 
     * @return {@link com.vmware.vcenter.vmcam.DomainTypes.DomainInfo}
     */
    public DomainTypes.DomainInfo get();

    /**
     * Fetches the current domain info.
     * 
     * @param invocationConfig the InvocationConfig instance to associate with the request.
     * @return {@link com.vmware.vcenter.vmcam.DomainTypes.DomainInfo}
     */
    public DomainTypes.DomainInfo get(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Fetches the current domain info.
     * 
     * @param asyncCallback the AsyncCallback instance to associate with the request.
     * @see com.vmware.vcenter.vmcam.DomainTypes.DomainInfo
     */
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<DomainTypes.DomainInfo> asyncCallback);

    /**
     * Fetches the current domain info.
     * 
     * @param asyncCallback   the AsyncCallback instance to associate with the request.
     * @param invocationConfig the InvocationConfig instance to associate with the request.
     * @see com.vmware.vcenter.vmcam.DomainTypes.DomainInfo
     */
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<DomainTypes.DomainInfo> asyncCallback,
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Creates a new domain.
     * 
     * @param spec {@link com.vmware.vcenter.vmcam.DomainTypes.DomainSpec} spec of the domain to
     * be created.
     */
    public void create(DomainTypes.DomainSpec spec);

    /**
     * Creates a new domain.
     * 
     * @param spec {@link com.vmware.vcenter.vmcam.DomainTypes.DomainSpec} spec of the domain to
     * be created.
     * @param invocationConfig the InvocationConfig instance to associate with the request.
     */
    public void create(DomainTypes.DomainSpec spec,
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Creates a new domain.
     * 
     * @param spec {@link com.vmware.vcenter.vmcam.DomainTypes.DomainSpec} spec of the domain to
     * be created.
     * @param asyncCallback the AsyncCallback instance to associate with the request.
     */
    public void create(DomainTypes.DomainSpec spec,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Creates a new domain.
     * 
     * @param spec {@link com.vmware.vcenter.vmcam.DomainTypes.DomainSpec} spec of the domain to
     * be created.
     * @param asyncCallback   the AsyncCallback instance to associate with the request.
     * @param invocationConfig the InvocationConfig instance to associate with the request.
     */
    public void create(DomainTypes.DomainSpec spec,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback,
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Deletes a domain.
     * 
     * @param domain Domain name of the domain to be deleted.
     */
    public void delete(String domain);

    /**
     * Deletes a domain.
     * 
     * @param domain Domain name of the domain to be deleted.
     * @param invocationConfig the InvocationConfig instance to associate with the request.
     */
    public void delete(String domain,
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * Deletes a domain.
     * 
     * @param domain Domain name of the domain to be deleted.
     * @param asyncCallback the AsyncCallback instance to associate with the request.
     */
    public void delete(String domain,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback);

    /**
     * Deletes a domain.
     * 
     * @param domain Domain name of the domain to be deleted.
     * @param asyncCallback   the AsyncCallback instance to associate with the request.
     * @param invocationConfig the InvocationConfig instance to associate with the request.
     */
    public void delete(String domain,
            com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback,
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
