package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InsufficientDisks complex type, a fault of the vSAN management API extending VsanDiskFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsufficientDisks", namespace = "urn:vsan")
public class InsufficientDisks
    extends VsanDiskFault
{

}
