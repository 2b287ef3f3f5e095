package com.vmware.vise.metadata.impl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Describes type ownership.
 * </p>
 */
@XmlType
@XmlEnum
public enum TypeOwnership {
    
    /**
     * Applies for shared descriptors which could be implemented from different plugins
     */
    COMMON,
    
    /**
     * Applies for descriptors explicitly implemented by the plugin
     */
    EXPLICIT;
}
