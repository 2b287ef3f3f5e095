package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * The "bulletin" element of a metadata document; its "vibList" lists the VIBs the bulletin delivers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Bulletin {

  /**
   * FIELD access lets JAXB fill this package-private field without a setter.
   */
  @XmlElement(name = "vibList")
  VibList vibList;

  /**
   * @return the VIB list, or null when the bulletin has none
   */
  public VibList getVibList() {
    return vibList;
  }
}
