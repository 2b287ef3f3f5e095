// Stand-in for the SOAP binding's version registry vim.version.internal.versions: the markers callers select.
package com.vmware.vim.binding.vim.version.internal;


/**
 * Registry of the version markers of this package: the oldest, newest, LTS and stable marker, and
 * the full list (newest first).
 */
public class versions {
   public static final Class<?> VIM_VERSION_OLDEST = com.vmware.vim.binding.vim.version.internal.version7.class;
   public static final Class<?> VIM_VERSION_NEWEST = com.vmware.vim.binding.vim.version.internal.unstable.class;
   public static final Class<?> VIM_VERSION_LTS = com.vmware.vim.binding.vim.version.internal.v9_1_0_0.class;
   public static final Class<?> VIM_VERSION_STABLE = com.vmware.vim.binding.vim.version.internal.v9_1_0_0.class;
   public static final java.util.List<Class<?>> VIM_VERSIONS_LIST = new java.util.ArrayList<Class<?>>();
   static {
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.unstable.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.v9_1_0_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.v7_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.version11.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.version10.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.version9.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.version8.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.internal.version7.class);
   }
}
