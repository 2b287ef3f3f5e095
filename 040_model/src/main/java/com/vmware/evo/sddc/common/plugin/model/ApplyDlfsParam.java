package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

/**
 * A model class to parameters for all of the WorkItem executions that apply a set of DLFs to an ESXi host or VC.
 */
public interface ApplyDlfsParam extends VcConnectionInfoParam {

    /**
     * Returns list of DLFs to be applied on an ESXi host or VC.
     */
    List<String> getDlfStrings();
}
