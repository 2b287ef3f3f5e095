package com.vmware.vcf.common.fsm.plugins.common.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * This is model class that represents as role or permission group (role) with list of user
 * privileges
 */
@Builder
@Getter
@Setter
public class UserRoleAndPrivileges {

    /**
     * The role is a name of a permission group
     */
    private String role;

    /**
     * A list of user privileges which are part of the role
     */
    private List<String> privileges;
}
