package com.vmware.vise.vim.users.impl;

import com.vmware.vim.binding.vim.UserSearchResult;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.vim.users.UserDirectorySpec;

import java.util.Arrays;

/**
 * Provider for {@link Mutation} of type {@link UserDirectorySpec} and parent {@link Object}.
 *
 */
public class UserDirectoryMutationProvider implements MutationProvider {

   private static final String USER_GROUPS_PROPERTY = "vsphere:userGroups";

   private DataService _dataService;

   public UserDirectoryMutationProvider(DataService dataService) {
      _dataService = dataService;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.data.mutation.MutationProvider#validate(java.lang.Object,
    * java.lang.Object)
    */
   public ValidationResult validate(Object objectSpec, UserDirectorySpec mutationSpec) {
      ValidationResult result = new ValidationResult();
      result.entity = objectSpec;

      QuerySpec userDirectoryQuerySpec =
            QueryUtil.buildQuerySpec(objectSpec, new String[]{USER_GROUPS_PROPERTY});

      // even if userGroups is a common property it has non-simple params as filters
      // so use querySpec's ParameterSpec
      ParameterSpec singleParameterSpec = new ParameterSpec();
      singleParameterSpec.parameter = mutationSpec;
      singleParameterSpec.propertyName = USER_GROUPS_PROPERTY;

      // Assumes the built query has exactly one property spec, at index 0, for the user-groups
      // property.
      userDirectoryQuerySpec.resourceSpec.propertySpecs[0].parameters =
            new ParameterSpec[]{singleParameterSpec};

      // TODO: this seems to be the only way to achieve
      // two parameters (one for property and one here)

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[]{userDirectoryQuerySpec};
      Response response = _dataService.getData(requestSpec);

      // Only a response with exactly one result set yields a result; any other shape returns null
      // instead of a ValidationResult.
      if (response.resultSet != null && response.resultSet.length == 1) {
         for (ResultSet singleResult : response.resultSet) {

            UserSearchResult[] users = (UserSearchResult[]) QueryUtil
                  .findPropertyValueIn(USER_GROUPS_PROPERTY, Arrays.asList(singleResult.items));

            // Zero users or more than one user both count as a failed lookup, so an ambiguous
            // search string is rejected.
            if (users != null && users.length == 1) {
               // users contains exactly one result
               result.result = mutationSpec;

            } else {
               // principal is not valid, expose valid error
               UserNotFound notFoundFault = new UserNotFound();
               // Builds a domain-qualified principal, for example domain "corp" and search "bob"
               // give corp\bob; without a domain only the search string is used.
               String userFullQalified =
                     ((mutationSpec.domain != null ? mutationSpec.domain + "\\" : "")
                           + mutationSpec.searchString);
               notFoundFault.setPrincipal(userFullQalified);
               result.error = notFoundFault;
            }
            // Only the first result set is examined; the length check above already limits it to
            // one.
            break;
         }
         return result;
      }

      return null;
   }

}
