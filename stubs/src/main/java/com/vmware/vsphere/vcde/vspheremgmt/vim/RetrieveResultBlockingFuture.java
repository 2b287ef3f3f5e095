// Stand-in for the shared vSphere management library's future of a property retrieval: gathers every page (continueRetrievePropertiesEx) into one result.
package com.vmware.vsphere.vcde.vspheremgmt.vim;

import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.RetrieveResult;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RetrieveResultBlockingFuture extends BlockingFuture<RetrieveResult> {

   private final PropertyCollector collector;

   public RetrieveResultBlockingFuture(PropertyCollector collector) {
      this.collector = collector;
   }

   @Override
   public void set(RetrieveResult value) {
      try {
         List<ObjectContent> objects = new ArrayList<>();
         for (RetrieveResult page = value; page != null;
               page = page.getToken() == null ? null : collector.continueRetrievePropertiesEx(page.getToken())) {
            if (page.getObjects() != null) {
               objects.addAll(Arrays.asList(page.getObjects()));
            }
         }
         if (value != null) {
            value.setObjects(objects.toArray(new ObjectContent[0]));
            value.setToken(null);
         }
         super.set(value);
      } catch (Exception e) {
         setException(e);
      }
   }
}
