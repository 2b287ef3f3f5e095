/*
 * Declares the 6.7 release as a runtime-retained annotation type whose id, WSDL and service names,
 * LTS kind and compatible versions can be read by reflection.
 */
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
 * Version 6.7
 *
 */
@versionId("6.7")
@wsdlName("vsan")
@displayName("6.7")
@compatible({
   // Moves the vim-side entry up to version12, while still linking back to version6 as the
   // previous vSAN version.
   com.vmware.vim.binding.vim.version.version12.class,
   version6.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {

}
