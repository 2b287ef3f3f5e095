package com.vmware.vcf.common.hcx.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Class to represent the HCX request to add a trusted host.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class HcxTrustedHostsConfigRequest {
    private String url;

    /**
     * Builds the JSON payload that adds the given endpoint as a trusted host.
     *
     * @param remoteEndpoint endpoint whose address becomes the trusted https URL
     * @return the serialized request payload
     * @throws JsonProcessingException if the request cannot be serialized
     */
    public static String getTrustedHostConfigurationRequest(RemoteEndpoint
                                                                    remoteEndpoint)
            throws JsonProcessingException {
        // A new mapper is built on every call, so no shared mapper configuration applies to this
        // payload.
        ObjectMapper mapperObj = new ObjectMapper();
        HcxTrustedHostsConfigRequest hcxTrustedHostsConfigRequest =
                new HcxTrustedHostsConfigRequest();
        hcxTrustedHostsConfigRequest.setUrl("https://" + remoteEndpoint.getAddress());
        // With a null url the field would be left out, since the class includes only non-null
        // fields; here it is always set.
        return mapperObj.writeValueAsString(hcxTrustedHostsConfigRequest);
    }
}
