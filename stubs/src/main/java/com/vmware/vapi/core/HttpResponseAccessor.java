// Stand-in for the API runtime's core: receives the HTTP response of a call made over HTTP.
package com.vmware.vapi.core;

public interface HttpResponseAccessor {
    void access(HttpResponse response);
}
