package io.jalvolia.core;

/**
 * Lets the singleton component inject the EliqApplication when it is created.
 */
public interface EliqApplication_GeneratedInjector {
  void injectEliqApplication(EliqApplication eliqApplication);
}
