package com.vmware.vim.vsan.binding.vsan.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version marker version13.
 */
@versionId("7.1")
@displayName("7.1")
@wsdlName("vsan")
@compatible({ version12.class, com.vmware.vim.binding.vim.version.version13.class })
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version13 {
}
