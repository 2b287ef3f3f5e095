package com.vmware.evo.sddc.lcm.model.image;

/**
 * The scope on which the action should be performed
 */
public enum Scope {
    /**
     * A plain enum, so renaming constants breaks anything that persists or parses them by name.
     */
    DEPLOYMENT, CLUSTER, DOMAIN, STANDALONE_HOST
}
