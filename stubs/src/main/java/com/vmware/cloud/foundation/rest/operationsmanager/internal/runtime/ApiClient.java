// Stand-in for the generated REST client runtime of the operations manager's internal API: the JSON
// runtime of the common services' client on the operations manager's base path.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.runtime;

import okhttp3.OkHttpClient;

public class ApiClient extends com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient {

    public ApiClient() {
        super();
    }

    public ApiClient(OkHttpClient httpClient) {
        super(httpClient);
    }
}
