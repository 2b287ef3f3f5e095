/*
 * Forwards user role binding lookups and updates to the connection's user role binding operations
 * and adds no logic of its own. Each call fetches that operations object from apiConnection again.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.RoleBinding;
import com.vmware.nsx_policy.model.RoleBindingListResult;

import java.util.List;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@NoArgsConstructor
public class NsxManagerUserRoleBindingOperations extends AbstractNsxtManagerOperations {

  protected NsxManagerUserRoleBindingOperations(ApiConnection apiConnection) {
    super(apiConnection);
  }

  public RoleBindingListResult getRoleBindingByUsername(String username){
    return apiConnection.getUserRoleBindingOperations().getRoleBindingByUsername(username);
  }

  public void updateRoleBindings(RoleBinding existingRoleBinding, List<String> roleList){
     apiConnection.getUserRoleBindingOperations().updateRoleBindings(existingRoleBinding, roleList);
  }

}
