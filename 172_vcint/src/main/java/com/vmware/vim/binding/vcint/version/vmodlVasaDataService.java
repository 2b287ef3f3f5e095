/*
 * Element-less annotation carrying vcint version metadata with a FEATURE kind, readable by
 * reflection. It omits the @internal flag, and its WSDL name is plain vcint rather than
 * internalvcint.
 */
package com.vmware.vim.binding.vcint.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("f62709335")
@displayName("vcint vmodlVasaDataService version")
@wsdlName("vcint")
@compatible({
  // Referenced without qualification since it lives in this same package, and it is paired only
  // with the same-named vim version type.
  MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vim.version.vmodlVasaDataService.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmodlVasaDataService {}
