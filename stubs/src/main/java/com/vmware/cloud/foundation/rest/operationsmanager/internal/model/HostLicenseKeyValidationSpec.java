// Stand-in for the generated REST client model of the operations manager's internal API: the host whose applied licence is checked for features.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import java.util.List;
import java.util.UUID;

import lombok.Data;

@Data
public class HostLicenseKeyValidationSpec {
    private UUID hostId;
    private List<String> licenseFeatures;
}
