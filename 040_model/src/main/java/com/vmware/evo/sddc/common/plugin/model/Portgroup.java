/*
 * Pairs a distributed switch name with a port group name and offers both no-argument and
 * all-argument constructors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class Portgroup {
    private String dvsName;
    private String pgName;
}
