/*
 * Base bean holding the id, version, status and telemetry flag that Vra inherits through its
 * constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class VrealizeProduct {

  transient String id;
  String productVersion;
  VrealizeProductStatus status;
  Boolean isTelemetryEnabled;
}
