/*
 * Mutable holder of an address, user name and password. It can be built empty and filled through
 * setters, or built whole through a constructor whose parameter names are declared for
 * property-based binding.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"ip", "userName", "password"})))
public class SSHServicePluginActionParam {

    private String ip;

    private String userName;

    private String password;
}
