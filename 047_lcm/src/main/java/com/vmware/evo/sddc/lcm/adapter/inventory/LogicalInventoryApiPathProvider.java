package com.vmware.evo.sddc.lcm.adapter.inventory;

/**
 * Class that provides url path information that are needed by logical inventory
 * clients
 */
public abstract class LogicalInventoryApiPathProvider {
    /**
     * Returns the gateway service base URL
     *
     * @return the gateway service base URL
     */
    public abstract String getServiceUrl();

    /**
     * Returns the Cloud Foundation service URL context, after the gateway service base URL.
     *
     * @return the CF service URL context
     */
    public abstract String getUrlContext();

    /**
     * Returning domain summary api path.
     *
     * @return
     */
    public abstract String getDomainSummaryApiPath();

    /**
     * Path for listing all tasks; like the other getters here, each implementation supplies its
     * own value.
     */
    public abstract String getAllTasksApiPath();

    public abstract String getCoreUrlContext();

    public abstract String getVrmApiUrlContext();

    public abstract String getApiGatewayUrl();

    /**
     * Sets the REST base URL that the URL getters are built on.
     */
    public abstract void setRestApiBaseUrl(String baseRestApiUrl);

    public abstract String getCssServiceContext();

    /**
     * Recomputes the value returned by getCssServiceContext.
     */
    public abstract void updateCssServiceContext();
}
