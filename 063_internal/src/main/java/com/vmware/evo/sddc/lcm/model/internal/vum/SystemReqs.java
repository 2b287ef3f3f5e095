package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Default JAXB access applies, so binding goes through the getter/setter pairs named
 * maintenanceMode and swPlatform.
 */
@XmlRootElement
public class SystemReqs {

  /** maintenanceMode */
  boolean maintenanceMode;

  /** swPlatform */
  SoftwarePlatform swPlatform;


  /**
   * @return maintenanceMode
   */
  public boolean isMaintenanceMode() {
    // False when the element is missing, the primitive default.
    return maintenanceMode;
  }

  /**
   * @param maintenanceMode
   *          the maintenanceMode to set
   */
  public void setMaintenanceMode(final boolean maintenanceMode) {
    this.maintenanceMode = maintenanceMode;
  }

  /**
   * @return swPlatform
   */
  public SoftwarePlatform getSwPlatform() {
    // Null when no platform element was present.
    return swPlatform;
  }

  /**
   * @param swPlatform
   *          the swPlatform to set
   */
  public void setSwPlatform(final SoftwarePlatform swPlatform) {
    this.swPlatform = swPlatform;
  }
}
