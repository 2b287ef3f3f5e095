package com.vmware.vise.mvc.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vise.core.model.event.ClientEventEntityInfo;
import com.vmware.vise.core.model.event.ClientEventInfo;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Each placeholder of an event's linkable message is mapped to the entity the event names.
 */
class LinkableEntityParserTest {

   @Test
   void anExtendedEventWithoutArgumentsLinksItsVm() {
      VmEventArgument vm = new VmEventArgument();
      vm.name = "web01";
      EventEx event = new EventEx();
      event.vm = vm;
      ClientEventInfo info = new ClientEventInfo();
      info.linkableFormattedMessage = "{vm.name} was migrated";
      info.serverEvent = event;

      Map<String, ClientEventEntityInfo> entities = new LinkableEntityParser().getLinkableEntities(info);
      assertEquals("web01", entities.get("vm.name").name);
   }
}
