package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanFault
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanFault")
@XmlSeeAlso( { CannotReconfigureVsanWhenHaEnabled.class,
		CannotChangeVsanNodeUuid.class, DuplicateVsanNetworkInterface.class,
		VsanDiskFault.class, CannotMoveVsanEnabledHost.class,
		CannotChangeVsanClusterUuid.class })
public class VsanFault extends VimFault {}
