// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Credential {
    public enum EntityTypeEnum {
        ESXI, SDDC_MANAGER, VCENTER, VSAN, PSC, NSX_MANAGER, NSX_CONTROLLER, NSX_EDGE, NSXT_MANAGER, NSXT_CONTROLLER, NSXT_EDGE, HCX_MANAGER, VRLI, VROPS, LCM_REPO, VRA, BACKUP, VRSLCM, DEPOT_USER, DELL_DEPOT_USER, VXRAIL_MANAGER, AD, SQL, UAG, WINDOWS, WSA, VVOL_STORAGE_PROVIDER, PROXY_USER, NSX_ALB, VSP;

        public String getValue() {
            return name();
        }
    }

    public enum CredentialTypeEnum {
        SSO, SSH, API, BASIC_AUTH, Administrator, FTP, JDBC, SERVICE_ACCOUNT, BACKUP_PASSPHRASE, PROXY_USER;

        public String getValue() {
            return name();
        }
    }

    public enum ServiceTypeEnum {
        ESXI, SDDC_MANAGER, VCENTER, VSAN, PSC, NSX_MANAGER, NSX_CONTROLLER, NSX_EDGE, NSXT_MANAGER, NSXT_CONTROLLER, NSXT_EDGE, HCX_MANAGER, VRLI, VROPS, LCM_REPO, VRA, BACKUP, VRSLCM, DEPOT_USER, DELL_DEPOT_USER, VXRAIL_MANAGER, AD, SQL, UAG, WINDOWS, WSA, VVOL_STORAGE_PROVIDER, PROXY_USER, NSX_ALB, VSP;

        public String getValue() {
            return name();
        }
    }

    public enum TargetTypeEnum {
        ESXI, SDDC_MANAGER, VCENTER, VSAN, PSC, NSX_MANAGER, NSX_CONTROLLER, NSX_EDGE, NSXT_MANAGER, NSXT_CONTROLLER, NSXT_EDGE, HCX_MANAGER, VRLI, VROPS, LCM_REPO, VRA, BACKUP, VRSLCM, DEPOT_USER, DELL_DEPOT_USER, VXRAIL_MANAGER, AD, SQL, UAG, WINDOWS, WSA, VVOL_STORAGE_PROVIDER, PROXY_USER, NSX_ALB, VSP;

        public String getValue() {
            return name();
        }
    }

    private String id;
    private String entityId;
    private EntityTypeEnum entityType;
    private CredentialTypeEnum credentialType;
    private String username;
    private String secret;
    private Long creationTime;
    private Long modificationTime;
    private String serviceId;
    private ServiceTypeEnum serviceType;
    private TargetTypeEnum targetType;

    public Credential entityId(String entityId) {
        this.entityId = entityId;
        return this;
    }
}
