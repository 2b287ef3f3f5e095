// Stand-in for the generated REST client of the platform's common services API.
package com.vmware.cloud.foundation.rest.configreconciler.service;

public class ConfigReconcilerInternalServiceApi {
}
