package com.vmware.evo.sddc.lcm.model.internal;

/**
 * The SDDC manager appliance of the inventory. Its version is updated in place once an upgrade
 * of the appliance completes.
 */
public class VcfSddcManager extends VcfService {
    private final String id;
    private final String hostName;
    private final String domainId;
    private final String status;
    /**
     * Not final, unlike the other fields, because setVersion replaces it after an upgrade.
     */
    private String version;

    public VcfSddcManager(String id, String hostName, String domainId, String status, String version) {
        // Id and version are also handed to VcfService, with the third argument left null.
        super(VcfServiceType.SDDC_MANAGER_VCF, id, null, version);
        this.id = id;
        this.hostName = hostName;
        this.domainId = domainId;
        this.status = status;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    /**
     * The appliance is registered as a service under its own id.
     */
    public String getServiceId() {
        return id;
    }

    public String getHostName() {
        return hostName;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Only the version changes after construction; id, host, domain and status stay fixed.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
