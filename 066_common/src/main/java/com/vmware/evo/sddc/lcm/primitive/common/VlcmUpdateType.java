/*
 * Kinds of update a vlcm run can apply, held in VlcmUpdateState.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

public enum VlcmUpdateType {
   BASE_IMAGE,
   BASE_IMAGE_AND_COMPONENTS,
   COMPONENTS,
   SOLUTIONS
}
