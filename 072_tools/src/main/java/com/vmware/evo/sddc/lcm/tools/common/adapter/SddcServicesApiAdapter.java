package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Workflow;

import java.util.List;

/**
 * Declares one query that returns the Workflow list for an SDDC id.
 */
public interface SddcServicesApiAdapter {
    List<Workflow>  getWorkflows(String sddcId);
}
