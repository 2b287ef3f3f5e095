/*
 * Binds a JAXB "platforms" XML element to a list of SoftwarePlatform entries, with JAXB reading
 * and writing the field directly.
 */
package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

@XmlRootElement(name = "platforms")
@XmlAccessorType(XmlAccessType.FIELD)
public class SoftwarePlatforms {

  /**
   * Each repeated "softwarePlatform" child element maps to one list entry; with no initializer,
   * this is null until set.
   */
  @XmlElement(name = "softwarePlatform")
  List<SoftwarePlatform> softwarePlatforms;



  /**
   * @return softwarePlatforms
   */
  public List<SoftwarePlatform> getSoftwarePlatforms() {
    // Returns the stored list itself, so caller edits change this object.
    return softwarePlatforms;
  }

  /**
   * @param softwarePlatforms
   */
  public void setSoftwarePlatforms(final List<SoftwarePlatform> softwarePlatforms) {
    this.softwarePlatforms = softwarePlatforms;
  }

}
