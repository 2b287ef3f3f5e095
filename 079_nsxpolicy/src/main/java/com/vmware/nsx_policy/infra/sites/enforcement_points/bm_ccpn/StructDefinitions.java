package com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn;

/**
 * This class defines the structures associated with this package.
 *
 */
public class StructDefinitions {

}
