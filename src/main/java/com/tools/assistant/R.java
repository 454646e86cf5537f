package com.tools.assistant;

public final class R {
  private R() {}
}
