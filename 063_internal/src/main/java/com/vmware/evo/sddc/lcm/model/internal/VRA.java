/*
 * Holds one deployment record: an id, the id of its vCenter, a vralb hostname, a version, a status
 * and a list of VmNode entries. Only the hostname can change after construction, through
 * setVralbHostname.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import com.google.gson.GsonBuilder;

import java.util.List;

public class VRA {

    private final String id;

    private final String vCenterId;

    private final String version;

    private final String status;

    private final List<VmNode> vmNodes;

    private String vralbHostname;

    /**
     * The vraId argument is stored as id, and vmNodes is kept by reference, so later changes to
     * the caller's list show through getVmNodes.
     */
    public VRA(String vraId, String vCenterId, final String vralbHostname, final String version, final String status,
            List<VmNode> vmNodes) {
        this.id = vraId;
        this.vCenterId = vCenterId;
        this.vralbHostname = vralbHostname;
        this.version = version;
        this.status = status;
        this.vmNodes = vmNodes;
    }

    public String getVCenterId() {
        return vCenterId;
    }

    public String getVersion() {
        return version;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<VmNode> getVmNodes() {
        return vmNodes;
    }

    public String getVralbHostname() {
        return vralbHostname;
    }

    public void setVralbHostname(final String vralbHostname) {
        this.vralbHostname = vralbHostname;
    }

    /**
     * Builds a new Gson instance on each call and writes every field as indented JSON, with the
     * nested VmNode list serialized field by field.
     */
    @Override
    public String toString() {
        return new GsonBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(this, VRA.class);
    }
}
