/*
 * Immutable holder of a remote file's owner uid, permission bits and type flags. Lombok generates
 * getters, toString and an all-arguments constructor whose ConstructorProperties names let bean
 * tools match properties to arguments.
 */
package com.vmware.vcf.secure.ssh.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * File attributes POJO.
 */
@Getter
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"uid", "permissions", "isDirectory", "isRegularFile", "isSymbolicLink"})))
public class SftpFileAttributes {
    private final int uid;
    private final int permissions;
    private final boolean isDirectory;
    private final boolean isRegularFile;
    private final boolean isSymbolicLink;
}
