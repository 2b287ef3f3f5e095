package com.vmware.vcenter.nsx.deployment.util;



/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.nsx.deployment.util.install_recommendations}:
 * the input structure and the result type of each.
 */
public class InstallRecommendationsDefinitions {



}
