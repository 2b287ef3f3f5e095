package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * An extension to register with a vCenter: its key, description, company, version, and where
 * its client, plug-in and manifest are served, the task types it publishes and their localized
 * resources.
 */
@Builder
@Getter
@ToString
public class VcExtension {
  /**
   * Fields are final and set only when built. Any field not given to the builder, the lists
   * included, stays null.
   */
  private final String key;
  private final String label;
  private final String summary;
  private final String company;
  private final String version;
  private final String adminEmail;
  private final String clientInfoType;
  private final String clientInfoUrl;
  private final String pluginServerType;
  private final String pluginServerUrl;
  private final String manifestServerType;
  private final String manifestServerUrl;
  private final List<String> taskTypes;
  private final List<VcExtensionResourceInfo> resourceInfos;
}
