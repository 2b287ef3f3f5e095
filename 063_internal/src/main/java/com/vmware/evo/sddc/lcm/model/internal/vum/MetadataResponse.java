package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * The "metadataResponse" document (vmware.xml inside a metadata ZIP); it holds the bulletin that lists
 * the VIBs.
 */
@XmlRootElement(name = "metadataResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class MetadataResponse {

  /**
   * Only the bulletin element is bound. Other children of the document are not kept, unlike in
   * Metadata.
   */
  @XmlElement(name = "bulletin")
  Bulletin bulletin;

  /**
   * @return the bulletin, or null when the document has none
   */
  public Bulletin getBulletin() {
    return bulletin;
  }
}
