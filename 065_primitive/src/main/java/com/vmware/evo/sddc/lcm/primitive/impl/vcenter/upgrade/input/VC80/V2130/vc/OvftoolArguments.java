package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

/**
 * Gson data holder for the "ovftool_arguments" section of "new_vcsa"; nothing is written into it.
 */
public class OvftoolArguments {
}
