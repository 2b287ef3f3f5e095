package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version3 annotation to indicate that the API was added in vmodl.query
 * version 3, released as part of vSphere API Release 4.1
 */
@service(
   name = "query", 
   namespace = "vim25"
)
@compatible(
   value = version2.class
)
@versionKind(
   value = versionKind.Value.LTS
)
@displayName(
   value = "vSphere API Release 4.1"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {
}
