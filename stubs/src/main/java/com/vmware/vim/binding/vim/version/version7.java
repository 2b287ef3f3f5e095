// Stand-in for the SOAP binding's API version marker vim.version.version7 (only the marker; callers name it in annotations).
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version7")
@displayName("vim version7 version")
@wsdlName("vim25")
@compatible({com.vmware.vim.binding.vmodl.query.version.version4.class})
@service(name = "vim25", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {
}
