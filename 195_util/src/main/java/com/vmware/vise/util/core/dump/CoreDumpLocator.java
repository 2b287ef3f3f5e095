package com.vmware.vise.util.core.dump;

/**
 * Core Dump Locator service that provides the core dump directory path.
 */
public interface CoreDumpLocator {

   /**
    * Returns core dump directory.
    * @return core dump directory path
    */
   public String getCoreDumpDirectory();

}
