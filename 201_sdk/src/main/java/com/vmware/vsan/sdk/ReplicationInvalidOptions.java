package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationInvalidOptions complex type, a fault of the vSAN management API extending ReplicationFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationInvalidOptions", namespace = "urn:vsan")
public class ReplicationInvalidOptions
    extends ReplicationFault
{

}
