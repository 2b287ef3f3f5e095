package com.vmware.vise.vim.users.impl;

import com.vmware.vim.binding.vim.UserDirectory;
import com.vmware.vim.binding.vim.UserSearchResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.users.UserDirectorySpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider of the property {@code vsphere:userGroups} that {@link UserDirectoryMutationProvider} reads: the users
 * and groups that the user directory of a VC server finds for the property's {@link UserDirectorySpec} parameter,
 * asked of the server's root folder.
 */
public class UserDirectoryPropertyProvider implements PropertyProviderAdapter {

   private static final String USER_GROUPS_PROPERTY = "vsphere:userGroups";

   public UserDirectoryPropertyProvider(DataServiceExtensionRegistry extensionRegistry) {
      TypeInfo folder = new TypeInfo();
      folder.type = "Folder";
      folder.properties = new String[] { USER_GROUPS_PROPERTY };
      extensionRegistry.registerDataAdapter(this, new TypeInfo[] { folder });
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      UserDirectorySpec spec = null;
      for (PropertySpec property : propertyRequest.properties) {
         for (ParameterSpec parameter : property.parameters == null ? new ParameterSpec[0] : property.parameters) {
            // When several parameters match, the last one wins. A parameter of another type is
            // ignored.
            if (USER_GROUPS_PROPERTY.equals(parameter.propertyName) && parameter.parameter instanceof UserDirectorySpec) {
               spec = (UserDirectorySpec) parameter.parameter;
            }
         }
      }
      ResultSet result = new ResultSet();
      List<ResultItem> items = new ArrayList<>();
      try {
         // Without a spec, no server is asked and the result has no items.
         for (Object object : spec == null ? new Object[0] : propertyRequest.objects) {
            // Each object is used only for its server guid, which finds that server's user
            // directory.
            ManagedObjectReference server = (ManagedObjectReference) object;
            UserDirectory directory = ManagedObjectUtil.getManagedObject(
                  VimSessionUtil.getService(server.getServerGuid()).getServiceInstanceContent().getUserDirectory());
            // The call fills the future, and get() waits for the answer, so the servers are asked
            // one after another.
            Future<UserSearchResult[]> found = new ClientFutureImpl<UserSearchResult[]>();
            directory.retrieveUserGroups(spec.domain, spec.searchString, spec.belongsToGroup, spec.belongsToUser,
                  spec.exactMatch, spec.findUsers, spec.findGroups, found);
            PropertyValue value = new PropertyValue();
            value.resourceObject = server;
            value.propertyName = USER_GROUPS_PROPERTY;
            value.value = found.get();
            ResultItem item = new ResultItem();
            item.resourceObject = server;
            item.properties = new PropertyValue[] { value };
            items.add(item);
         }
      } catch (Exception e) {
         result.error = e;
      }
      result.items = items.toArray(new ResultItem[0]);
      return result;
   }
}
