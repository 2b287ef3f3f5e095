package com.vmware.vcf.domaincapabilities.service;

import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;

import jakarta.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * This interface defines method(s) to get capabilities for domains
 */
public interface DomainCapabilitiesService {

  /**
   * Gets the domain capabilities for the given set of domain IDs or fetches all Active domains.
   * An optional set of capabilities will match domains that have ALL the given capabilities.
   *
   * @param domainIds                  list of ids of the domains for which the capabilities have
   *                                   to be fetched
   * @param capabilities               list of capabilities to filter, domains must contain ALL the
   *                                   capabilities
   * @param fetchCapabilitiesInParallel if true, capabilities will be fetched in parallel from the
   *                                    multiple domains
   * @param executor                   optional executor for the parallel fetch
   * @return list of domain capabilities
   */

  List<DomainCapabilities> getDomainCapabilities(@Nullable List<String> domainIds,
      @Nullable List<DomainCapabilities.Capability> capabilities, boolean fetchCapabilitiesInParallel,
      @Nullable Executor executor);

  /**
   * Convenience overload that always fetches sequentially with no executor.
   */
  default List<DomainCapabilities> getDomainCapabilities(@Nullable List<String> domainIds,
      @Nullable List<DomainCapabilities.Capability> capabilities) {
    return getDomainCapabilities(domainIds, capabilities, false, null);
  }
}
