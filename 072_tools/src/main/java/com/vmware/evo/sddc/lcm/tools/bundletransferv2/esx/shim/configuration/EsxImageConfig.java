/*
 * Holds settings that Spring Boot binds from properties under the lcm.esx.esximage prefix. These
 * are the launch script paths for Unix and Windows, a timeout and TLS options; the generated
 * setters let the binder fill each field.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.configuration;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Configuration
@ConfigurationProperties(prefix = "lcm.esx.esximage")
@Component
@Getter
@Setter
public class EsxImageConfig {

    private String unixLaunchScript;
    private String winLaunchScript;
    private int timeout;
    private String cipherList;
    private String certificateBundle;
    private String minimumTlsVersion;

}
