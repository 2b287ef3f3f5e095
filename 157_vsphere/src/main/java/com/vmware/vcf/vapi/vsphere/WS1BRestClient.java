/*
 * Sends REST calls to a broker on one vCenter host, authenticating each request with an
 * admin-client token sent as "HZN <token>" in the Authorization header. The three shorter exchange
 * overloads fill in an empty-string body and/or a blank media type, then delegate to the
 * six-argument exchange. That method builds fresh headers on every call, so no token is kept
 * between requests. getAdminClientToken obtains the token through a separate VapiRestClient GET
 * for a tenant type, so it is the step that comes before any exchange call.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;
import com.vmware.vcf.vapi.vsphere.model.response.Token;

import java.util.Arrays;
import java.util.Collections;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

@Slf4j
@NoArgsConstructor(force = true)
public class WS1BRestClient {

    /**
     * The %s is filled with the tenant type, e.g. "x" gives
     * "/api/vcenter/identity/broker/tenants/x/admin-client".
     */
    private static final String ADMIN_CLIENT_URI = "/api/vcenter/identity/broker/tenants/%s/admin-client";
    private final VcfRestTemplateWrapper vcfRestTemplateWrapper;
    private final String vcFqdn;
    private static final String AUTHORIZATION = HttpHeaders.AUTHORIZATION;
    private static final String APPLICATION = "Application";
    private static final String HZN = "HZN ";
    /**
     * Default subtype used whenever the caller passes a null or blank media type; it is combined
     * with the "Application" type.
     */
    private static final String SUB_TYPE = "vnd.vmware.horizon.manager.accesscontrol.broker.oauth2client.with.rule.sets+json";

    public WS1BRestClient(String vcFqdn, HttpClientFactory httpClientFactory) {
        // Buffering is always requested here, so the non-buffering template path in
        // getRestTemplateWrapper is never taken from this constructor.
        this.vcfRestTemplateWrapper = getRestTemplateWrapper(httpClientFactory, true);
        this.vcFqdn = vcFqdn;
    }

    public <T> ResponseEntity<T> exchange(String url, HttpMethod httpMethod, Class<T> responseType, String adminClientToken) {
        // The empty string becomes the request body, and the blank media type makes the headers
        // fall back to SUB_TYPE.
        return exchange(url, httpMethod, responseType, "", adminClientToken, "");
    }

    public <T> ResponseEntity<T> exchange(String url, HttpMethod httpMethod, Class<T> responseType, String adminClientToken, String mediaType) {
        return exchange(url, httpMethod, responseType, "", adminClientToken, mediaType);
    }

    public <T, G> ResponseEntity<T> exchange(String url, HttpMethod httpMethod, Class<T> responseType, G body, String adminClientToken) {
        return exchange(url, httpMethod, responseType, body, adminClientToken, "");
    }

    public <T, G> ResponseEntity<T> exchange(String url, HttpMethod httpMethod, Class<T> responseType, G body, String adminClientToken, String mediaType) {
        HttpEntity<G> requestEntity = new HttpEntity<>(body, prepareExistingSessionHeaders(adminClientToken, mediaType));
        log.debug("Executing REST request: Type {}, URL {}", httpMethod.name(), url);
        // The rest operations are looked up from the wrapper by the host name on every call.
        ResponseEntity<T> response = vcfRestTemplateWrapper.getRestOperations(vcFqdn).exchange(url, httpMethod, requestEntity, responseType);
        log.debug("Successfully executed REST request and received status: {}", response.getStatusCode());
        return response;
    }

    /**
     * Accept and Content-Type always carry the same media type; for example, a mediaType of
     * "vnd.x+json" yields "Application/vnd.x+json" in both headers.
     */
    private HttpHeaders prepareExistingSessionHeaders(String adminClientToken, String mediaType) {
        HttpHeaders headers = new HttpHeaders();
        MediaType media = null;
        headers.set(AUTHORIZATION, "HZN " + adminClientToken);
        if (StringUtils.isNotBlank(mediaType)) {
            media = new MediaType(APPLICATION, mediaType);
        } else {
            media = new MediaType(APPLICATION, SUB_TYPE);
        }
        headers.setAccept(Collections.singletonList(media));
        headers.setContentType(media);
        return headers;
    }

    /**
     * The template's converter list is replaced by exactly two: the string converter first, then
     * Jackson. Spring tries converters in list order, so String bodies and responses go through
     * the string converter rather than being JSON-encoded.
     */
    private VcfRestTemplateWrapper getRestTemplateWrapper(final HttpClientFactory httpClientFactory, boolean buffering) {
        VcfRestTemplateWrapper vcfRestTemplateWrapper = buffering
                ? httpClientFactory.createBufferingRestTemplate() : httpClientFactory.createRestTemplate();
        vcfRestTemplateWrapper.setMessageConverters(Arrays.asList(new HttpMessageConverter[]{new StringHttpMessageConverter(), new MappingJackson2HttpMessageConverter()}));
        return vcfRestTemplateWrapper;
    }

    /**
     * Formats the tenant type into the admin-client URI, then GETs it through the given
     * VapiRestClient. Returns the body's access token, or "" when the response has no body.
     */
    public String getAdminClientToken(String tenantType,
                                      VapiRestClient vapiRestClient) {
        ResponseEntity<Token> responseEntity =
                vapiRestClient.exchange(String.format(ADMIN_CLIENT_URI, tenantType),
                        HttpMethod.GET, Token.class);
        log.debug("Successfully retrieved admin client token for {}", tenantType);
        Token token = responseEntity.getBody();
        if (null != token) {
            return token.getAccessToken();
        }
        return "";
    }

}
