package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Bound by JAXB with default access, so the public getter/setter pairs map to elements; the
 * package-private fields are not mapped separately. An absent element leaves each flag false.
 */
@XmlRootElement
public class PostInstall {

  /** rebootRequired */
  boolean rebootRequired;

  /** hostdRestart */
  boolean hostdRestart;


  /**
   * Return the rebootRequired.
   * @return rebootRequired, true or false
   */
  public boolean isRebootRequired() {
    return rebootRequired;
  }

  /**
   * @param rebootRequired
   */
  public void setRebootRequired(final boolean rebootRequired) {
    this.rebootRequired = rebootRequired;
  }

  /**
   * Return hostdRestart.
   * @return hostdRestart, true or false
   */
  public boolean isHostdRestart() {
    return hostdRestart;
  }

  /**
   * @param hostdRestart
   */
  public void setHostdRestart(final boolean hostdRestart) {
    this.hostdRestart = hostdRestart;
  }



}
