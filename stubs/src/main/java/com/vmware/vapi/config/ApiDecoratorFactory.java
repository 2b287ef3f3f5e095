// Stand-in for the API runtime's endpoint configuration: wraps the provider an endpoint serves in filters (authentication, authorization).
package com.vmware.vapi.config;

import com.vmware.vapi.core.ApiProvider;

public interface ApiDecoratorFactory {

    ApiProvider createDecorators(ApiProvider apiProvider);
}
