package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FolderNewHostSpec complex type, a data object of the vSAN management API extending DynamicData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderNewHostSpec", namespace = "urn:vsan")
public class FolderNewHostSpec
    extends DynamicData
{

}
