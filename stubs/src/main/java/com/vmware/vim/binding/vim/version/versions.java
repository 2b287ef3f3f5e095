// Stand-in for the SOAP binding's version registry vim.version.versions: the markers callers select.
package com.vmware.vim.binding.vim.version;


/**
 * Registry of the version markers of this package: the oldest, newest, LTS and stable marker, and
 * the full list (newest first).
 */
public class versions {
   public static final Class<?> VIM_VERSION_OLDEST = com.vmware.vim.binding.vim.version.version7.class;
   public static final Class<?> VIM_VERSION_NEWEST = com.vmware.vim.binding.vim.version.unstable.class;
   public static final Class<?> VIM_VERSION_LTS = com.vmware.vim.binding.vim.version.v9_1_0_0.class;
   public static final Class<?> VIM_VERSION_STABLE = com.vmware.vim.binding.vim.version.v9_1_0_0.class;
   public static final java.util.List<Class<?>> VIM_VERSIONS_LIST = new java.util.ArrayList<Class<?>>();
   static {
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.unstable.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v9_1_0_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v9_0_0_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_3_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_3_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_2_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_1_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_0_2.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_0_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_0_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_3_2.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_3_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_3_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_2_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_2_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version13.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version12.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version11.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version10.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version9.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version8.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version7.class);
   }
}
