package com.vmware.vim.binding.vmodl.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version3 annotation to indicate that the API was added in vmodl version 3.
 */
@service(name = "vmodl", namespace = "vim25")
@compatible(version2.class)
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {
}
