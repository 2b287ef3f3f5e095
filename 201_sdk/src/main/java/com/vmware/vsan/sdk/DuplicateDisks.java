package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DuplicateDisks complex type, a fault of the vSAN management API extending VsanDiskFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DuplicateDisks", namespace = "urn:vsan")
public class DuplicateDisks
    extends VsanDiskFault
{

}
