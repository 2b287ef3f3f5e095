/*
 * Holds an admin's first and last name, email, username and password, with Lombok builder,
 * getters, setters and constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class TenantAdmin {
    private String firstName;
    private String lastName;
    private String email;
    private String username;
    private String password;

    /**
     * Password-only constructor that leaves the other four fields null.
     */
    public TenantAdmin(String password) {
        this.password = password;
    }

}
