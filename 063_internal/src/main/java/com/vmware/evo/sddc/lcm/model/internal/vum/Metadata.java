package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * One "metadata" entry of a depot index: the URL of its metadata ZIP, relative to the index. The other
 * child elements of the entry are kept as they were read, so that writing the entry into another index
 * carries them over unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Metadata {

  /**
   * The URL is relative to the index, so it must be resolved against the index's location.
   */
  @XmlElement(name = "url")
  String url;

  /**
   * Collects every child element other than url. Without it, JAXB would drop those children and a
   * rewritten entry would lose them.
   */
  @XmlAnyElement
  List<Element> otherElements = new ArrayList<>();

  /**
   * @return the metadata ZIP's URL, relative to the index
   */
  public String getUrl() {
    return url;
  }

  /**
   * @param url the metadata ZIP's URL, relative to the index
   */
  public void setUrl(final String url) {
    this.url = url;
  }
}
