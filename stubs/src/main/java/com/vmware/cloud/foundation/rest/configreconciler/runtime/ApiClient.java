// Stand-in for the generated REST client runtime of the config reconciler's API: the JSON runtime of the
// common services' client on the config reconciler's base path.
package com.vmware.cloud.foundation.rest.configreconciler.runtime;

import okhttp3.OkHttpClient;

public class ApiClient extends com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient {

    public ApiClient() {
        super();
    }

    public ApiClient(OkHttpClient httpClient) {
        super(httpClient);
    }
}
