package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DynamicData complex type, the base of the data objects and faults of the vSAN
 * management API.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicData", namespace = "urn:vsan")
public class DynamicData {

}
