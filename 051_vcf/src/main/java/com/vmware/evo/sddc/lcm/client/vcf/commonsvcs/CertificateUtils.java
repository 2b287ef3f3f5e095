/*
 * Fetches the trusted certificates list from the SDDC manager REST API. It builds the request URI
 * from the configured base address plus a fixed path, then asks TokenUtils for a bearer
 * Authorization header. It sends a GET through the lcmRestClient and converts the JSON body into a
 * page of TrustedCertificate, returning that page's elements. URI and header building are
 * protected, so a subclass can replace them without touching the request flow.
 */
package com.vmware.evo.sddc.lcm.client.vcf.commonsvcs;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.client.vcf.util.TokenUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.rest.client.Response;
import com.vmware.vcf.rest.api.model.v1.certificates.TrustedCertificate;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

@Component
public class CertificateUtils {
    private static final Logger LOGGER = LcmLogger.getLogger(CertificateUtils.class);
    private static final String TRUSTED_CERTIFICATE_PATH_SEGMENT = "v1/sddc-manager/trusted-certificates";

    @Autowired
    @Qualifier("lcmRestClient")
    protected Client client;
    @Value("${vcf.api.base.path:http://localhost}")
    protected URI servicesApiProtocolHost;
    @Autowired
    private TokenUtils tokenUtils;

    /**
     * Retrieve the trusted certificates.
     *
     * @return a list of trusted certificates
     * @throws Exception
     */
    public List<TrustedCertificate> getTrustedCertificates() throws Exception {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
        // TrustedCertificate elements instead of plain maps.
        Type token = new TypeToken<Page<TrustedCertificate>>() {
        }.getType();
        // The client returns a JsonObject, so it is written back to a string and parsed again
        // against the generic page type.
        String json = GsonUtil.toJson(getTrustedCertificateResponse().getResponse());
        Page<TrustedCertificate> pageOfTrustedCertificate = GsonUtil.fromJson(json, token);
        // A null page, as Gson returns for a JSON null body, becomes an empty list instead of a
        // null.
        return pageOfTrustedCertificate != null ? pageOfTrustedCertificate.getElements() : Collections.emptyList();
    }

    private Response<JsonObject> getTrustedCertificateResponse() throws Exception {
        URI uri = getTrustedCertificateUri();
        Map<String, String> headers = getAuthHeader(uri);
        return client.getResponse(uri, JsonObject.class, headers);
    }

    protected URI getTrustedCertificateUri() throws Exception {
        return UriComponentsBuilder.newInstance()
                .uri(servicesApiProtocolHost)
                .pathSegment(TRUSTED_CERTIFICATE_PATH_SEGMENT)
                .build()
                .toUri();
    }

    /**
     * TokenUtils reuses its cached token until it is null or expired, then creates a new one; a
     * null URI gives an empty map.
     */
    protected Map<String, String> getAuthHeader(URI uri) {
        return tokenUtils.addAuthHeader(uri);
    }
}
