// Stand-in for the SOAP binding's API version marker vim.version.hostAccessManager (only the marker; callers name it in annotations).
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

@versionId("hostAccessManager")
@displayName("vim hostAccessManager version")
@wsdlName("vim25")
@compatible({version7.class})
@service(name = "vim25", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface hostAccessManager {
}
