/*
 * Holds the path and password of a temporary trust store, injected by Spring from two properties
 * with fallback defaults.
 */
package com.vmware.vcf.secure.truststore;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Getter
public class TempCertsCredentials {
  @Value("${temp.certs.location:/tmp/cacerts}")
  private String trustStorePath;

  @Value("${temp.certs.key:temp}")
  private String trustStoreKey;
}
