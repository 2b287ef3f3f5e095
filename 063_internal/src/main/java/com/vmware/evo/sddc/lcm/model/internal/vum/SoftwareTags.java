package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyAttribute;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlMixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The VIB descriptor's SoftwareTags element. Nothing reads its parts, so its attributes and content are kept
 * as they were read and written back unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SoftwareTags {

  /**
   * Holds every attribute under its qualified name, so the attributes are written back as they
   * were read.
   */
  @XmlAnyAttribute
  Map<QName, String> attributes = new HashMap<>();

  @XmlMixed
  @XmlAnyElement
  List<Object> content = new ArrayList<>();
}
