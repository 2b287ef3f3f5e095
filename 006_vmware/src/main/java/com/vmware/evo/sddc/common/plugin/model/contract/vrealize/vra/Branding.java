/*
 * Holds one set of branding values (colours, names, legal text and a contact link) tied to a
 * tenant or marked global.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vra;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Branding {
    private String id;
    private String backgroundColor;
    private String textColor;
    private String companyName;
    private String productName;
    private String disclaimer;
    private String copyright;
    private String contactUsLink;
    private String tenantName;
    /**
     * Primitive, so it defaults to false and Lombok names its getter isGlobal().
     */
    private boolean global;
}
