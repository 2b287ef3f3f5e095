/*
 * Holds resource_type, id and display_name returned after a transport node is created. Lombok
 * supplies value-based equals/hashCode over those three fields, plus toString.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TNCreationFromDiscoveredNodeResponse24x {

    /**
     * The all-args constructor takes resource_type, id and display_name in this declaration order.
     */
    private String resource_type;
    private String id;
    private String display_name;

}
