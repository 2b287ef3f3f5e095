package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalizedMethodFault complex type, a fault of the vSAN management API extending DynamicData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedMethodFault", namespace = "urn:vsan")
public class LocalizedMethodFault
    extends DynamicData
{

}
