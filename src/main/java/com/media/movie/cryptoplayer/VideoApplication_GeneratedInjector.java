/*
 * Interface with one void method that takes a VideoApplication argument.
 */
package com.media.movie.cryptoplayer;

public interface VideoApplication_GeneratedInjector {
  void injectVideoApplication(VideoApplication videoApplication);
}
