// Stand-in for the generated REST client model of the platform's common services API.
package com.vmware.cloud.foundation.rest.operationsmanager.model;

public class LicensingInfo {
}
