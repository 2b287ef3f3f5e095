/*
 * Uploads vSAN HCL content to SDDC Manager's LCM; the bean is inactive under the mockvsanhcl
 * profile. When an SDDC Manager FQDN is given, the target host and bearer token come from it and
 * the supplied credentials. When the FQDN is blank, the PUT target and its auth header come from
 * LcmToolsApiAdapterConfig instead. Before uploading, the LCM version is read through
 * VcfServicesApi. The upload is skipped, with only an error log, if that version is missing or
 * below 5.1.0.0. The content is then sent as a text/plain PUT through the lcmRestClient.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.adapter.VsanHclApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.util.VcfServicesUtil;
import com.vmware.vcf.rest.api.model.VcfService;
import com.vmware.vcf.rest.api.service.VcfServicesApi;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

@Slf4j
@Component
@Profile("!mockvsanhcl")
@RequiredArgsConstructor
public class VsanHclApiAdapterImpl implements VsanHclApiAdapter {

    private static final String VSAN_HCL_API = "v1/vsan-hcl/content";

    private final LcmToolsApiAdapterConfig lcmToolsApiAdapterConfig;

    private final TokenDependent tokenDependent;

    private final VcfServicesApi vcfServicesApi;

    private final VcfServicesUtil vcfServicesUtil;

    /**
     * This is the lowest LCM version that accepts the upload, and it is compared through
     * VMwareProductVersion rather than as a string.
     */
    public static final String VCF_SDDC_MANAGER_51_VERSION = "5.1.0.0";

    /**
     * Field injection sits alongside the constructor-injected finals, and the qualifier selects
     * the bean named lcmRestClient.
     */
    @Autowired
    @Qualifier("lcmRestClient")
    protected Client client;

    private URI getBasePath(final String sddcFqdn) throws URISyntaxException {
        if (StringUtils.isNotBlank(sddcFqdn)) {
            return new URIBuilder()
                .setScheme("https")
                .setHost(sddcFqdn)
                .build();
        }
        return new URI(lcmToolsApiAdapterConfig.getBasePath());
    }

    /**
     * With a blank FQDN nothing changes, so VcfServicesApi keeps whatever base path its client
     * already had.
     */
    private void setBasePath(final String sddcFqdn) throws URISyntaxException {
        if (StringUtils.isNotBlank(sddcFqdn)) {
            final String basePath = new URIBuilder()
                .setScheme("https")
                .setHost(sddcFqdn)
                .build()
                .toString();
            vcfServicesApi.getApiClient().setBasePath(basePath);
        }
    }

    private void setAuthToken(final String sddcUserName, final String sddcPassword, final String sddcMgrFqdn) {
        // Credentials are stored only when both are non-blank, so a single missing value leaves
        // the earlier pair in place. The FQDN is likewise kept unless a new one is given.
        if (StringUtils.isNotBlank(sddcPassword) && StringUtils.isNotBlank(sddcUserName)) {
            tokenDependent.setSsoPassword(sddcPassword);
            tokenDependent.setSsoUserName(sddcUserName);
        }
        if (StringUtils.isNotBlank(sddcMgrFqdn)) {
            tokenDependent.setSddcMgrFqdn(sddcMgrFqdn);
        }
        // This runs even when nothing above was updated, in which case it uses TokenDependent's
        // existing settings.
        vcfServicesApi.getApiClient().addDefaultHeader("Authorization", "Bearer " + tokenDependent.getToken());
    }

    /**
     * A new mutable map is built when an FQDN is given, which lets the caller add Content-Type to
     * it afterwards.
     */
    public Map<String, String> getAuthHeader(final String sddcMgrFqdn) {
        if (StringUtils.isNotEmpty(sddcMgrFqdn)) {
            final Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + tokenDependent.getToken());
            return headers;
        }

        return lcmToolsApiAdapterConfig.getAuthHeader();
    }

    /**
     * Save Vsan Hcl
     */
    @Override
    public void saveVsanHclData(final String newVsanHclData, final String sddcMgrFqdn, final String sddcMgrUserName,
        final String sddcMgrPassword) {
        try {
            setBasePath(sddcMgrFqdn);
            // The base path and token must be set before the version lookup, because that lookup
            // goes through vcfServicesApi.
            setAuthToken(sddcMgrUserName, sddcMgrPassword, sddcMgrFqdn);
            //If LCM version is below 5.1 then don't upload the vSAN HCL. Only upload vSAN HCL to version >= 5.1.0.0
            final Optional<VcfService> vcfService = vcfServicesUtil.getLcmVcfService(vcfServicesApi);
            // A missing service or version aborts quietly: the method returns without uploading
            // and without throwing.
            if (vcfService.isEmpty() || (vcfService.get().getVersion() == null)) {
                log.error("Unable to fetch LCM Version");
                return;
            }
            final String lcmVersion = vcfService.get().getVersion();
            if (new VMwareProductVersion(lcmVersion)
                .compareTo(new VMwareProductVersion(VCF_SDDC_MANAGER_51_VERSION)) < 0) {
                log.error("*************************************************************************************************************************");
                log.error(" ERROR: Cannot upload vSAN HCL to SDDC Manager versions below 5.1.0.0.");
                log.error("*************************************************************************************************************************");
                return;
            }
            // The PUT target is the base from getBasePath with VSAN_HCL_API appended as a path
            // segment, so a given FQDN is reached over HTTPS.
            final URI uri = UriComponentsBuilder.newInstance()
                .uri(getBasePath(sddcMgrFqdn))
                .pathSegment(VSAN_HCL_API)
                .build()
                .toUri();
            final Map<String, String> headers = getAuthHeader(sddcMgrFqdn);
            headers.put("Content-Type", MediaType.TEXT_PLAIN.toString());
            client.putObject(uri, newVsanHclData, ResponseEntity.class, headers);
            log.info("Successfully uploaded the vSAN HCL file");
        } catch (final LcmException lex) {
            throw lex;
        } catch (final Exception e) {
            log.error("Exception thrown when uploading vSAN HCL data: {}", e.getMessage());
            throw new LcmException(
                LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED.withArgs(VSAN_HCL_API,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        }
    }
}
