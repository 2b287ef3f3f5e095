package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanIncompatibleDiskMapping complex type, a fault of the vSAN management API extending VsanDiskFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanIncompatibleDiskMapping", namespace = "urn:vsan")
public class VsanIncompatibleDiskMapping
    extends VsanDiskFault
{

}
