// Stand-in for the generated REST client model of the platform's common services API.
package com.vmware.cloud.foundation.rest.configreconciler.runtime;

public class ApiClient {
}
