/*
 * Declares the hook a component implements to inject a CustomFirebaseMessagingService.
 */
package io.jalvolia.core.services;

public interface CustomFirebaseMessagingService_GeneratedInjector {
  void injectCustomFirebaseMessagingService(CustomFirebaseMessagingService customFirebaseMessagingService);
}
