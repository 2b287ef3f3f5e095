package com.vmware.evo.sddc.lcm.model.internal;

import java.beans.ConstructorProperties;

import lombok.Generated;

public class VCenter {

    private final VCenterServerType type;

    private final String vCenterId;

    private final DomainType domainType;

    private final String domainId;

    private final String version;

    private final String applianceName;

    private final String managingVcenterId;

    private String datastoreForVmDeploymentSourceId;

    private String hostName;

    private PscDeploymentType pscDeploymentType;

    public VCenter(VCenterServerType type, String vCenterId, DomainType domainType, String domainId, String version,
            String applianceName, String managingVcenterId, String hostName, String datastoreForVmDeploymentSourceId) {
        this(
                type,
                vCenterId,
                domainType,
                domainId,
                version,
                applianceName,
                managingVcenterId,
                hostName,
                null,
                datastoreForVmDeploymentSourceId);
    }

    public VCenter(VCenterServerType type, String vCenterId, DomainType domainType, String domainId, String version,
            String applianceName, String managingVcenterId, String hostName, PscDeploymentType pscDeploymentType,
            String datastoreForVmDeploymentSourceId) {
        this.type = type;
        this.vCenterId = vCenterId;
        this.domainType = domainType;
        this.domainId = domainId;
        this.version = version;
        this.applianceName = applianceName;
        this.managingVcenterId = managingVcenterId;
        this.hostName = hostName;
        this.pscDeploymentType = pscDeploymentType;
        this.datastoreForVmDeploymentSourceId = datastoreForVmDeploymentSourceId;
    }

    public VCenter(VCenterServerType type, String vCenterId, DomainType domainType, String domainId, String version,
            String applianceName, String managingVcenterId) {
        this.type = type;
        this.vCenterId = vCenterId;
        this.domainType = domainType;
        this.domainId = domainId;
        this.version = version;
        this.applianceName = applianceName;
        this.managingVcenterId = managingVcenterId;
    }

    @Generated
    public VCenterServerType getType() {
        return type;
    }

    @Generated
    public String getVCenterId() {
        return vCenterId;
    }

    @Generated
    public DomainType getDomainType() {
        return domainType;
    }

    @Generated
    public String getDomainId() {
        return domainId;
    }

    @Generated
    public String getVersion() {
        return version;
    }

    @Generated
    public String getApplianceName() {
        return applianceName;
    }

    @Generated
    public String getManagingVcenterId() {
        return managingVcenterId;
    }

    @Generated
    public String getDatastoreForVmDeploymentSourceId() {
        return datastoreForVmDeploymentSourceId;
    }

    @Generated
    public String getHostName() {
        return hostName;
    }

    @Generated
    public PscDeploymentType getPscDeploymentType() {
        return pscDeploymentType;
    }

    @Generated
    public void setDatastoreForVmDeploymentSourceId(final String datastoreForVmDeploymentSourceId) {
        this.datastoreForVmDeploymentSourceId = datastoreForVmDeploymentSourceId;
    }

    @Generated
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    @Generated
    public void setPscDeploymentType(final PscDeploymentType pscDeploymentType) {
        this.pscDeploymentType = pscDeploymentType;
    }

    @ConstructorProperties({"type", "vCenterId", "domainType", "domainId", "version", "applianceName",
            "managingVcenterId", "datastoreForVmDeploymentSourceId", "hostName", "pscDeploymentType"})
    @Generated
    public VCenter(final VCenterServerType type, final String vCenterId, final DomainType domainType,
            final String domainId, final String version, final String applianceName, final String managingVcenterId,
            final String datastoreForVmDeploymentSourceId, final String hostName,
            final PscDeploymentType pscDeploymentType) {
        this.type = type;
        this.vCenterId = vCenterId;
        this.domainType = domainType;
        this.domainId = domainId;
        this.version = version;
        this.applianceName = applianceName;
        this.managingVcenterId = managingVcenterId;
        this.datastoreForVmDeploymentSourceId = datastoreForVmDeploymentSourceId;
        this.hostName = hostName;
        this.pscDeploymentType = pscDeploymentType;
    }
}
