/*
 * Contract for building the four kinds of endpoint clients, plus a helper that turns an endpoint
 * address, port and path into an https URI.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo.Endpoint;

import java.net.URI;

import lombok.SneakyThrows;

/*
 * Factory contract for the clients used to interact with the APIs of data source endpoints.
 */
public interface ClientFactory {

    RestClient createRestClient(Endpoint endpoint);

    NsxClient createNsxClient(Endpoint endpoint, String path);

    VapiClient createVapiClient(Endpoint endpoint, String path, VapiClient.Authenticator authenticator);

    VlsiClient createVlsiClient(Endpoint endpoint, String path, Class<?> vmodlVersion);

    static URI createUri(DataSourceInfo.Endpoint endpoint, String path) {
        return createUri(endpoint.getAddress(), endpoint.getPort(), path);
    }

    @SneakyThrows
    static URI createUri(String endpointAddress, int endpointPort, String path) {
        // A port of 0 or below falls back to 443, and a missing leading slash is added. For
        // example, port 0 with path "sdk" gives scheme https, port 443 and path "/sdk".
        // @SneakyThrows rethrows URISyntaxException unchecked.
        return new URI(
            "https",
            null,
            endpointAddress,
            endpointPort <= 0 ? 443 : endpointPort,
            path.startsWith("/") ? path : "/" + path,
            null,
            null);
    }
}
