package com.vmware.vise.util.os;

import com.vmware.vise.util.StringUtil;

import org.apache.commons.lang.SystemUtils;

/**
 * Retrieves named special shell folder locations.
 */
public class WindowsShellFolderUtil {
   /**
    * Cached without synchronization; concurrent first callers may each do the lookup, and all of
    * them store the same result.
    */
   private static String _commonAppDataFolder = null;

   /**
    * Returns the path to the Common Application Data folder (e.g. C:\ProgramData for Windows Vista and above).
    * Typically this location is visible to all users and not replicated in their individual profiles
    * (e.g. under Application Data).
    *
    * @return the path to the Common Application Data folder or null if the operating system is not Windows NT,2000,XP,
    * etc.  Also may return null if an unexpected error occurred while trying to query the system.
    */
   public static String getCommonAppDataFolder() {
      if (!SystemUtils.IS_OS_WINDOWS) {
         return null;
      }
      // A null or empty registry result is not kept in the cache, so the next call does the lookup
      // again.
      if (!StringUtil.isNullOrEmpty(_commonAppDataFolder)) {
         // Hit the registry only once per process.  This info will not change.
         return _commonAppDataFolder;
      }
      // Try to use Windows environment variable first.
      String str = System.getenv("PROGRAMDATA"); //NOSONAR
      if (!StringUtil.isNullOrEmpty(str)) {
         _commonAppDataFolder = str;
         return str;
      }

      // On older platforms (e.g. XP), query the registry.
      _commonAppDataFolder = WindowsRegistryUtils.getSystemValue(
            "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders",
            "Common AppData");
      return _commonAppDataFolder;
   }

}
