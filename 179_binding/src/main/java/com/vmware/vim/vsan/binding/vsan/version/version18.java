/*
 * Declares the vSAN 7.0U3 release as a runtime-retained annotation type whose id, WSDL and service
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
 * Version vSAN 7.0U3
 *
 */
@versionId("vSAN 7.0U3")
@wsdlName("vsan")
@displayName("vSAN 7.0U3")
@compatible({
   // Names vim binding version13 and version17 as compatible, so 7.0U3 follows the bare "7.3"
   // entry in the chain.
   com.vmware.vim.binding.vim.version.version13.class,
   version17.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version18 {

}
