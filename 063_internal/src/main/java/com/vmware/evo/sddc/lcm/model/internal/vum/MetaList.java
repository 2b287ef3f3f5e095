package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The "metaList" document of a depot index (vendor-index.xml of an offline bundle, or the depot's own
 * index): one "metadata" element per metadata ZIP.
 */
@XmlRootElement(name = "metaList")
@XmlAccessorType(XmlAccessType.FIELD)
public class MetaList {

  /** Starts empty so an index without entries can be added to. */
  @XmlElement(name = "metadata")
  List<Metadata> metadata = new ArrayList<>();

  /**
   * @return the live list of metadata entries
   */
  public List<Metadata> getMetadata() {
    // Entries are added by adding to the returned list; marshalling writes them in list order.
    return metadata;
  }
}
