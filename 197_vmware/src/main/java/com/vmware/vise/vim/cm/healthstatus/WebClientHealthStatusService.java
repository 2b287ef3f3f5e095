package com.vmware.vise.vim.cm.healthstatus;

/**
 * Interface implemented by services which retrieve Health Status data for
 * server components in a standardized interpretable format
 */
public interface WebClientHealthStatusService {

    /**
     * Retrieves Health Status data from a service in a standardized format
     */
    public WebClientHealthStatus getStatus();

}
