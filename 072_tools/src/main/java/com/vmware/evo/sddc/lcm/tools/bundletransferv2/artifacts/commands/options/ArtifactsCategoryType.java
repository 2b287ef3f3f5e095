/*
 * Fixed set of five artifact category constants, with no further data or behavior.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options;

public enum ArtifactsCategoryType {    
    SUPERVISOR,
    VKS,
    SUPERVISOR_SERVICE,
    VCF_CLI,
    VCF_SERVICE;
}
