/*
 * Builds the three HTTP headers sent with depot requests. They are a bearer authorization token,
 * which the cached access token service obtains for the given activation code, the machine id, and
 * the configured tool name.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils;

import com.vmware.evo.sddc.lcm.depot_auth.CachedAccessTokenService;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;

import java.util.ArrayList;
import java.util.Collection;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class VdtTokenServiceImpl implements VdtTokenService {

    /**
     * Value of the tool-name header; it falls back to vcf-download-tool when the property is not
     * set.
     */
    @Value("${lcm.depot.download.tool.name:vcf-download-tool}")
    String depotDownloadToolName;

    private final MachineIdService machineIdService;

    private final CachedAccessTokenService cachedAccessTokenService;

    @Override
    public Collection<OauthHeader> getTokenHeaders(String activationCode) {
        // Headers are added in a fixed order, authorization first, and the list is sized for
        // exactly these three.
        var headers = new ArrayList<OauthHeader>(3);
        headers.add(OauthHeader.builder()
                .headerName(HTTP_AUTHORIZATION)
                .headerValue("Bearer " + cachedAccessTokenService.getAccessToken(activationCode))
                .build());
        headers.add(OauthHeader.builder()
                .headerName(HTTP_MACHINE_ID)
                .headerValue(machineIdService.getMachineId())
                .build());
        headers.add(OauthHeader.builder()
                .headerName(HTTP_TOOL_NAME)
                .headerValue(depotDownloadToolName)
                .build());
        return headers;
    }
}
