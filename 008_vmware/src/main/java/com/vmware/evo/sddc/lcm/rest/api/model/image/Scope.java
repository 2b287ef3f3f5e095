package com.vmware.evo.sddc.lcm.rest.api.model.image;

/**
 * Scope value represent the importance of the operation. Example: Operation can be to upgrade some component in SCG. In
 * this case, Scope defines that whether the operation will affect just this component, or the entire domain or the
 * entire DPG. Depending on the scope of the operation, the input fields for the requests may vary and depending on that
 * LCM will create the appropriate workflow objects.
 *
 */
public enum Scope {
    /**
     * Represents an operation that can be performed at a scope of a single deployment. Deployment scoped operations
     * will be truly stand-alone, and be executed only in the context of the deployment and cannot be linked to any
     * other operation that we track inside SDDC Manager. Ex:- adding/removing a user will impact the entire deployment
     * and hence the scope needs to be DEPLOYMENT.
     */
    DEPLOYMENT,

    /**
     * Represents an operation that can be performed at a scope of a single cluster.
     */
    CLUSTER,

    /**
     * Represents an operation that can be performed at a scope of a single workload domain.
     */
    DOMAIN,

    /**
     * Represents an operation that can be performed at a scope of a Domain Group.
     */
    DOMAINGROUP
}
