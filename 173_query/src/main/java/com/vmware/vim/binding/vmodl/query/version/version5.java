package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version5 annotation to indicate that the API was added in vmodl.query
 * version 5.
 */
@service(
   name = "query", 
   namespace = "vim25"
)
@compatible(
   value = { 
      version4.class, 
      com.vmware.vim.binding.vmodl.version.version3.class 
   }
)
@versionKind(
   value = versionKind.Value.LTS
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {
}
