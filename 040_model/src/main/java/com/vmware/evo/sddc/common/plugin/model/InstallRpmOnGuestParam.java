/*
 * Inputs for installing an RPM inside a guest VM over a vCenter connection, using guest
 * credentials, a target path and an overwrite flag.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface InstallRpmOnGuestParam extends VcConnectionInfoParam {
    String getRpmFileAbsolutePath();

    String getRpmName();

    String getGuestVmName();

    String getGuestUsername();

    String getGuestPassword();

    String getGuestFilePath();

    boolean isOverwrite();
}
