/*
 * Talks to a vCenter appliance's REST API to read its version and network settings and to set its
 * update repository, using a RestOperations that the injected wrapper supplies per address. Every
 * public call first runs createSession, which posts basic-auth credentials to the session endpoint
 * and returns the session id. The call then sends that id in the vmware-api-session-id header of a
 * single exchange. Responses are read as strings and mapped into model types with Gson; network
 * details go through the nested parser, which also derives the subnet mask and network address
 * with SubnetUtils. Each call opens a new session; no field keeps one for reuse.
 */
package com.vmware.vcf.vapi.vsphere;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.vmware.appliance.update.PendingTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;
import com.vmware.vcf.vapi.vsphere.model.ListSummary;
import com.vmware.vcf.vapi.vsphere.model.VcNetworkDetail;
import com.vmware.vcf.vapi.vsphere.model.VcSummary;
import com.vmware.vcf.vapi.vsphere.model.VcVersion;
import com.vmware.vcf.vapi.vsphere.model.VsphereSession;

import java.util.Collections;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.net.util.SubnetUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/**
 * Service to interact with VCenter appliance REST API
 */
@Component
@Slf4j
public class VcApplianceServiceImpl implements VcApplianceService {

    private static final String SESSION_URL_TEMPLATE = "https://%s/rest/com/vmware/cis/session";
    private static final String VC_VERSION_URL = "https://%s/rest/appliance/system/version";
    private static final String VMWARE_API_SESSION_ID = "vmware-api-session-id";
    /**
     * Both sourceType (through its toString) and url are inserted verbatim into the query string;
     * this code applies no URL encoding.
     */
    private static final String SET_REPO_URL = "https://%s/rest/appliance/update/pending?source_type=%s&url=%s";
    /**
     * Uses the /api path rather than /rest, and VcNetworkDetailParser reads the response instead
     * of a model class.
     */
    private static final String FETCH_VC_NETWORK_URL = "https://%s/api/appliance/networking";
    /**
     * Joins version and build with a dot, so version 1.2 and build 34 give 1.2.34.
     */
    private static final String VC_VERSION_FORMAT = "%s.%s";

    /**
     * Supplies a RestOperations per vCenter address; the same wrapper serves both the session call
     * and the data call that follows it.
     */
    private VcfRestTemplateWrapper vcfRestTemplateWrapper;

    @Autowired
    public VcApplianceServiceImpl(
            @Qualifier("httpComponentsRestTemplate") final VcfRestTemplateWrapper vcfRestTemplateWrapper) {
        this.vcfRestTemplateWrapper = vcfRestTemplateWrapper;
    }

    /**
     * Get version against this vCenter endpoint.
     *
     * @param vc vCenter endpoint.
     * @return vc Version number.
     */
    @Override
    public String getVersion(RemoteEndpoint vc) {
        final String url = String.format(VC_VERSION_URL, vc.getAddress());
        String sessionId = createSession(vc);
        ResponseEntity<String> response =
                vcfRestTemplateWrapper.getRestOperations(vc.getAddress())
                    .exchange(url, HttpMethod.GET,
                            new HttpEntity<>("", prepareExistingSessionHeaders(sessionId)),
                            String.class);
        // The body is a JSON object whose value field holds version and build; the response status
        // is not checked before parsing.
        VcSummary vcSummary = new Gson().fromJson(response.getBody(), VcSummary.class);

        VcVersion vcVersion = vcSummary.getValue();

        return String.format(VC_VERSION_FORMAT, vcVersion.getVersion(), vcVersion.getBuild());
    }

    /**
     * Create vCenter session.
     *
     * @param vc vCenter endpoint.
     * @return Session Id.
     */
    public String createSession(RemoteEndpoint vc) {
        log.debug("Creating new session to vCenter {} with user {}...", vc.getAddress(), vc.getUsername());
        final String url = String.format(SESSION_URL_TEMPLATE, vc.getAddress());

        // Credentials travel only in the Authorization header; the request body is an empty
        // string.
        ResponseEntity<VsphereSession> response =
                vcfRestTemplateWrapper.getRestOperations(vc.getAddress())
                    .exchange(url, HttpMethod.POST,
                            new HttpEntity<>("", prepareBasicAuthHeaders(vc.getUsername(), vc.getPassword())),
                            VsphereSession.class);

        log.debug("Session creation to {} was successful. Status code was: {}", vc, response.getStatusCode());
        VsphereSession vsphereSession = response.getBody();
        // A missing body yields null, and callers then send that null as the session header value.
        return vsphereSession == null ? null : vsphereSession.getValue();
    }

