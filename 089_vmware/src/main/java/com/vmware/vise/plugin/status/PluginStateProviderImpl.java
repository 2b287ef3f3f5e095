/*
 * Keeps an enabled or disabled flag for each plugin package, keyed by product and version, in a
 * persistence store under one fixed key, with a copy cached in the session. getPackageStates reads
 * the session copy first and only on a miss loads and parses the stored string, then caches the
 * result even when it is empty. setPackageStates merges new flags into the current list and writes
 * the merged array to the session and then to the store. isPluginVisible looks a package up in
 * that list.
 */
package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageStateInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PluginStateProvider;
import com.vmware.vise.store.GroupPermission;
import com.vmware.vise.store.OperationResult;
import com.vmware.vise.store.Permission;
import com.vmware.vise.store.PersistenceService;
import com.vmware.vise.store.UserData;
import com.vmware.vise.store.UserDataMetadata;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of PluginStateProvider that persists plugin package states and caches them in the session.
 */
public class PluginStateProviderImpl implements PluginStateProvider {

   private static final Log _logger =
         LogFactory.getLog(PluginStateProviderImpl.class);

   private final PersistenceService _persistenceService;

   /**
    * This is the fixed user-data uid under which the serialized states are both read and written,
    * returned by getQueryId.
    */
   private static final String PACKAGE_STATES = "client.package.states";

   private static final String SESSION_PACKAGES_STATES = "pluginPackageStates";

   public PluginStateProviderImpl(PersistenceService persistenceService) {
      Validate.notNull(persistenceService);
      _persistenceService = persistenceService;
   }

   /**
    * Returns an array of PluginPackageStateInfo that represents the state of each plugin package.
    *
    * @return An array of PluginPackageStateInfo that represents if a package is enabled or disabled
    */
   public PluginPackageStateInfo[] getPackageStates() {
      // A cached array is returned as is, without reading the store.
      PluginPackageStateInfo[] ppsInfos =
            (PluginPackageStateInfo[]) SessionUtil.getData(SESSION_PACKAGES_STATES);

      if (ppsInfos != null) {
         return ppsInfos;
      }

      final String query = getQueryId();
      final OperationResult op = _persistenceService.getUserData(query, null, null);
      // Only a UserData result is parsed, so a null result or one of another type leaves ppsInfos
      // null.
      if (op != null && op.result instanceof UserData) {
         UserData userData = (UserData) op.result;
         ppsInfos = deserializePackageInfo((String) userData.value);
      }

      // An empty array replaces null, so callers never receive null and an empty array goes into
      // the session.
      if (ppsInfos == null) {
         ppsInfos = new PluginPackageStateInfo[0];
      }

      SessionUtil.setData(SESSION_PACKAGES_STATES, ppsInfos, false);
      return ppsInfos;
   }

   /**
    * Set an array of PluginPackageStateInfo to persistent storage
    *
    * @param pluginPackageStateInfos the package states to merge into the stored states
    */
   public void setPackageStates(PluginPackageStateInfo[] pluginPackageStateInfos) {
      if (pluginPackageStateInfos == null) {
         return;
      }

      // Starts from the current states, from the session or the store, so entries missing from the
      // argument are kept.
      PluginPackageStateInfo[] states = getPackageStates();

      List<PluginPackageStateInfo> currentPackageStates = null;
      if (states != null) {
         // Copied into an ArrayList because Arrays.asList is fixed-size and processPackage may add
         // to it. The copy holds the same element objects as the cached array.
         currentPackageStates = new ArrayList<PluginPackageStateInfo>(Arrays.asList(states));
      }

      if (currentPackageStates == null) {
         currentPackageStates = new ArrayList<PluginPackageStateInfo>();
      }

      // Each state is merged against the growing list, so a later duplicate in the argument
      // overwrites an earlier one.
      for (PluginPackageStateInfo ppsi : pluginPackageStateInfos) {
         processPackage(ppsi, currentPackageStates);
      }

      UserData ud = new UserData();
      ud.metadata = new UserDataMetadata();
      ud.metadata.uid = getQueryId();

      GroupPermission gp = new GroupPermission();
      ud.sharedPermissions = new Permission[] { gp };

      PluginPackageStateInfo[] ppsInfos = currentPackageStates.toArray(new PluginPackageStateInfo[0]);
      ud.value = serializePackageInfo(ppsInfos);

      SessionUtil.setData(SESSION_PACKAGES_STATES, ppsInfos);
      _persistenceService.setUserData(ud, false, null);

      // Logs one line for each requested change rather than for each stored entry, e.g. "Plugin
      // package state for p:v set to disabled." for a false state.
      for (PluginPackageStateInfo ppsi : pluginPackageStateInfos) {
         _logger.info(String.format("Plugin package state for %s:%s set to %s.",
               ppsi.product(), ppsi.version(), ppsi.state() ? "enabled" : "disabled"));
      }
   }

