// Stand-in for the generated REST client model of the operations manager's internal API: a license key and its attributes (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import lombok.Data;

@Data
public class LicenseKey {
    public enum ProductTypeEnum {
        VCENTER;

        public String getValue() {
            return name();
        }
    }

    public enum LicenseKeyTypeEnum {
        PURCHASED;

        public String getValue() {
            return name();
        }
    }

    public enum LicenseKeyStatusEnum {
        EXPIRED
    }

    private String id;
    private String key;
    private ProductTypeEnum productType;
    private String description;
    private String productVersion;
    private LicenseKeyTypeEnum licenseKeyType;
    private LicenseKeyStatusEnum licenseKeyStatus;
}
