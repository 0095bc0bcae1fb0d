/*
 * Fills the notificationsRepository and chatRepository fields of an existing
 * CustomFirebaseMessagingService. create or the constructor stores the two providers.
 * injectMembers then asks each provider for a value at call time and hands it to a public static
 * setter, which other code can also call directly to set one field alone.
 */
package io.jalvolia.core.services;

import dagger.MembersInjector;

import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;

import javax.inject.Provider;

public final class CustomFirebaseMessagingService_MembersInjector implements MembersInjector<CustomFirebaseMessagingService> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public CustomFirebaseMessagingService_MembersInjector(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<CustomFirebaseMessagingService> create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new CustomFirebaseMessagingService_MembersInjector(notificationsRepositoryProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomFirebaseMessagingService instance) {
    // The providers are queried on every call, so each injection gets whatever instance the
    // provider returns at that moment, whether new or shared. The notifications repository is set
    // before the chat repository.
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
  }

  public static void injectNotificationsRepository(CustomFirebaseMessagingService instance,
      NotificationsRepository notificationsRepository) {
    // Writes the field directly, so notificationsRepository must not be private in the service
    // class. A null argument is stored as is.
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectChatRepository(CustomFirebaseMessagingService instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }
}
