/*
 * Holds connection settings for an HCL client, bound from properties under vsan.hcl.client. Each
 * setting has a default in its @Value expression. Lombok generates the accessors and toString,
 * except the two getters written below.
 */
package com.vmware.vcf.vsan.hclclient.config;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("vsan.hcl.client")
@Getter
@Setter
@ToString
public class HclClientConfigProperties {
    @Value("${vsan.hcl.client.clientId:HCL-CLIENT-ID-PLACEHOLDER}")
    private String clientId;
    @Value("${vsan.hcl.client.endpoint:hcl-service.example}")
    private String endpoint;
    @Value("${vsan.hcl.client.protocol:https}")
    private String protocol;
    /**
     * The timeouts and the back-off period are counted in seconds. Both timeouts default to 120.
     */
    @Value("${vsan.hcl.client.connect.timeout:120}")
    private Integer connectTimeoutInSeconds;
    @Value("${vsan.hcl.client.socket.timeout:120}")
    private Integer socketTimeoutInSeconds;
    @Value("${vsan.hcl.client.port:443}")
    private Integer port;
    @Value("${vsan.hcl.client.maxRetries:3}")
    private Integer maxRetries;
    @Value("${vsan.hcl.client.backOffPeriod:2}")
    private Integer backOffPeriodInSeconds;

    /**
     * Replaces the Lombok getter so that a null protocol, such as one set through the setter,
     * still yields the https default.
     */
    public String getProtocol() {
        if (this.protocol == null) {
            return "https";
        } else {
            return this.protocol;
        }
    }

    /**
     * Uses the same null fallback as getProtocol and returns the default endpoint host.
     */
    public String getEndpoint() {
        if (this.endpoint == null) {
            return "hcl-service.example";
        } else {
            return this.endpoint;
        }
    }
}
