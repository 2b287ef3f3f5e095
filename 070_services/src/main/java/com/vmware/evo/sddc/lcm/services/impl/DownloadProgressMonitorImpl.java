/*
 * Keeps one shared in-memory map from bundle id to the DownloadProgressIndicator of that bundle's
 * download, so other components can look up progress by bundle. register adds or replaces an
 * entry, remove drops the entry under the indicator's bundle id, and get returns null when nothing
 * is registered.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.services.spi.DownloadProgressMonitor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * A fixed bean name and singleton scope give every injection point the same map.
 */
@Component("com.vmware.evo.sddc.lcm.services.impl.DownloadProgressMonitorImpl")
@Scope("singleton")
public class DownloadProgressMonitorImpl implements DownloadProgressMonitor {

  private Logger logger = LcmLogger.getLogger(DownloadProgressMonitorImpl.class);

  /**
   * Synchronized HashMap in a singleton bean; keyed by bundle id, so a second registration for the same
   * bundle replaces the first.
   */
  private Map<String, DownloadProgressIndicator> progressIndicatorMap = Collections.synchronizedMap(new HashMap<>());

  @Override
  public void register(DownloadProgressIndicator progressIndicator) {
    logger.info("register monitor prober for download id {} for bundle id {}", progressIndicator.getDownloadId(),
                progressIndicator.getBundleId());
    this.progressIndicatorMap.put(progressIndicator.getBundleId(), progressIndicator);
  }

  @Override
  public void remove(DownloadProgressIndicator progressIndicator) {
    logger.info("remove monitor prober for download id {} for bundle id {}", progressIndicator.getDownloadId(),
                progressIndicator.getBundleId());
    // Removal matches on bundle id only. Removing an older indicator therefore also drops a newer
    // one registered for the same bundle, even though its download id differs.
    this.progressIndicatorMap.remove(progressIndicator.getBundleId());
  }

  @Override
  public DownloadProgressIndicator get(String bundleId) {
    // Returns null for a bundle with no registered indicator.
    return progressIndicatorMap.get(bundleId);
  }
}
