package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CannotAccessVmDevice complex type, a fault of the vSAN management API extending VimFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotAccessVmDevice", namespace = "urn:vsan")
public class CannotAccessVmDevice
    extends VimFault
{

}
