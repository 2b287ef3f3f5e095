/*
 * Lists the sms version marker classes in one fixed order, from unstable down to version1, and
 * names three of them as constants. The static block fills SMS_VERSIONS_LIST once, during class
 * initialization, so every reader sees all 21 entries. NEWEST, LTS and OLDEST each point at a
 * class that is also in the list, at index 0, 1 and 20.
 */
package com.vmware.vim.binding.sms.version.internal;

import java.util.ArrayList;

public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   public static final Class<?> SMS_VERSION_NEWEST = com.vmware.vim.binding.sms.version.internal.unstable.class;
   /**
    * Points at the same class as the list's second entry, one place below the newest.
    */
   public static final Class<?> SMS_VERSION_LTS    = com.vmware.vim.binding.sms.version.internal.v9_1_0_0.class;
   public static final Class<?> SMS_VERSION_OLDEST = com.vmware.vim.binding.sms.version.internal.version1.class;
   /**
    * Ordered newest first, oldest last. final fixes only the reference, and the contents come
    * solely from the static block below.
    */
   public static final ArrayList<Class<?>> SMS_VERSIONS_LIST;
   static {
      // Runs once, before any static field of this class is read, so the list is never seen empty
      // or part-filled.
      SMS_VERSIONS_LIST = new ArrayList<Class<?>>();
      // Index 0 must stay equal to SMS_VERSION_NEWEST, and the last add must stay equal to
      // SMS_VERSION_OLDEST, to keep the list and constants in step.
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.unstable.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v9_1_0_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v9_0_0_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v8_0_3_1.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v8_0_3_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v8_0_2_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v8_0_1_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v8_0_0_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v7_0_3_2.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v7_0_0_1.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v7_0.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.v6_8_7.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version14.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version13.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version12.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version11.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version5.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version4.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version3.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version2.class);
      SMS_VERSIONS_LIST.add(com.vmware.vim.binding.sms.version.internal.version1.class);
   }
}