   /**
    * Checks whether a plugin package should be visible on the UI or not
    *
    * @param pluginPackageRef plugin package reference
    * @return whether a plugin package should be visible on the UI or not
    */
   @Override
   public boolean isPluginVisible(final PluginPackageId pluginPackageRef) {
      Validate.notNull(pluginPackageRef);
      PluginPackageStateInfo[] stateInfos = getPackageStates();

      if (stateInfos != null) {
         for (PluginPackageStateInfo stateInfo : stateInfos) {
            // The first entry with equal product and version decides the answer.
            if (pluginPackageRef.product().equals(stateInfo.product())
                  && pluginPackageRef.version().equals(stateInfo.version())) {
               return stateInfo.state();
            }
         }
      }

      // if no state is found, default is to be visible
      return true;
   }

   /**
    * Merges one state into the list. An existing entry with the same product and version gets its
    * state updated in place through setState, and otherwise the given object itself is appended.
    */
   private void processPackage(PluginPackageStateInfo ppsi,
         List<PluginPackageStateInfo> ppsInfos) {

      boolean packageFound = false;

      for (PluginPackageStateInfo ppsInfo : ppsInfos) {
         if (ppsi.product().equals(ppsInfo.product())
               && ppsi.version().equals(ppsInfo.version())) {
            packageFound = true;
            ppsInfo.setState(ppsi.state());
            break;
         }
      }

      if (!packageFound) {
         ppsInfos.add(ppsi);
      }
   }

   private String getQueryId() {
      return PACKAGE_STATES;
   }

   /**
    * Writes each entry as product:version:state from their string forms and joins the entries with
    * commas.
    */
   private String serializePackageInfo(PluginPackageStateInfo[] ppsi) {
      StringBuilder sb = new StringBuilder();
      for (PluginPackageStateInfo si : ppsi) {
         sb.append(String.format("%s:%s:%s", si.product(), si.version(), si.state()));
         sb.append(",");
      }

      // Drops the trailing comma, so two entries a and b give "a,b," which becomes "a,b".
      sb.deleteCharAt(sb.length() - 1);

      return sb.toString();
   }

   /**
    * Reverses serializePackageInfo: it splits on commas, then splits each entry on colons into
    * product, version and state.
    */
   private PluginPackageStateInfo[] deserializePackageInfo(String serializedString) {
      String[] allPackageInfos = serializedString.split(",");

      List<PluginPackageStateInfo> ppsi = new ArrayList<>();
      for (String packageInfo : allPackageInfos) {
         String[] split = packageInfo.split(":");
         PluginProductId product = new PluginProductId(split[0]);
         Version version = new Version(split[1]);
         // Boolean.parseBoolean gives true only for "true" in any letter case, and any other text
         // reads as false.
         boolean state = Boolean.parseBoolean(split[2]);

         PluginPackageStateInfo si = new PluginPackageStateInfo(product, version, state);

         ppsi.add(si);
      }

      return ppsi.toArray(new PluginPackageStateInfo[0]);
   }
}
