package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils;

import java.util.Collection;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

public interface VdtTokenService {

    String HTTP_AUTHORIZATION = "Authorization";
    String HTTP_MACHINE_ID = "machine-id";
    String HTTP_TOOL_NAME = "tool-name";

    /**
     * Builds the HTTP headers (authorization, machine id and tool name) needed for depot requests,
     * using the given activation code to obtain the access token.
     */
    Collection<OauthHeader> getTokenHeaders(String activationCodeFlag);

    /**
     * One header name and value pair; equality is by both fields.
     */
    @Getter
    @EqualsAndHashCode
    @Builder
    class OauthHeader {
        private String headerName;
        private String headerValue;
    }
}
