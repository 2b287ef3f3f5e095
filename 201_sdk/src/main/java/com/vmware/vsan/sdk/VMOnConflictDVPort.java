package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VMOnConflictDVPort complex type, a fault of the vSAN management API extending CannotAccessNetwork.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMOnConflictDVPort", namespace = "urn:vsan")
public class VMOnConflictDVPort
    extends CannotAccessNetwork
{

}
