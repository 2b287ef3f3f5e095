// Stand-in for the generated REST client runtime of the assessment service API: the JSON runtime of
// the common services' client on the assessment service's base path.
package com.vmware.cloud.foundation.rest.assessment.runtime;

import okhttp3.OkHttpClient;

public class ApiClient extends com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient {

    public ApiClient() {
        super();
    }

    public ApiClient(OkHttpClient httpClient) {
        super(httpClient);
    }
}
