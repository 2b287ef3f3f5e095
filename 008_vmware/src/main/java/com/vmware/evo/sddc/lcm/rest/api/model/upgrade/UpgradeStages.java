/*
 * Holds the names of upgrade stages for each product as separate lists, which the Swagger schema
 * publishes as an optional, read-only response model. It is a plain bean: each collection has its
 * own getter and setter, and no method reads another field. Gson's @Since(1.0) on the class means
 * a Gson instance configured with a version below 1.0 skips this type. Every field starts as null,
 * and nothing here fills in defaults, so a consumer must treat each stage list as possibly absent.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

/**
 * Per product stages for detailed progress for each product
 */
@Schema(name = "UpgradeStages",
        description = "The UpgradeStages has collections of different upgrade stages for VRM, HMS, " +
                "LCM, ESX, VCENTER, NSX.")
@Since(1.0)
public class UpgradeStages {

    /**
     * READ_ONLY marks every stage list as something the API returns and does not take in requests.
     * NOT_REQUIRED means a response may leave any of them out.
     */
    @Schema(description = "VRM ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> vrmStages;

    @Schema(description = "LCM ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> lcmStages;

    @Schema(description = "HMS ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> hmsStages;

    /**
     * The accessors for this field keep its lowercase leading "v" after get and set, so the names
     * are getvCenterStages and setvCenterStages, not getVCenterStages.
     */
    @Schema(description = "vCenter ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> vCenterStages;

    @Schema(description = "ESX ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> esxStages;

    /**
     * This list and the four below each hold stages for one separate NSX component, where the
     * other products have a single list. A consumer wanting every NSX stage has to read all five.
     */
    @Schema(description = "nsxController ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> nsxControllerClusterUpgradeStages;

    @Schema(description = "nsxEdge ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> nsxEdgeUpgradeStages;

    @Schema(description = "nsxHost ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> nsxHostPrepUpgradeStages;

    @Schema(description = "nsxManager ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> nsxManagerUpgradeStages;

    @Schema(description = "nsxService ugprade stages", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<String> nsxServiceUpgradeStages;


    /**
     * The getters return the stored reference itself, so changes made through the returned
     * collection change this object. A field that was never set gives null, not an empty
     * collection.
     */
    public Collection<String> getVrmStages() {
        return vrmStages;
    }

    /**
     * The setters keep the caller's collection without copying it, so later changes to that
     * collection show through this object. Passing null clears the field.
     */
    public void setVrmStages(Collection<String> vrmStages) {
        this.vrmStages = vrmStages;
    }

    public Collection<String> getLcmStages() {
        return lcmStages;
    }

    public void setLcmStages(Collection<String> lcmStages) {
        this.lcmStages = lcmStages;
    }

    public Collection<String> getHmsStages() {
        return hmsStages;
    }

    public void setHmsStages(Collection<String> hmsStages) {
        this.hmsStages = hmsStages;
    }

    public Collection<String> getvCenterStages() {
        return vCenterStages;
    }

    public void setvCenterStages(Collection<String> vCenterStages) {
        this.vCenterStages = vCenterStages;
    }

    public Collection<String> getEsxStages() {
        return esxStages;
    }

    public void setEsxStages(Collection<String> esxStages) {
        this.esxStages = esxStages;
    }

    public Collection<String> getNsxControllerClusterUpgradeStages() {
        return nsxControllerClusterUpgradeStages;
    }
    /**
     * The NSX accessor pairs below follow the same pattern: no copying, no null replacement, and
     * no check on the stage strings.
     */
    public void setNsxControllerClusterUpgradeStages(Collection<String> nsxControllerClusterUpgradeStages) {
        this.nsxControllerClusterUpgradeStages = nsxControllerClusterUpgradeStages;
    }

    public Collection<String> getNsxEdgeUpgradeStages() { return nsxEdgeUpgradeStages; }
    public void setNsxEdgeUpgradeStages(Collection<String> nsxEdgeUpgradeStages) {
        this.nsxEdgeUpgradeStages = nsxEdgeUpgradeStages;
    }

    public Collection<String> getNsxHostPrepUpgradeStages() {
        return nsxHostPrepUpgradeStages;
    }

    public void setNsxHostPrepUpgradeStages(Collection<String> nsxHostPrepUpgradeStages) {
        this.nsxHostPrepUpgradeStages = nsxHostPrepUpgradeStages;
    }

    public Collection<String> getNsxManagerUpgradeStages() {
        return nsxManagerUpgradeStages;
    }

    public void setNsxManagerUpgradeStages(Collection<String> nsxManagerUpgradeStages) {
        this.nsxManagerUpgradeStages = nsxManagerUpgradeStages;
    }

    public Collection<String> getNsxServiceUpgradeStages() {
        return nsxServiceUpgradeStages;
    }

    public void setNsxServiceUpgradeStages(Collection<String> nsxServiceUpgradeStages) {
        this.nsxServiceUpgradeStages = nsxServiceUpgradeStages;
    }

}
