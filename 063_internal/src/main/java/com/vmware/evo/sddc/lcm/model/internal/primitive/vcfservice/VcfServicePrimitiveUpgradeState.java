/*
 * Mutable record of where a service upgrade stands: the PrimitiveSpec being applied, the full list
 * of stage names, a second list of third-party software stages, the stage in progress and a status
 * URL. Every field can be replaced through its setter after construction, and nothing ties
 * currentStage to either list.
 */
package com.vmware.evo.sddc.lcm.model.internal.primitive.vcfservice;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;

import java.util.List;

public class VcfServicePrimitiveUpgradeState {

    private PrimitiveSpec primitiveSpec;

    private List<String> allUpgradeStages;

    private List<String> lcmThirdPartySoftwareUpgradeStages;

    private String currentStage;

    private String upgradeStatusUrl;

    /**
     * The lists are stored as given, not copied, so later changes the caller makes to them show
     * through the getters.
     */
    public VcfServicePrimitiveUpgradeState(PrimitiveSpec primitiveSpec, List<String> allUpgradeStages,
            List<String> lcmThirdPartySoftwareUpgradeStages, String currentStage, String upgradeStatusUrl) {
        this.primitiveSpec = primitiveSpec;
        this.allUpgradeStages = allUpgradeStages;
        this.lcmThirdPartySoftwareUpgradeStages = lcmThirdPartySoftwareUpgradeStages;
        this.currentStage = currentStage;
        this.upgradeStatusUrl = upgradeStatusUrl;
    }

    public void setPrimitiveSpec(PrimitiveSpec primitiveSpec) {
        this.primitiveSpec = primitiveSpec;
    }

    public void setAllUpgradeStages(List<String> allUpgradeStages) {
        this.allUpgradeStages = allUpgradeStages;
    }

    public void setLcmThirdPartySoftwareUpgradeStages(List<String> lcmThirdPartySoftwareUpgradeStages) {
        this.lcmThirdPartySoftwareUpgradeStages = lcmThirdPartySoftwareUpgradeStages;
    }

    /**
     * Nothing checks that the new stage appears in allUpgradeStages; callers must keep the two
     * consistent.
     */
    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public void setUpgradeStatusUrl(String upgradeStatusUrl) {
        this.upgradeStatusUrl = upgradeStatusUrl;
    }

    public PrimitiveSpec getPrimitiveSpec() {
        return this.primitiveSpec;
    }

    /**
     * Returns the stored list itself, so edits made through it change this state.
     */
    public List<String> getAllUpgradeStages() {
        return this.allUpgradeStages;
    }

    public List<String> getLcmThirdPartySoftwareUpgradeStages() {
        return this.lcmThirdPartySoftwareUpgradeStages;
    }

    public String getCurrentStage() {
        return this.currentStage;
    }

    public String getUpgradeStatusUrl() {
        return this.upgradeStatusUrl;
    }

}
