package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationNotSupportedOnHost complex type, a fault of the vSAN management API extending ReplicationFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationNotSupportedOnHost", namespace = "urn:vsan")
public class ReplicationNotSupportedOnHost
    extends ReplicationFault
{

}
