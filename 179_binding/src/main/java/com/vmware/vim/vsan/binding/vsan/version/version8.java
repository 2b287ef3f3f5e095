/*
 * Declares the "VMC M5" version as a runtime-retained annotation type whose id, WSDL and service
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
 * Version VMC M5
 *
 */
@versionId("VMC M5")
@wsdlName("vsan")
@displayName("VMC M5")
@compatible({
   // Keeps vim binding version12, as version7 does, and chains back to version7.
   com.vmware.vim.binding.vim.version.version12.class,
   version7.class,
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version8 {

}
