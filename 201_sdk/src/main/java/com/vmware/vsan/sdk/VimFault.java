package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VimFault complex type, a fault of the vSAN management API extending DynamicData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VimFault", namespace = "urn:vsan")
public class VimFault
    extends DynamicData
{

}
