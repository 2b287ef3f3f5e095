package com.vmware.evo.sddc.inventory.model;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * DTO class containing relevant Port Group information.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"pgId", "pgName", "pgSourceId"})))
@Data
public class PortGroupInfo {

  /**
   * Unique identifier for the Port Group.
   */
  private String pgId;
  /**
   * Name of the Port Group.
   */
  private String pgName;
  /**
   * Id of the Port Group at its source.
   */
  private String pgSourceId;

}
