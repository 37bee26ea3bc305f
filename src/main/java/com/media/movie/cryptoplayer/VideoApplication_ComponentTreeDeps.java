/*
 * Empty final class; it holds no fields, methods or state.
 */
package com.media.movie.cryptoplayer;

public final class VideoApplication_ComponentTreeDeps {}
