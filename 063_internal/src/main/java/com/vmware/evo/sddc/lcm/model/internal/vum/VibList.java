package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

/**
 * Holder class for vib list
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class VibList {

  /**
   * List of vibs
   */
  @XmlElement(name = "vib")
  List<Vib> vibs;



  /**
   * @return vibs
   */
  public List<Vib> getVibs() {
    // Returns the live list, or null when the document had no vib elements.
    return vibs;
  }

  /**
   * @param vibs
   */
  public void setVibs(final List<Vib> vibs) {
    this.vibs = vibs;
  }

}
