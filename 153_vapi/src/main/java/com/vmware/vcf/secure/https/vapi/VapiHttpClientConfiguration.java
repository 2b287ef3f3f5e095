/*
 * Spring configuration that registers components found in the com.vmware.vcf.secure.https.ssl
 * package.
 */
package com.vmware.vcf.secure.https.vapi;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = "com.vmware.vcf.secure.https.ssl")
public class VapiHttpClientConfiguration {
}
