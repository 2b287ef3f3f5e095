package com.vmware.vise.vim.extension.persistence;

import com.vmware.vise.extensionfw.ExtensionPersistenceProvider;
import com.vmware.vise.extensionfw.PluginPackageStateInfo;
import com.vmware.vise.store.GroupPermission;
import com.vmware.vise.store.OperationResult;
import com.vmware.vise.store.Permission;
import com.vmware.vise.store.PersistenceService;
import com.vmware.vise.store.UserData;
import com.vmware.vise.store.UserDataMetadata;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation of
 * {@link com.vmware.vise.extensionfw.ExtensionPersistenceProvider}
 */
public class ExtensionPersistenceProviderImpl implements ExtensionPersistenceProvider{
   private final static Log _logger = LogFactory.getLog(ExtensionPersistenceProviderImpl.class);
   private final PersistenceService _persistenceService;

   private static final String PACKAGE_STATES = "client.package.states";
   private final static String SESSION_PACKAGES_STATES = "pluginPackageStates";

   /**
    * @param persistenceService The service that is used to persist the plugin package states
    */
   public ExtensionPersistenceProviderImpl(PersistenceService persistenceService) {
      ValidationUtil.paramsNotNull(persistenceService);
      _persistenceService = persistenceService;
   }

   @Override
   public PluginPackageStateInfo[] getPackageStates() throws Exception {
      // The session cache comes first; the store is read at most once per session.
      PluginPackageStateInfo[] ppsInfos = (PluginPackageStateInfo[]) SessionUtil.getData(SESSION_PACKAGES_STATES);
      if(ppsInfos != null) {
         return ppsInfos;
      }
      String query = getQueryId();

      OperationResult op = _persistenceService.getUserData(query, null, null);
      // The stored value is used only if the result is UserData; any other result is treated as no
      // states.
      if (op != null && op.result instanceof UserData) {
         UserData userData = (UserData) op.result;
         ppsInfos = deserializePackageInfo((String) userData.value);
      }
      if(ppsInfos == null) {
         ppsInfos = new PluginPackageStateInfo[0];
      }
      // An empty array is cached too, so a user with no stored states does not trigger a store
      // lookup on every call.
      SessionUtil.setData(SESSION_PACKAGES_STATES, ppsInfos, false);
      return ppsInfos;
   }

   @Override
   public void setPackageStates(PluginPackageStateInfo[] pluginPackageStateInfos) throws Exception {
      // A null argument leaves both the session and the store unchanged.
      if(pluginPackageStateInfos == null) {
         return;
      }

      // The current states are merged with the incoming ones, so packages not mentioned keep their
      // stored state.
      PluginPackageStateInfo[] states = getPackageStates();
      List<PluginPackageStateInfo> currentPackageStates = null;
      if (states != null) {
         currentPackageStates = new ArrayList<>(Arrays.asList(states));
      }

      if (currentPackageStates == null) {
         currentPackageStates = new ArrayList<>();
      }
      for (PluginPackageStateInfo ppsi : pluginPackageStateInfos) {
         processPackage(ppsi, currentPackageStates);
      }

      UserData ud = new UserData();
      ud.metadata = new UserDataMetadata();
      ud.metadata.uid = getQueryId();

      GroupPermission gp = new GroupPermission();
      ud.sharedPermissions = new Permission[] { gp };
      // The merged array is written to the session cache and then persisted under the single fixed
      // key, replacing the previous value as a whole.
      PluginPackageStateInfo[] ppsInfos = currentPackageStates.toArray(new PluginPackageStateInfo[0]);
      ud.value = serializePackageInfo(ppsInfos);
      SessionUtil.setData(SESSION_PACKAGES_STATES, ppsInfos);
      _persistenceService.setUserData(ud, false, null);

      for (PluginPackageStateInfo ppsi : pluginPackageStateInfos) {
         _logger.info(String.format("Plugin package state for %s set to %s.", ppsi.getPackageRef(), ppsi.getState() ? "enabled" : "disabled"));
      }
   }

   /**
    * Updates the packageInfos list. If a packageInfo object with the same packageRef already exists in the list,
    * only its state is updated. Otherwise, the packageInfo is added to the list.
    *
    * @param ppsi               the package state to update/add.
    * @param ppsInfos list of package states to update from.
    */
   private void processPackage(PluginPackageStateInfo ppsi, List<PluginPackageStateInfo> ppsInfos) {
      boolean packageFound = false;

      // Matching is by package reference, so a same id with a different version is stored as a
      // separate entry.
      for (PluginPackageStateInfo ppsInfo : ppsInfos) {
         if(ppsi.getPackageRef().equals(ppsInfo.getPackageRef())) {
            packageFound = true;
            // This changes the cached object in place, which also updates the array held in the
            // session.
            ppsInfo.setState(ppsi.getState());
            break;
         }
      }

      if(!packageFound){
         ppsInfos.add(ppsi);
      }
   }

   /*
    * Use the same query id for all active plugin packages state updates. All
    * active plugins states (if more than one) are serialized and set as value
    * in the user specific store.
    */
   private String getQueryId() {
      return PACKAGE_STATES;
   }

   /**
    * Serializes an array of {@link PluginPackageStateInfo} to a String
    *
    * @param ppsi the array of objects to be serialized
    * @return the String representation of the array objects
    */
   private String serializePackageInfo(PluginPackageStateInfo[] ppsi) {
      StringBuilder sb = new StringBuilder();
      for (PluginPackageStateInfo si : ppsi) {
         // Each entry is written as id:version:state, joined by commas, for example
         // "a:1.0:true,b:2.0:false". An id or version containing ':' or ',' would not survive the
         // round trip.
         sb.append(si.getPackageRef().getId() + ":" + si.getPackageRef().getVersion() + ":" + si.getState());
         sb.append(",");
      }
      // Drop the trailing separator, if any.
      if (sb.length() > 0) {
         sb.deleteCharAt(sb.length() - 1);
      }
      return sb.toString();
   }

   /**
    * Deserializes a String to a {@link PluginPackageStateInfo} array
    *
    * @param serializedString the String to deserialize
    *
    * @return the {@link PluginPackageStateInfo} array object
    */
   private PluginPackageStateInfo[] deserializePackageInfo(String serializedString) {
      // An empty string, meaning no entries were saved, yields an empty array instead of one bad
      // entry.
      if (serializedString.isEmpty()) {
         return new PluginPackageStateInfo[0];
      }
      String[] allPackageInfos = serializedString.split(",");
      List<PluginPackageStateInfo> ppsi = new ArrayList<>();

      for (String packageInfo : allPackageInfos) {
         String[] split = packageInfo.split(":");
         IdVersionPair idVersionPair = new IdVersionPair(split[0], split[1]);
         PluginPackageStateInfo si = new PluginPackageStateInfo();
         si.setPackageRef(idVersionPair);
         // Any text other than "true" (case-insensitive) reads as disabled.
         si.setState(Boolean.parseBoolean(split[2]));
         ppsi.add(si);
      }
      return ppsi.toArray(new PluginPackageStateInfo[0]);
   }
}
