package com.vmware.vise.vim.messaging;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.bifrost.bus.EventBus;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

/**
 * The session activity service's periodic check of inactive clients.
 */
class SessionActivityBifrostSubscriptionServiceTest {

   @Test
   void theCheckStartsAgainWhenTheTimeoutIsTurnedBackOn() {
      ConfigurationService configuration = mock(ConfigurationService.class);
      when(configuration.getProperty("session.timeout")).thenReturn("0");
      ScheduledExecutorService executor = mock(ScheduledExecutorService.class);
      doReturn(mock(ScheduledFuture.class)).when(executor)
            .schedule(any(Runnable.class), anyLong(), any(TimeUnit.class));
      SessionActivityBifrostSubscriptionService service = new SessionActivityBifrostSubscriptionService(
            mock(EventBus.class), mock(Marshaller.class), configuration, executor, 1, TimeUnit.MINUTES,
            TimeUnit.MINUTES);

      service.handleNewSubscription("session-activity.c-1", "c-1");
      ArgumentCaptor<Runnable> check = ArgumentCaptor.forClass(Runnable.class);
      verify(executor).schedule(check.capture(), anyLong(), any(TimeUnit.class));
      // a timeout of zero turns the check off
      check.getValue().run();
      when(configuration.getProperty("session.timeout")).thenReturn("30");
      service.handleNewSubscription("session-activity.c-2", "c-2");

      verify(executor, times(2)).schedule(any(Runnable.class), anyLong(), any(TimeUnit.class));
   }
}