    /**
     * Set repository for VCenter to manage updates.
     *
     * @param vc vCenter endpoint.
     * @param sourceType to set
     * @param url to use
     * @return summary parsed from the response
     */
    public ListSummary setRepo(RemoteEndpoint vc, PendingTypes.SourceType sourceType, String url) {
        String setRepoUrl = String.format(SET_REPO_URL, vc.getAddress(), sourceType, url);

        log.debug("Creating new session to vCenter {} with sourceType {} and url {}", vc.getAddress(), sourceType, url);
        String sessionId = createSession(vc);

        // Sets the repository with a GET whose parameters all sit in the query string,
        // authenticated by the fresh session id.
        ResponseEntity<String> response =
                vcfRestTemplateWrapper.getRestOperations(vc.getAddress())
                    .exchange(setRepoUrl, HttpMethod.GET,
                            new HttpEntity<>("", prepareExistingSessionHeaders(sessionId)),
                            String.class);

        String body = response.getBody();
        // Gson maps the raw body into ListSummary; a null or empty body gives null.
        return new Gson().fromJson(body, ListSummary.class);
    }

    private HttpHeaders prepareBasicAuthHeaders(String username, String password) {
        // Starts from the session headers with a null session id, so the JSON Accept and
        // Content-Type settings are shared with every other request, then adds the Authorization
        // header.
        HttpHeaders headers = prepareExistingSessionHeaders(null);
        headers.setBasicAuth(username, password);
        return headers;
    }

    private HttpHeaders prepareExistingSessionHeaders(String sessionId) {
        HttpHeaders headers = new HttpHeaders();
        // Asks for and sends JSON; the session id header is set even when the id is null.
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(VMWARE_API_SESSION_ID, sessionId);
        return headers;
    }


    /**
     * Get vCenter Network Detail.
     *
     * @param vc vCenter endpoint.
     * @return {@link VcNetworkDetail} Vcenter Network details.
     */
    @Override
    public VcNetworkDetail getNetworkDetail(RemoteEndpoint vc) {
        String url = String.format(FETCH_VC_NETWORK_URL, vc.getAddress());
        String sessionId = createSession(vc);
        ResponseEntity<String> response =
                vcfRestTemplateWrapper.getRestOperations(vc.getAddress())
                    .exchange(url, HttpMethod.GET,
                                new HttpEntity<>("", prepareExistingSessionHeaders(sessionId)),
                                String.class);
        // The parser keeps the nested interfaces/nic0/ipv4 response shape private to this class.
        return VcNetworkDetailParser.parseJson(response.getBody());
    }

    /**
     * Maps only nic0's IPv4 settings; Gson skips any other interfaces in the response.
     */
    private static class VcNetworkDetailParser {

        static VcNetworkDetail parseJson(String json) {
            Gson gson = new Gson();
            var root = gson.fromJson(json, VcNetworkInterfacesRoot.class);
            // Requires interfaces, nic0 and ipv4 to be present; if any level is missing, this
            // chain ends in a NullPointerException.
            var ipv4 = root.getInterfaces().getNic0().getIpv4();
            SubnetUtils util = new SubnetUtils(ipv4.getDefaultGateway() + "/" + ipv4.getPrefix());
            return VcNetworkDetail
                    .builder()
                    .vcSubnetMask(util.getInfo().getNetmask())
                    .vcGateway(ipv4.getDefaultGateway())
                    .vcAddress(ipv4.getAddress())
                    .vcNetwork(util.getInfo().getNetworkAddress() + "/" + ipv4.getPrefix())
                    .build();
        }

        /**
         * Root of the JSON; only the interfaces object is mapped, and Gson ignores other fields.
         */
        static class VcNetworkInterfacesRoot {
            @SerializedName("interfaces")
            @Getter
            VcNetworkDetailNic0Interface interfaces;
        }

        static class VcNetworkDetailNic0Interface {
            @SerializedName("nic0")
            @Getter
            VcNetworkDetailInterfaceValue nic0;
        }

        static class VcNetworkDetailInterfaceValue {
            @SerializedName("ipv4")
            @Getter
            VcNetworkDetailIpv4 ipv4;
        }

        /**
         * The prefix stays a string because it is only concatenated into CIDR text, both for
         * SubnetUtils and for vcNetwork.
         */
        static class VcNetworkDetailIpv4 {
            @SerializedName("prefix")
            @Getter
            String prefix;

            @SerializedName("default_gateway")
            @Getter
            String defaultGateway;

            @SerializedName("address")
            @Getter
            String address;
        }
    }
}
