/*
 * Declares the 6.6.1 release as a runtime-retained annotation type whose id, WSDL and service
 * names, LTS kind and compatible versions can be read by reflection.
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
 * Version 6.6.1
 *
 */
@versionId("6.6.1")
@wsdlName("vsan")
@displayName("6.6.1")
@compatible({
   // Lists vim binding version11 plus version3, the oldest vSAN entry, making this the second link
   // of the chain.
   com.vmware.vim.binding.vim.version.version11.class,
   version3.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {

}
