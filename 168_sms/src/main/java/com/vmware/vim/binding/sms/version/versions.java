/*
 * Names the sms service's VMODL version annotations in one place: three constants pick out the
 * newest, the LTS and the oldest, and a list filled in a static initializer holds them all from
 * newest to oldest. The constants and the list must stay in step, since each constant equals one
 * end, or the second entry, of the list.
 */
package com.vmware.vim.binding.sms.version;

/**
 * VMODL versions of the sms service.
 * 
 */
public class versions
{
   public static final boolean BUILT_ON_MAIN = true;
   /**
    * Same class as the list's first entry, unstable, whose versionKind is DEV.
    */
   public static final Class<?> SMS_VERSION_NEWEST = com.vmware.vim.binding.sms.version.unstable.class;
   /**
    * Same class as the list's second entry, whose versionKind is LTS and whose versionId is
    * "9.1.0.0.rc3".
    */
   public static final Class<?> SMS_VERSION_LTS = com.vmware.vim.binding.sms.version.v9_1_0_0.class;
   /**
    * Same class as the list's last entry.
    */
   public static final Class<?> SMS_VERSION_OLDEST = com.vmware.vim.binding.sms.version.version1.class;
   /**
    * Feature-kind annotations such as gosCrashRemediation are not added here; they appear only in
    * unstable's compatible list.
    */
   public static final java.util.ArrayList<Class<?>> SMS_VERSIONS_LIST = new java.util.ArrayList<Class<?>>();
   static {
      // Ordered from newest to oldest
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.unstable.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v9_1_0_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v9_0_0_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v8_0_3_1.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v8_0_3_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v8_0_2_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v8_0_1_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v8_0_0_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v7_0_3_2.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v7_0_0_1.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v7_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.v6_8_7.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version14.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version13.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version12.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version11.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version5.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version4.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version3.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version2.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.version1.class);
   }
}
