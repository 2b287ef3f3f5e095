/*
 * Lists the bundle precheck tasks; each constant's name doubles as a localization key.
 */
package com.vmware.evo.sddc.lcm.primitive.model.esx;

public enum EsxBundlePrecheckTaskName {

    ESX_VUM_VALIDATE_IMAGE_AND_SCAN

}
