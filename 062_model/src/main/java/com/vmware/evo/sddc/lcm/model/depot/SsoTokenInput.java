/*
 * Username, password and authmode strings, fixed at construction because only getters are
 * generated.
 */
package com.vmware.evo.sddc.lcm.model.depot;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class SsoTokenInput {

    private String username;
    private String password;
    private String authmode;

}
