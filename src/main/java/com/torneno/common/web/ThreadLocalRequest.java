package com.torneno.common.web;

import javax.servlet.http.HttpServletRequest;

/**
 * The request that the current thread is serving, bound by the web layer.
 */
public final class ThreadLocalRequest {
  private static final ThreadLocal<HttpServletRequest> REQUEST = new ThreadLocal<>();

  private ThreadLocalRequest() {
  }

  public static HttpServletRequest get() {
    return REQUEST.get();
  }

  public static void set(HttpServletRequest request) {
    REQUEST.set(request);
  }
}
