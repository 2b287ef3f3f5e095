package com.vmware.evo.sddc.common.plugin.model;

import java.util.Map;

/**
 * A model class to hold parameters for all of the WorkItem executions that add Advanced options to the Cluster
 */
public interface ConfigureHaAdvancedOptionsParam extends VcConnectionInfoParam {

    /**
     * Returns the key Value pair of name and vale of Advance options to be configured into the cluster
     */
    Map<String, String> getDasAdvancedOptions();

    /**
     * Returns the name of the cluster on which the options need to selected
     */
    String getclusterName();
}
